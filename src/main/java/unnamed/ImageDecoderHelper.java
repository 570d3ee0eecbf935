package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void noOp() {
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // 3 is ImageDecoder.ALLOCATOR_SOFTWARE, so decoded bitmaps are kept in software memory
        // rather than hardware memory.
        decoder.setAllocator(3);
    }
}
