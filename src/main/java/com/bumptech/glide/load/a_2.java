/*
 * Asks each image header parser, in list order, for an image's orientation or type, and returns
 * the first answer that is not the "unknown" value (-1 or UNKNOWN). The stream methods wrap a
 * stream that lacks mark support in a MarkSupportingInputStream built with the pool, mark it once,
 * and reset it after every parser, so all parsers read the same bytes. The buffer method hands the
 * buffer to BufferUtils.rewind after each parser instead. A null stream or buffer, or an empty
 * list, yields unknown.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BufferUtils;
import unnamed.BytePool;
import unnamed.MarkSupportingInputStream;

public final class a_2
{
    public static int a(final BytePool pool, InputStream stream, final List list) throws IOException {
        if (stream == null) {
            return -1;
        }
        InputStream markable = stream;
        if (!stream.markSupported()) {
            markable = new MarkSupportingInputStream(stream, pool);
        }
        // The read limit is 5 * 1024 * 1024 bytes, and the stream may refuse the reset if a parser
        // reads more than that past the mark.
        markable.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            final int orientation;
            // every parser starts reading at the marked position
            try {
                orientation = imageHeaderParser.getOrientation(markable, pool);
            }
            finally {
                // Because the reset sits in finally, it runs even when the parser throws, and the
                // exception then passes out of this method.
                markable.reset();
            }
            // Any value other than -1, including 0, ends the search, so later parsers are not
            // asked.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
    
    public static ImageHeaderParser.ImageType b(final BytePool pool, InputStream stream, final List list) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream markable = stream;
        if (!stream.markSupported()) {
            markable = new MarkSupportingInputStream(stream, pool);
        }
        markable.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            final ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.getType(markable);
            }
            finally {
                markable.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    
    public static ImageHeaderParser.ImageType c(final List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ImageHeaderParser.ImageType type;
            try {
                type = list.get(i).getType(byteBuffer);
            }
            finally {
                // The buffer goes to the rewind call even on an exception, before the next parser
                // reads it.
                BufferUtils.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
