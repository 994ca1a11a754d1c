/*
 * Runnable that hands its stored AudioBecomingNoisyManager to the static method a when the case id
 * is 0, and to the static method b for every other case id.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioNoisyTask implements Runnable {
    public final int caseId;
    public final AudioBecomingNoisyManager manager;

    public AudioNoisyTask(AudioBecomingNoisyManager audioBecomingNoisyManager, int caseId) {
        this.caseId = caseId;
        this.manager = audioBecomingNoisyManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any case id other than 0, negative ones included, takes the b branch.
        switch (this.caseId) {
            case 0:
                AudioBecomingNoisyManager.a(this.manager);
                return;
            default:
                AudioBecomingNoisyManager.b(this.manager);
                return;
        }
    }
}
