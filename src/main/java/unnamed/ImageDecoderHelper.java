package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void noOp() {
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // ImageDecoder.ALLOCATOR_SOFTWARE keeps decoded bitmaps in software memory
        // rather than hardware memory.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
