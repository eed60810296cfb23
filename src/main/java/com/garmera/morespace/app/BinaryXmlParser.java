/*
 * Walks a binary XML document chunk by chunk. The constructor checks the outer XML chunk header.
 * Each call to next then steps over the inner chunks, storing the string pool and resource map as
 * they appear, and stops at the next element start or end. Names and attribute strings are looked
 * up in the stored pool, so a pool chunk must come before any element. Only the current element's
 * name, namespace and attributes are kept, and the getters describe the element that the last next
 * call stopped on.
 */
package com.garmera.morespace.app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

// Pull parser of a compiled (binary) XML document, such as an APK's AndroidManifest.xml. eventType is
// 1 at the start of the document, 2 at its end, 3 at an element's start and 4 at its end; depth
// is 1 for the root element; text is the namespace of the current element ("" for none).
public final class BinaryXmlParser {
    /**
     * Chunk type codes, read from the first 16 bits of each little-endian chunk header.
     */
    private static final int CHUNK_XML = 0x0003;
    private static final int CHUNK_STRING_POOL = 0x0001;
    private static final int CHUNK_RESOURCE_MAP = 0x0180;
    private static final int CHUNK_START_ELEMENT = 0x0102;
    private static final int CHUNK_END_ELEMENT = 0x0103;

    /**
     * A little-endian slice of the source, so offset 0 is the source's position when the parser
     * was made.
     */
    private final ByteBuffer buffer;
    /**
     * The end of the XML chunk, clamped to the slice so that a declared size larger than the data
     * cannot lead reads past it.
     */
    private final int end;
    /**
     * The offset of the chunk that next reads first.
     */
    private int next;
    private StringPool pool;
    /**
     * Empty until a resource map chunk is read; until then, every attribute resolves to resource
     * id 0.
     */
    private int[] resourceIds = new int[0];
    private String name;
    private final ArrayList attributes = new ArrayList();

    public byte eventType = 1;
    public int depth;
    public String text;
    public int attributeCount;

    public BinaryXmlParser(ByteBuffer source) throws BinaryXmlException {
        buffer = source.slice().order(ByteOrder.LITTLE_ENDIAN);
        // At least the 8-byte chunk header is needed: a type, a header size and a total size.
        if (buffer.remaining() < 8 || (buffer.getShort(0) & 0xFFFF) != CHUNK_XML) {
            throw new BinaryXmlException("Not a binary XML document");
        }
        int headerSize = buffer.getShort(2) & 0xFFFF;
        // getInt is signed, so a negative declared size gives a negative end, which the header
        // check below then rejects.
        end = Math.min(buffer.getInt(4), buffer.limit());
        if (headerSize < 8 || headerSize > end) {
            throw new BinaryXmlException("Malformed XML chunk header");
        }
        next = headerSize;
    }

    public String getName() {
        return eventType == 3 || eventType == 4 ? name : null;
    }

    // Moves to the next element start or end (or the end of the document) and returns its event.
    public int next() throws BinaryXmlException {
        // depth drops on the call after an end event, so during the end event it still counts the
        // closed element: the root's start and end both report 1, and the call after that reports
        // 0.
        if (eventType == 4) {
            depth--;
        }
        // Each chunk needs an 8-byte header; leftover bytes shorter than that end the document.
        while (next + 8 <= end) {
            int start = next;
            int type = buffer.getShort(start) & 0xFFFF;
            int headerSize = buffer.getShort(start + 2) & 0xFFFF;
            int size = buffer.getInt(start + 4);
            // A size must cover its own header and fit in what is left of the document. Because a
            // size is at least 8, next always moves forward and the loop cannot stall.
            if (headerSize < 8 || size < headerSize || size > end - start) {
                throw new BinaryXmlException("Malformed chunk at offset " + start);
            }
            // next is set before the type is handled, so a chunk of any other type is skipped
            // whole.
            next = start + size;
            if (type == CHUNK_STRING_POOL) {
                // A later pool chunk replaces the earlier one.
                pool = new StringPool(buffer, start, headerSize, size);
            } else if (type == CHUNK_RESOURCE_MAP) {
                // Holds one 32-bit id per entry; a partial entry left at the end is dropped by the
                // integer division.
                resourceIds = new int[(size - headerSize) / 4];
                for (int i = 0; i < resourceIds.length; i++) {
                    resourceIds[i] = buffer.getInt(start + headerSize + i * 4);
                }
            } else if (type == CHUNK_START_ELEMENT || type == CHUNK_END_ELEMENT) {
                if (pool == null) {
                    throw new BinaryXmlException("Element before the string pool");
                }
                // ext is the element's body after the chunk header: a 4-byte namespace index and
                // then a 4-byte name index.
                int ext = start + headerSize;
                if (ext + 8 > next) {
                    throw new BinaryXmlException("Malformed element at offset " + start);
                }
                // A namespace of -1 means none and becomes the empty string; the name must be a
                // valid pool index.
                text = pool.getStringOrEmpty(buffer.getInt(ext));
                name = pool.getString(buffer.getInt(ext + 4));
                // The list is cleared for end events too, so attribute lookups on an end event
                // find nothing.
                attributes.clear();
                if (type == CHUNK_END_ELEMENT) {
                    attributeCount = 0;
                    eventType = 4;
                    return eventType;
                }
                // If the attribute block is malformed, this throws before depth and eventType
                // change.
                readAttributes(ext, next);
                depth++;
                eventType = 3;
                return eventType;
            }
        }
        // Past the last chunk the document ends, and any further call returns 2 again.
        eventType = 2;
        return eventType;
    }

    private void readAttributes(int ext, int chunkEnd) throws BinaryXmlException {
        // The 20 bytes checked cover the namespace and name read in next, plus the attribute
        // start, record size and count at offsets 8, 10 and 12.
        if (ext + 20 > chunkEnd) {
            throw new BinaryXmlException("Malformed element at offset " + ext);
        }
        // The attribute start is relative to ext, not to the chunk.
        int attributeStart = ext + (buffer.getShort(ext + 8) & 0xFFFF);
        int attributeSize = buffer.getShort(ext + 10) & 0xFFFF;
        int count = buffer.getShort(ext + 12) & 0xFFFF;
        // Each record needs 20 bytes for the fields read below. With 3 records of 20 bytes
        // starting at ext + 20, the records end at ext + 80, which must not pass the chunk end.
        if (attributeSize < 20 || attributeStart + count * attributeSize > chunkEnd) {
            throw new BinaryXmlException("Malformed attributes at offset " + ext);
        }
        for (int i = 0; i < count; i++) {
            int at = attributeStart + i * attributeSize;
            // Each record gives its name index at +4, its value's data type at +15 and its value's
            // data at +16.
            attributes.add(new XmlAttribute(pool, buffer.getInt(at + 4), buffer.get(at + 15) & 0xFF, buffer.getInt(at + 16)));
        }
        // The count is set only after every record has been read.
        attributeCount = count;
    }

    public XmlAttribute getAttribute(int index) {
        return (XmlAttribute) attributes.get(index);
    }

    // The attribute's resource id (as android.R.attr names it), 0 for none.
    public int getAttributeResourceId(int index) {
        // The name's string-pool index is also its position in the resource map; any name beyond
        // the map gives 0.
        int nameIndex = getAttribute(index).index;
        return nameIndex >= 0 && nameIndex < resourceIds.length ? resourceIds[nameIndex] : 0;
    }

    // 1 a string, 2 an integer, 3 a reference, 4 a boolean, 0 another type.
    public int getAttributeType(int index) {
        int dataType = getAttribute(index).dataType;
        // 0x12 lies inside the integer range 0x10 to 0x1f, so it is tested first to report it as a
        // boolean rather than an integer.
        if (dataType == 0x03) {
            return 1;
        }
        if (dataType == 0x12) {
            return 4;
        }
        if (dataType >= 0x10 && dataType <= 0x1f) {
            return 2;
        }
        return dataType == 0x01 ? 3 : 0;
    }

    // The attribute's string value; null for a value of another type.
    public String getAttributeValue(int index) throws BinaryXmlException {
        XmlAttribute attribute = getAttribute(index);
        // For a string value, data is a string-pool index.
        return attribute.dataType == 0x03 ? pool.getString(attribute.data) : null;
    }

    // The attribute's value as an int: an integer, boolean or reference, or a string of digits.
    public int getAttributeInt(int index) throws BinaryXmlException {
        XmlAttribute attribute = getAttribute(index);
        // A string value is parsed as a decimal number, for example "42" gives 42; a reference or
        // boolean returns its raw data word.
        if (attribute.dataType == 0x03) {
            try {
                return Integer.parseInt(pool.getString(attribute.data));
            } catch (NumberFormatException e) {
                throw new BinaryXmlException("Not an integer: " + pool.getString(attribute.data));
            }
        }
        if (getAttributeType(index) == 0) {
            throw new BinaryXmlException("Not an integer value type: " + attribute.dataType);
        }
        return attribute.data;
    }

    // The string pool chunk of a document: UTF-8 or UTF-16 strings by index.
    public static final class StringPool {
        private final ByteBuffer buffer;
        private final int count;
        private final int offsets;
        private final int strings;
        private final int end;
        private final boolean utf8;

        /**
         * At least the 28-byte pool header is needed: the string count at +8, flags at +16 with
         * bit 0x100 marking UTF-8, and the start of the strings at +20, relative to the chunk.
         */
        StringPool(ByteBuffer buffer, int start, int headerSize, int size) throws BinaryXmlException {
            if (headerSize < 28) {
                throw new BinaryXmlException("Malformed string pool");
            }
            this.buffer = buffer;
            this.count = buffer.getInt(start + 8);
            this.utf8 = (buffer.getInt(start + 16) & 0x100) != 0;
            this.offsets = start + headerSize;
            this.strings = start + buffer.getInt(start + 20);
            this.end = start + size;
            // count * 4L is computed as a long, so a huge count cannot overflow past the bound
            // check.
            if (count < 0 || offsets + count * 4L > end || strings > end) {
                throw new BinaryXmlException("Malformed string pool");
            }
        }

        public String getString(int index) throws BinaryXmlException {
            if (index < 0 || index >= count) {
                throw new BinaryXmlException("String index out of range: " + index);
            }
            // Each entry's offset is relative to the start of the strings.
            int at = strings + buffer.getInt(offsets + index * 4);
            try {
                if (utf8) {
                    // A UTF-8 entry begins with its length in characters, which is skipped here
                    // (one byte, or two when the high bit is set); its length in bytes follows,
                    // read the same way.
                    at += (buffer.get(at) & 0x80) != 0 ? 2 : 1;
                    int length = buffer.get(at) & 0xFF;
                    if ((length & 0x80) != 0) {
                        // In the two-byte form the length has 15 bits, high byte first: 0x81 0x05
                        // gives 0x105, which is 261 bytes.
                        length = ((length & 0x7F) << 8) | (buffer.get(at + 1) & 0xFF);
                        at++;
                    }
                    // Steps past the last length byte to the string's first byte.
                    at++;
                    if (at + length > end) {
                        throw new BinaryXmlException("String out of the pool: " + index);
                    }
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        bytes[i] = buffer.get(at + i);
                    }
                    return new String(bytes, StandardCharsets.UTF_8);
                }
                // A UTF-16 entry gives its length in 16-bit units, with a second unit when the
                // high bit is set; it has no separate byte count.
                int length = buffer.getShort(at) & 0xFFFF;
                at += 2;
                if ((length & 0x8000) != 0) {
                    // For example, 0x8001 followed by 0x0002 gives (1 << 16) | 2, which is 65538
                    // units.
                    length = ((length & 0x7FFF) << 16) | (buffer.getShort(at) & 0xFFFF);
                    at += 2;
                }
                // The bound check uses long arithmetic so that a large length cannot overflow it.
                if (at + length * 2L > end) {
                    throw new BinaryXmlException("String out of the pool: " + index);
                }
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // The buffer is little-endian, so each unit is read in the pool's byte order.
                    chars[i] = buffer.getChar(at + i * 2);
                }
                return new String(chars);
            } catch (IndexOutOfBoundsException e) {
                throw new BinaryXmlException("String out of the pool: " + index);
            }
        }

        // -1 (no string) gives "".
        String getStringOrEmpty(int index) throws BinaryXmlException {
            return index == -1 ? "" : getString(index);
        }
    }
}
