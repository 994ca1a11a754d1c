/*
 * Reacts when the app changes background state. When the flag is false, it calls b() on the
 * DefaultHeartBeatController got from the app's h provider. When it is true, it only reads
 * FirebaseApp.k and does nothing more.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class FirebaseBackgroundStateListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseBackgroundStateListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        if (!z) {
            ((DefaultHeartBeatController) this.app.h.get()).b();
            return;
        }
        Object obj = FirebaseApp.k;
    }
}
