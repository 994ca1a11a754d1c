/*
 * Supplies the file for one of two Firebase Sessions data stores, resolved again on every invoke.
 * Id 0 yields the session-configs file and any other id the session-data file. Both are placed
 * under the context's data-store directory and passed to
 * FirebaseSessionsComponent.MainModule.Companion.b before being returned.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SessionDataStoreFileProvider implements Function0 {
    public final int id;
    public final Context context;

    public SessionDataStoreFileProvider(Context context, int id) {
        super();
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
        case 0: {
            // dataStoreFile puts the name under the app's datastore folder, so the
            // firebaseSessions prefix becomes a subfolder there.
            File sessionConfigsDataFile = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
            FirebaseSessionsComponent.MainModule.Companion.b(sessionConfigsDataFile);
            return sessionConfigsDataFile;
        }
        default: {
            File sessionsDataFile = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
            FirebaseSessionsComponent.MainModule.Companion.b(sessionsDataFile);
            return sessionsDataFile;
        }
        }
    }
}
