/* Stand-in for SpinJa's ByteArrayStorage: a plain byte array. */
package spinja.util;

public class ByteArrayStorage {
    private byte[] buffer;

    public void init(int size) {
        buffer = new byte[size];
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }
}
