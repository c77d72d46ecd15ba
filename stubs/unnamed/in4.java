// Stand-in for ExoPlayer's ParsableByteArray (in4): reads big-endian numbers from a byte array.
package unnamed;

public final class in4 {
    public byte[] data;
    private int position;

    /** Skips bytes. */
    public void g(int count) {
        // Moves past the end unchecked, unlike ExoPlayer, whose skipBytes throws
        // IllegalArgumentException beyond the limit.
        position += count;
    }

    /** Reads an unsigned 24-bit number. */
    public int u() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** The read position. */
    public int k() {
        return position;
    }

    /** Reads a 64-bit number. */
    public long z() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }
}
