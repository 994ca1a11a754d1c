/*
 * Runnable that calls c() on a FirebaseInstallations instance. Both kinds take the same path: they
 * read the static field m and then call c(), so the kind value does not change the behaviour. Any
 * exception from c() propagates out of run.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (i) {
            case 0: {
                Object ignored = FirebaseInstallations.m;
                firebaseInstallations.c();
                return;
            }
            default: {
                Object ignored = FirebaseInstallations.m;
                firebaseInstallations.c();
                return;
            }
        }
    }
}
