/*
 * Pairs a byte array with a mutable position; the length constructor allocates a zeroed array at
 * position zero.
 */
package codec;

public final class ByteCursor {
    public final byte[] data;
    public int position;

    public ByteCursor(int position, byte[] data) {
        this.position = position;
        this.data = data;
    }

    public ByteCursor(int length) {
        this.data = new byte[length];
        this.position = 0;
    }
}
