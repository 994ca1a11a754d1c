/*
 * Builds a DataCollectionConfigStorage from the stored context, the app's c() value and a
 * Publisher fetched from the app's d component.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigStorageProvider implements Provider {
    public final Context context;
    public final FirebaseApp app;

    public DataCollectionConfigStorageProvider(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object lock = FirebaseApp.k;
        String key = this.app.c();
        Publisher publisher = (Publisher) this.app.d.a(Publisher.class);
        // Nothing is cached here, so each get call returns a new storage object.
        return new DataCollectionConfigStorage(this.context, key, publisher);
    }
}
