/*
 * Holds one constant, VERSION, which is set to 0 when the class is initialized.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class CodecDefaults {
    public static final int VERSION;

    static {
        MediaCodecAdapter.Factory factory = MediaCodecAdapter.Factory.DEFAULT;
        VERSION = 0;
    }
}
