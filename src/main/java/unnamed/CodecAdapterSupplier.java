/*
 * Supplies a value from one of two static factory methods on
 * AsynchronousMediaCodecAdapter.Factory, chosen by mode. Mode 0 calls b and any other mode calls
 * a, each with the stored int. Nothing is cached, so every get() makes a fresh call.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;

public final class CodecAdapterSupplier implements Supplier {
    public final int value;
    public final int mode;

    public CodecAdapterSupplier(int i, int i2) {
        this.value = i;
        this.mode = i2;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.mode;
        int i2 = this.value;
        switch (i) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(i2);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(i2);
        }
    }
}
