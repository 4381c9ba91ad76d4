package util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What GifDrawableBytesTranscoder uses of a buffer: a shared scratch array, and the range of a
 * buffer's backing array.
 */
public final class ByteBufferUtil {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferUtil() {
    }

    /** The part of a backing array that a buffer covers: data from offset up to limit. */
    public static final class ArrayRange {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayRange(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
