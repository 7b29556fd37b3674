// Stand-in for androidx.emoji2's emoji metadata: it keeps the mapped bytes and parses no table.
package androidx.emoji2.text;

import java.nio.MappedByteBuffer;

public final class m_2 {

    public final MappedByteBuffer buffer;

    private m_2(MappedByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Bytes with no emoji metadata still load here, while the library's reader throws IOException
     * for them.
     */
    public static m_2 a(MappedByteBuffer buffer) {
        return new m_2(buffer);
    }
}
