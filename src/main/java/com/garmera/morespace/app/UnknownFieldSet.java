/*
 * Keeps a message's unrecognised fields in parallel tag and value arrays, of which only the first
 * count slots are live. addField appends and mergeFrom appends another set's fields.
 * getSerializedSize and writeTo walk the slots in the same order and switch on the low three tag
 * bits, so the computed size matches the bytes written. EMPTY is shared and refuses changes;
 * callers get a mutable set from create or mutableCopy.
 */
package com.garmera.morespace.app;

import java.util.Arrays;

// protobuf-lite UnknownFieldSetLite: the fields of a message in wire order, each a tag and its value
// (Long for varints and fixed64, Integer for fixed32, ByteString for length-delimited fields, a
// nested UnknownFieldSet for groups).
public final class UnknownFieldSet {
    /**
     * Shared empty set with zero-length arrays; it is immutable, so addField throws before any
     * growth is tried.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], true);

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean immutable;

    private UnknownFieldSet(int count, int[] tags, Object[] values, boolean immutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.immutable = immutable;
    }

    public static UnknownFieldSet create() {
        return new UnknownFieldSet(0, new int[8], new Object[8], false);
    }

    /**
     * Copies only the live slots but pads the arrays to at least 8, so a copy of EMPTY has room
     * for 8 fields; the copy is mutable whatever this set's flag.
     */
    public UnknownFieldSet mutableCopy() {
        return new UnknownFieldSet(count, Arrays.copyOf(tags, Math.max(count, 8)), Arrays.copyOf(values, Math.max(count, 8)), false);
    }

    public void addField(int tag, Object value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Below 4 fields the arrays jump to 8, otherwise they double; for example 8 full slots
            // become 16.
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    /**
     * Appends in order without dropping repeated tags, so a tag present in both sets ends up
     * twice.
     */
    public void mergeFrom(UnknownFieldSet other) {
        for (int i = 0; i < other.count; i++) {
            addField(other.tags[i], other.values[i]);
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // The tag is widened as unsigned, so a negative int takes its 5-byte varint form
            // rather than a sign-extended 10 bytes.
            size += CodedOutputWriter.varintSize(tag & 0xFFFFFFFFL);
            Object value = values[i];
            switch (tag & 7) {
                case 0:
                    size += CodedOutputWriter.varintSize((Long) value);
                    break;
                case 1:
                    size += 8;
                    break;
                case 2:
                    int length = ((ByteString) value).size();
                    // Example: tag 10 (field 1, wire type 2) with a 3-byte value costs 1 for the
                    // tag, 1 for the length and 3 for the bytes, 5 in all.
                    size += CodedOutputWriter.varintSize(length) + length;
                    break;
                case 3:
                    // A group costs its nested fields plus an end tag with the same field number
                    // and wire type 4; for tag 11 the end tag is 12, one byte.
                    size += ((UnknownFieldSet) value).getSerializedSize() + CodedOutputWriter.varintSize(((tag & -8) | 4) & 0xFFFFFFFFL);
                    break;
                default:
                    // Every other wire type is counted as a 4-byte fixed32 value.
                    size += 4;
                    break;
            }
        }
        return size;
    }

    public void writeTo(CodedWriter output) throws OutputException {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            output.writeVarint(tag & 0xFFFFFFFFL);
            Object value = values[i];
            switch (tag & 7) {
                case 0:
                    output.writeVarint((Long) value);
                    break;
                case 1:
                    output.writeFixed64((Long) value);
                    break;
                case 2:
                    ByteString bytes = (ByteString) value;
                    output.writeVarint(bytes.size());
                    output.writeBytes(bytes.toByteArray());
                    break;
                case 3:
                    ((UnknownFieldSet) value).writeTo(output);
                    // The end-group tag goes after the nested fields, in the same order that
                    // getSerializedSize counts them.
                    output.writeVarint(((tag & -8) | 4) & 0xFFFFFFFFL);
                    break;
                default:
                    output.writeFixed32((Integer) value);
                    break;
            }
        }
    }

    /**
     * Only live slots are compared, so spare capacity and the immutable flag don't affect
     * equality; hashCode uses the same slots so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) o;
        return count == other.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(other.tags, count))
                && Arrays.equals(Arrays.copyOf(values, count), Arrays.copyOf(other.values, count));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(Arrays.copyOf(tags, count)) * 31 + Arrays.hashCode(Arrays.copyOf(values, count));
    }
}
