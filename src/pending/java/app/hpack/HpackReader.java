/*
 * Decodes HPACK header data from a buffered frame source: readInt reads prefix-coded integers,
 * readByteString reads raw or Huffman-coded string literals, and insertIntoDynamicTable maintains
 * the dynamic table that nameAt indexes after the static table. The dynamic table array fills from
 * its end toward index 0, so the newest entry sits just above nextHeaderIndex and the oldest in
 * the last slot. Eviction removes from that last slot and keeps live entries packed at the end.
 * Every inserted header is also appended to headerList, even one too large to store.
 */
package app.hpack;

import app.callables.HuffmanNode;
import app.collections.ArrayUtils;
import app.internal.InternalUtil;
import app.io.Buffer2;
import app.io.BufferedSource2;
import app.io.Sources;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class HpackReader {
    /**
     * Sum of the size fields of the live dynamic entries.
     */
    public int dynamicTableByteCount;
    /**
     * Live entries occupy slots nextHeaderIndex + 1 through length - 1; lower slots are free.
     */
    public HpackHeader[] dynamicTable;
    public final BufferedSource2 source;
    public final ArrayList<HpackHeader> headerList = new ArrayList<>();
    public int maxDynamicTableByteCount = 4096;
    /**
     * Slot for the next insert; 7 is the last index of the initial 8-slot array, and it reaches -1
     * when the array is full.
     */
    public int nextHeaderIndex = 7;
    public int headerCount = 0;

    public HpackReader(FrameSource source) {
        this.source = Sources.buffer(source);
        this.dynamicTable = new HpackHeader[8];
    }

    /**
     * Walks from the oldest slot toward the newest, subtracting each entry's size until
     * bytesToRecover is no longer positive, then slides the headerCount survivors up by the number
     * evicted so they stay packed at the end. Example: 8 slots, size-40 entries in slots 5 to 7
     * and 50 bytes to recover evict slots 7 and 6, move slot 5 to 7 and leave nextHeaderIndex at
     * 6. Zero or negative input evicts nothing.
     */
    public final int evictToRecoverBytes(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            int j = this.dynamicTable.length - 1;
            int nextIndex;
            while (true) {
                nextIndex = this.nextHeaderIndex;
                if (j < nextIndex || bytesToRecover <= 0) {
                    break;
                }
                HpackHeader hpackHeader = this.dynamicTable[j];
                Intrinsics.checkNotNull(hpackHeader);
                int size = hpackHeader.size;
                bytesToRecover -= size;
                this.dynamicTableByteCount -= size;
                this.headerCount--;
                entriesToEvict++;
                j--;
            }
            HpackHeader[] hpackHeaderArr = this.dynamicTable;
            System.arraycopy(hpackHeaderArr, nextIndex + 1, hpackHeaderArr, nextIndex + 1 + entriesToEvict, this.headerCount);
            this.nextHeaderIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    /**
     * Indices below the static table length read the static table; the first index past it maps to
     * nextHeaderIndex + 1, the newest dynamic entry. An index past the array's end throws, and the
     * message reports it 1-based.
     */
    public final ByteString nameAt(int index) throws IOException {
        if (index >= 0) {
            HpackHeader[] hpackHeaderArr = HpackStaticTable.STATIC_HEADERS;
            if (index <= hpackHeaderArr.length - 1) {
                return hpackHeaderArr[index].name;
            }
        }
        int dynamicIndex = (index - HpackStaticTable.STATIC_HEADERS.length) + 1 + this.nextHeaderIndex;
        if (dynamicIndex >= 0) {
            HpackHeader[] hpackHeaderArr2 = this.dynamicTable;
            if (dynamicIndex < hpackHeaderArr2.length) {
                HpackHeader hpackHeader = hpackHeaderArr2[dynamicIndex];
                Intrinsics.checkNotNull(hpackHeader);
                return hpackHeader.name;
            }
        }
        throw new IOException("Header index too large " + (index + 1));
    }

    /**
     * Example: budget 4096 with 4000 bytes held, a 200-byte header first evicts at least 104 bytes
     * of old entries. A header larger than the whole budget empties the table instead and is not
     * stored.
     */
    public final void insertIntoDynamicTable(HpackHeader hpackHeader) {
        this.headerList.add(hpackHeader);
        int maxBytes = this.maxDynamicTableByteCount;
        int size = hpackHeader.size;
        if (size > maxBytes) {
            ArrayUtils.fill(this.dynamicTable, null);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        evictToRecoverBytes((this.dynamicTableByteCount + size) - maxBytes);
        int newCount = this.headerCount + 1;
        HpackHeader[] hpackHeaderArr = this.dynamicTable;
        if (newCount > hpackHeaderArr.length) {
            // The doubled array receives the old entries in its upper half, so they stay at the
            // end and the lower half is free.
            HpackHeader[] hpackHeaderArr2 = new HpackHeader[hpackHeaderArr.length * 2];
            System.arraycopy(hpackHeaderArr, 0, hpackHeaderArr2, hpackHeaderArr.length, hpackHeaderArr.length);
            // Must read the old length before the swap below; old length - 1 is the last free slot
            // of the new lower half.
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = hpackHeaderArr2;
        }
        int insertIndex = this.nextHeaderIndex;
        this.nextHeaderIndex = insertIndex - 1;
        this.dynamicTable[insertIndex] = hpackHeader;
        this.headerCount++;
        this.dynamicTableByteCount += size;
    }

    // Reads a length-prefixed string literal, Huffman-decoding it when the high bit of the prefix is set
    public final ByteString readByteString() throws EOFException {
        BufferedSource2 bufferedSource2 = this.source;
        byte firstByte = bufferedSource2.readByte();
        byte[] emptyBytes = InternalUtil.EMPTY_BYTES;
        int accumulator = 0;
        int huffmanEncoded = (firstByte & 128) == 128 ? 1 : 0;
        // The length uses the low 7 bits; bit 7 was taken as the Huffman flag above.
        long length = readInt(firstByte & 255, 127);
        if (huffmanEncoded != 0) {
            Buffer2 buffer2 = new Buffer2(0);
            int[] codes = HuffmanTable.CODES;
            Intrinsics.checkNotNullParameter(bufferedSource2, "source");
            HuffmanNode root = HuffmanTable.ROOT;
            HuffmanNode huffmanNode = root;
            int bitCount = 0;
            // While at least 8 bits are unread, the top 8 select a child of the current node. A
            // leaf emits its symbol, consumes only its bitLength bits and returns to the root; an
            // inner node consumes all 8. bitCount stays below 16, so bits pushed past the int's
            // top are never needed.
            for (long i = 0L; i < length; i += 1L) {
                byte nextByte = bufferedSource2.readByte();
                byte[] emptyBytes2 = InternalUtil.EMPTY_BYTES;
                accumulator = (accumulator << 8) | (nextByte & 255);
                bitCount += 8;
                while (bitCount >= 8) {
                    HuffmanNode[] huffmanNodeArr = (HuffmanNode[]) huffmanNode.children;
                    Intrinsics.checkNotNull(huffmanNodeArr);
                    huffmanNode = huffmanNodeArr[(accumulator >>> (bitCount - 8)) & 255];
                    Intrinsics.checkNotNull(huffmanNode);
                    if ((HuffmanNode[]) huffmanNode.children == null) {
                        buffer2.writeByte(huffmanNode.symbol);
                        bitCount -= huffmanNode.bitLength;
                        huffmanNode = root;
                        continue;
                    }
                    bitCount -= 8;
                }
            }
            // The last fewer-than-8 bits are left-aligned into an index; decoding stops at an
            // inner node or a leaf longer than what remains, e.g. 3 bits left and a leaf of
            // bitLength 5, so trailing padding is dropped.
            while (bitCount > 0) {
                HuffmanNode[] huffmanNodeArr2 = (HuffmanNode[]) huffmanNode.children;
                Intrinsics.checkNotNull(huffmanNodeArr2);
                HuffmanNode huffmanNode2 = huffmanNodeArr2[(accumulator << (8 - bitCount)) & 255];
                Intrinsics.checkNotNull(huffmanNode2);
                if ((HuffmanNode[]) huffmanNode2.children != null) {
                    break;
                }
                int bitLength = huffmanNode2.bitLength;
                if (bitLength > bitCount) {
                    break;
                }
                buffer2.writeByte(huffmanNode2.symbol);
                bitCount -= bitLength;
                huffmanNode = root;
            }
            return buffer2.readByteString(buffer2.size);
        }
        return bufferedSource2.readByteString(length);
    }

    // Decodes an integer with the given prefix mask, continuing in 7-bit groups
    public final int readInt(int firstByte, int prefixMask) throws EOFException {
        int prefix = firstByte & prefixMask;
        // e.g. prefix 10 with mask 31 returns 10 with no further reads.
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        // Example with mask 31 and prefix 31: byte 0x9A has the continuation bit and adds 26 for
        // 57; byte 0x0A ends it with 57 + (10 << 7) = 1337.
        while (true) {
            byte bC = this.source.readByte();
            byte[] emptyBytes = InternalUtil.EMPTY_BYTES;
            int unsigned = bC & 255;
            if ((bC & 128) == 0) {
                // Summed as long so a total past Integer.MAX_VALUE is caught before the cast.
                long value = prefixMask + ((long) unsigned << shift);
                if (value > Integer.MAX_VALUE) {
                    throw new EOFException("HPACK integer overflow");
                }
                return (int) value;
            }
            // At most five bytes follow the prefix; a continuation bit at shift 28 throws.
            if (shift >= 28) {
                throw new EOFException("HPACK integer overflow");
            }
            // prefixMask doubles as the running total.
            prefixMask += (bC & 127) << shift;
            shift += 7;
        }
    }
}
