/*
 * Static helpers that apply allocator or memory-size settings to an ImageDecoder, check that an
 * object is an ImageDecoder.Source, or create a source from a ByteBuffer.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.nio.ByteBuffer;

public abstract class ImageDecoderHelper {
    /**
     * ImageDecoder accepts allocator and memory-policy changes only inside its header-decoded
     * callback, so these setters must be called from there.
     */
    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    // throws ClassCastException when the object is not an ImageDecoder.Source
    public static void checkImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void createSourceFromBuffer(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }
}
