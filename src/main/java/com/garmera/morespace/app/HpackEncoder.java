/*
 * Encodes header lists into HPACK bytes on an OutputBuffer and keeps a dynamic table in step with
 * the one the peer decoder builds. For each header, encodeHeaders picks an indexed form or a
 * literal and writes it through encodeInteger and encodeString. Literals with indexing go through
 * addEntry, which calls evict to stay within maxTableSize. Entries occupy dynamicTable from
 * headIndex + 1 to the array end, newest first, and tableSize holds their summed sizes.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {

    public final OutputBuffer output;
    public boolean sizeUpdatePending;
    /**
     * Lowest table size requested since the last header block; Integer.MAX_VALUE means none.
     */
    public int smallestPendingSize;
    public int maxTableSize;
    public int tableSize;
    /**
     * Next free slot; the table fills downward from the array end.
     */
    public int headIndex;
    public int entryCount;
    public HeaderField[] dynamicTable;

    public HpackEncoder(OutputBuffer out) {
        this.output = out;
        this.smallestPendingSize = Integer.MAX_VALUE;
        this.maxTableSize       = 4096;
        this.dynamicTable       = new HeaderField[8];
        this.headIndex          = dynamicTable.length - 1;
    }

    // Removes the oldest dynamic table entries until at least bytesNeeded bytes are freed.
    public final void evict(int bytesNeeded) {
        if (bytesNeeded <= 0) return;
        int removed = 0;
        int remaining = bytesNeeded;
        // Walks from the oldest entry at the array end toward the newest until enough bytes are
        // freed, so it may free more than asked.
        for (int i = dynamicTable.length - 1; i >= headIndex && remaining > 0; i--) {
            HeaderField k = dynamicTable[i];
            k.getClass();
            remaining -= k.size;
            tableSize -= k.size;
            entryCount--;
            removed++;
        }
        // Survivors shift up by removed slots. For example, with length 8 and entries in slots
        // 5..7, removing slot 7 copies 5..6 to 6..7, nulls 5 and sets headIndex to 5.
        System.arraycopy(dynamicTable, headIndex + 1, dynamicTable, headIndex + 1 + removed, entryCount);
        Arrays.fill(dynamicTable, headIndex + 1, headIndex + 1 + removed, (HeaderField) null);
        headIndex += removed;
    }

    public final void addEntry(HeaderField entry) {
        int entrySize = entry.size;
        // An entry larger than the whole table empties it and is not stored.
        if (entrySize > maxTableSize) {
            Arrays.fill(dynamicTable, 0, dynamicTable.length, (HeaderField) null);
            headIndex  = dynamicTable.length - 1;
            entryCount = 0;
            tableSize  = 0;
            return;
        }
        // Frees only the overflow: tableSize 4000, entry size 200 and max 4096 call evict(104).
        evict(tableSize + entrySize - maxTableSize);
        if (entryCount + 1 > dynamicTable.length) {
            // Old entries move to the upper half of the doubled table.
            HeaderField[] grown = new HeaderField[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, grown, dynamicTable.length, dynamicTable.length);
            // Growing 8 to 16 puts the old entries in slots 8..15 and the new one in slot 7.
            headIndex  = dynamicTable.length - 1;
            dynamicTable = grown;
        }
        dynamicTable[headIndex--] = entry;
        entryCount++;
        tableSize += entrySize;
    }

    // Writes value as a prefixed integer: prefixBits is the prefix mask, prefix holds the flag bits.
    public final void encodeInteger(int value, int prefixBits, int prefix) {
        OutputBuffer out = output;
        if (value < prefixBits) {
            out.writeByte(prefix | value);
            return;
        }
        out.writeByte(prefix | prefixBits);
        // With prefixBits 31 and prefix 32, value 10 writes the single byte 42. Value 1337 writes
        // 63, then 1306 in 7-bit groups, low first: 154 (26 plus the continuation bit), then 10.
        int remainder = value - prefixBits;
        while (remainder >= 128) {
            out.writeByte((remainder & 0x7f) | 0x80);
            remainder >>>= 7;
        }
        out.writeByte(remainder);
    }

    // Huffman-codes the string only when that is shorter than the raw bytes.
    public final void encodeString(ByteString bytes) {
        long bitLength = 0L;
        for (int j = 0; j < bytes.size(); j++) {
            byte b = bytes.byteAt(j);
            byte[] table = ByteUtils.table;
            bitLength += HuffmanCodec.CODE_LENGTHS[b & 0xFF];
        }
        // Code bits rounded up to whole bytes, e.g. 13 bits give 2; a tie keeps the raw form.
        int huffLen = (int) ((bitLength + 7) >> 3);
        OutputBuffer out = output;
        if (huffLen >= bytes.size()) {
            encodeInteger(bytes.size(), 127, 0);
            bytes.writeTo(out, bytes.size());
            return;
        }
        OutputBuffer buf = new OutputBuffer();
        long buffer = 0L;
        int bitCount = 0;
        for (int k = 0; k < bytes.size(); k++) {
            byte b = bytes.byteAt(k);
            byte[] table = ByteUtils.table;
            int sym = b & 0xFF;
            int code = HuffmanCodec.CODES[sym];
            int len  = HuffmanCodec.CODE_LENGTHS[sym];
            buffer = (buffer << len) | code;
            bitCount += len;
            // Emits each full byte from the top of the pending bits, leaving fewer than eight.
            while (bitCount >= 8) {
                bitCount -= 8;
                buf.writeByte((int)(buffer >> bitCount));
            }
        }
        if (bitCount > 0) {
            // Pad the last byte with ones.
            long mask = 0xFFL >>> bitCount;
            buffer = (buffer << (8 - bitCount)) | mask;
            buf.writeByte((int) buffer);
        }
        ByteString result = buf.toByteString(buf.size);
        // Flag 128 marks the string as Huffman-coded.
        encodeInteger(result.size(), 127, 128);
        result.writeTo(out, result.size());
    }

    /**
     * Blocks must be encoded in sending order, since each stored literal shifts the dynamic
     * indices that later headers use.
     */
    public final void encodeHeaders(ArrayList headerList) {
        // A pending size change opens the block. First comes the smallest requested size if it is
        // below the current max, then the current max, each with flag 32 and a 5-bit prefix.
        if (sizeUpdatePending) {
            if (smallestPendingSize < maxTableSize) {
                encodeInteger(smallestPendingSize, 31, 32);
            }
            sizeUpdatePending    = false;
            smallestPendingSize  = Integer.MAX_VALUE;
            encodeInteger(maxTableSize, 31, 32);
        }
        for (int ci = 0; ci < headerList.size(); ci++) {
            HeaderField header = (HeaderField) headerList.get(ci);
            ByteString nameLower = header.name.toLowerCase();
            ByteString value = header.value;
            Integer staticIndex = StaticHeaderTable.NAME_TO_INDEX.get(nameLower);
            int idx = staticIndex != null ? staticIndex + 1 : -1;
            int nameOnlyIdx = idx;
            if (staticIndex != null) {
                // Only static indices 2..7 are tried for a full match, against that entry and the
                // next. Any other static name keeps just its name index in nameOnlyIdx.
                if (2 <= idx && idx < 8) {
                    HeaderField[] st = StaticHeaderTable.STATIC_TABLE;
                    if (ByteEquals.equal(st[idx - 1].value, value)) {
                    } else if (ByteEquals.equal(st[idx].value, value)) {
                        idx++;
                    } else {
                        idx = -1;
                    }
                } else {
                    idx = -1;
                }
            }
            // Scans newest to oldest and stops at the first exact match. The index is slot -
            // headIndex + the static length, so the newest entry follows the last static one. A
            // name-only hit counts only without a static name match, and the newest hit wins.
            for (int slot = headIndex + 1; idx == -1 && slot < dynamicTable.length; slot++) {
                HeaderField candidate = dynamicTable[slot];
                candidate.getClass();
                if (ByteEquals.equal(candidate.name, nameLower)) {
                    HeaderField exact = dynamicTable[slot];
                    exact.getClass();
                    if (ByteEquals.equal(exact.value, value)) {
                        idx = (slot - headIndex) + StaticHeaderTable.STATIC_TABLE.length;
                    } else if (nameOnlyIdx == -1) {
                        nameOnlyIdx = (slot - headIndex) + StaticHeaderTable.STATIC_TABLE.length;
                    }
                }
            }
            if (idx != -1) {
                encodeInteger(idx, 127, 128);
            } else if (nameOnlyIdx == -1) {
                // New-name literal with incremental indexing (byte 64), then stored.
                output.writeByte(64);
                encodeString(nameLower);
                encodeString(value);
                addEntry(header);
            } else {
                ByteString pseudo = HeaderField.PSEUDO_PREFIX;
                nameLower.getClass();
                pseudo.getClass();
                boolean isPseudo = nameLower.startsWith(pseudo, pseudo.size());
                boolean isExcluded = ByteEquals.equal(HeaderField.EXCLUDED_NAME, nameLower);
                // Names with PSEUDO_PREFIX, except EXCLUDED_NAME, go without indexing (4-bit
                // index) and are not stored; the rest use a 6-bit index and are stored.
                if (isPseudo && !isExcluded) {
                    encodeInteger(nameOnlyIdx, 15, 0);
                    encodeString(value);
                } else {
                    encodeInteger(nameOnlyIdx, 63, 64);
                    encodeString(value);
                    addEntry(header);
                }
            }
        }
    }
}
