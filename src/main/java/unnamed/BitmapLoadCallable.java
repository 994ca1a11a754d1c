/*
 * Defers a DataSourceBitmapLoader call so that it can run as a Callable, for example on an
 * executor. The target is the loader and the argument is its input: kind 1 passes a byte array,
 * and kinds other than 0 and 1 pass a Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

public final class BitmapLoadCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BitmapLoadCallable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        // The casts rely on the constructor pairing each kind with the matching argument type; a
        // mismatch only shows up as a ClassCastException when call runs.
        switch (i) {
            case 0:
                throw null;
            case 1:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) obj2, (byte[]) obj);
            default:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) obj2, (Uri) obj);
        }
    }
}
