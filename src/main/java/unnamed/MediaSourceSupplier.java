/*
 * A Guava Supplier that, on each get, calls one of two static media source factory routines with a
 * captured supplier and consumer. Type 0 uses the progressive factory routine, and any other type
 * uses the single-sample one.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final int type;
    public final Consumer consumer;
    public final Supplier supplier;
    
    public MediaSourceSupplier(final Supplier supplier, final Consumer consumer, final int type) {
        this.type = type;
        this.supplier = supplier;
        this.consumer = consumer;
    }
    
    public final Object get() {
        Object result;
        // The result is returned as a plain Object, so the caller casts it to whatever the chosen
        // routine produces.
        if (this.type != 0) {
            result = SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
        }
        else {
            result = ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
        }
        return result;
    }
}
