/*
 * Runs a list of image header parsers over one stream and returns the first definite answer. a
 * gives the orientation, or -1 when no parser finds one. b gives the image type, or UNKNOWN when
 * no parser finds one. Both wrap a stream that cannot mark in a RecyclableBufferedInputStream
 * backed by the pool, then mark it and reset after each parser, so every parser reads from the
 * same start. A null stream or an empty parser list yields the "not found" value.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;
import java.util.List;

public final class a_2 {

    public static int a(ArrayPool byteArrayPool, InputStream is, List parsers) {
        try {
            if (is == null) {
                return -1;
            }
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            // Each parser may read up to this many bytes past the mark and reset can still rewind.
            // Earlier parsers in the list win over later ones.
            is.mark(5242880);
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                try {
                    int orientation = parser.getOrientation(is, byteArrayPool);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    // Placed in finally so the stream is rewound even when a parser returns or
                    // throws, leaving the next parser at the marked start.
                    is.reset();
                }
            }
            return -1;
        } catch (Throwable thrown) {
            // Checked exceptions from the parsers, such as IOException, pass through unchanged.
            // This throw only tells the compiler the path ends, since rethrow itself throws.
            throw rethrow(thrown);
        }
    }

    public static ImageHeaderParser.ImageType b(ArrayPool byteArrayPool, InputStream is, List parsers) {
        try {
            if (is == null) {
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            is.mark(5242880);
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                try {
                    ImageHeaderParser.ImageType type = parser.getType(is);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    // Same rewind rule as in a, so a parser that answers UNKNOWN leaves no
                    // consumed bytes for the next parser.
                    is.reset();
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
