package util;

/**
 * What GifDrawableBytesTranscoder uses of a buffer: the range of its backing array.
 */
public final class ByteBufferUtil {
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
