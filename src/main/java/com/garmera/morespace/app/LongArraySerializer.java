/*
 * Adapts long arrays held in `LongArrayHolder` for the array serializer base, with each element
 * coded through `UnsignedLongSerializer`'s descriptor. On decode, `toBuilder()` turns a holder
 * into a growable builder and `readElement()` appends one decoded value per index. On encode,
 * `writeElements()` writes the first `size` values in order.
 */
package com.garmera.morespace.app;

public final class LongArraySerializer extends ArrayTypeAdapterBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(UnsignedLongSerializer.INSTANCE);

    public LongArraySerializer(TypeDescriptor elementType) {
        super(elementType);
    }

    @Override // com.garmera.morespace.app.ArrayTypeAdapterBase
    public int size(Object array) {
        LongArrayHolder longArray = (LongArrayHolder) array;
        return longArray.values.length;
    }

    @Override // com.garmera.morespace.app.ArrayTypeAdapterBase
    public void readElement(ProtoReader reader, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        // The element is decoded at `index`, but it is stored at the builder's current position.
        long value = reader.decodeInlineElement(descriptor, index).decodeLong();
        Counter.increment(longBuilder);
        longBuilder.buffer[longBuilder.position++] = value;
    }

    @Override // com.garmera.morespace.app.ArrayTypeAdapterBase
    public Object toBuilder(Object array) {
        LongArrayHolder longArray = (LongArrayHolder) array;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts from the holder's array with its position at the end, so decoded
        // elements are appended after the existing values.
        builder.buffer = longArray.values;
        builder.position = longArray.values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // com.garmera.morespace.app.ArrayTypeAdapterBase
    public Object emptyValue() {
        return new LongArrayHolder(new long[0]);
    }

    @Override // com.garmera.morespace.app.ArrayTypeAdapterBase
    public void writeElements(ProtoWriter writer, Object array, int size) {
        long[] longArray = ((LongArrayHolder) array).values;

        // `size` must not exceed the array's length, or indexing throws
        // `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < size; i++) {
            writer.encodeInlineElement(descriptor, i).encodeLong(longArray[i]);
        }
    }
}
