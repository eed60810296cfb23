/*
 * One class serves several unrelated roles, and each constructor records its role in the kind
 * byte. Kind 0 is a binary chunk with header and body buffers, 1 an XOR byte transformer with an
 * 8-byte key, 2 an ImageView drawable and tint helper, 3 a complex color holding a shader or a
 * ColorStateList, 5 a growable key-value array for building a CompactMap, 6 a value path, and 7 an
 * HTTP status line. The payload, index and extra fields change meaning with the kind, so each
 * method casts them to the types its kind stores and fits only holders of that kind.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;


import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TypedHolder implements ByteTransformer {
    public final byte kind;
    /**
     * The key array, shader, ImageView, header buffer, pair array, path levels or protocol,
     * depending on kind.
     */
    public Object payload;
    /**
     * The chunk type, cached key block, entry count, default color, deepest path level or status
     * code, depending on kind.
     */
    public int index;
    /**
     * The body buffer, key source, TintInfo, ColorStateList, duplicate record, per-level indexes
     * or reason phrase, depending on kind.
     */
    public Object extra;

    /**
     * Sets only the kind; the other fields stay null or zero for the caller to fill.
     */
    public TypedHolder(byte b) {
        this.kind = b;
    }

    /**
     * Reserves two slots per expected pair, so i = 4 gives an 8-slot array with no entries yet.
     */
    public TypedHolder(int i) {
        this.kind = 5;
        this.payload = new Object[i * 2];
        this.index = 0;
    }

    /**
     * The chunk type goes into index, so readChunk's type is kept with the header and body slices.
     */
    public TypedHolder(int i, ByteBuffer header, ByteBuffer body) {
        this.kind = 0;
        this.index = i;
        this.payload = header;
        this.extra = body;
    }

    /**
     * Starts with a zeroed 8-byte key and an index computed by combineSizes, and keeps keySource
     * in extra; byteAt compares later block numbers against this index.
     */
    public TypedHolder(ads_mobile_sdk.mu3 keySource) {
        this.kind = 1;
        this.index = AbstractEncoder.combineSizes(1639930109, -1705198021, 164110942, 67728125) ^ 0x9a29828;
        this.payload = new byte[8];
        this.extra = keySource;
    }

    /**
     * inflateGradient fills only one of shader and colorStateList, and i carries the list's
     * default color or 0.
     */
    public TypedHolder(Shader shader, ColorStateList colorStateList, int i) {
        this.kind = 3;
        this.payload = shader;
        this.extra = colorStateList;
        this.index = i;
    }

    /**
     * extra, the TintInfo, starts null, so applyTint only fixes up the drawable until one is
     * assigned.
     */
    public TypedHolder(ImageView imageView) {
        this.kind = 2;
        this.index = 0;
        this.payload = imageView;
    }

    /**
     * Stores the parts of a status line: the protocol, the status code in index and the reason
     * phrase in extra, which toString joins.
     */
    public TypedHolder(Protocol protocol, int i, String message) {
        this.kind = 7;
        this.payload = protocol;
        this.index = i;
        this.extra = message;
    }

    /**
     * Parses a complex color XML resource. A selector root yields a ColorStateList holder whose
     * index is the list's default color, and a gradient root yields a shader holder. Any other
     * root tag throws XmlPullParserException.
     */
    public static TypedHolder inflateGradient(Resources res, int id, Resources.Theme th) throws IOException, XmlPullParserException {
        XmlPullParser parser = res.getXml(id);
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        int next;
        // Skips text, comments and other events up to the first start tag; reaching the end of the
        // document first throws.
        do {
            next = parser.next();
        } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag "
                        + name);
            }
            ColorStateList c = ColorStateListInflaterCompat.createFromXmlInner(res, parser, attributeSet, th);
            return new TypedHolder((Shader) null, c, c.getDefaultColor());
        }
        String tagName = parser.getName();
        if (!tagName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName);
        }
        String androidNamespace = "http://schemas.android.com/apk/res/android";
        TypedArray typedArrayN = TypedArrayUtils.obtainAttributes(res, th, attributeSet, androidx.core.R.styleable.GradientColor);
        // Each attribute is read from the typed array only when the tag has it, so a missing one
        // stays 0, or color 0.
        float startX = parser.getAttributeValue(androidNamespace, "startX") != null ? typedArrayN.getFloat(8, 0.0f) : 0.0f;
        float startY = parser.getAttributeValue(androidNamespace, "startY") != null ? typedArrayN.getFloat(9, 0.0f) : 0.0f;
        float endX = parser.getAttributeValue(androidNamespace, "endX") != null ? typedArrayN.getFloat(10, 0.0f) : 0.0f;
        float endY = parser.getAttributeValue(androidNamespace, "endY") != null ? typedArrayN.getFloat(11, 0.0f) : 0.0f;
        float centerX = parser.getAttributeValue(androidNamespace, "centerX") != null ? typedArrayN.getFloat(3, 0.0f) : 0.0f;
        float centerY = parser.getAttributeValue(androidNamespace, "centerY") != null ? typedArrayN.getFloat(4, 0.0f) : 0.0f;
        int gradientType = parser.getAttributeValue(androidNamespace, "type") != null ? typedArrayN.getInt(2, 0) : 0;
        int startColor = parser.getAttributeValue(androidNamespace, "startColor") != null ? typedArrayN.getColor(0, 0) : 0;
        // Whether a center color is given later decides between a three-color and a two-color
        // gradient.
        boolean hasCenterColor = parser.getAttributeValue(androidNamespace, "centerColor") != null;
        int centerColor = parser.getAttributeValue(androidNamespace, "centerColor") != null ? typedArrayN.getColor(7, 0) : 0;
        int endColor = parser.getAttributeValue(androidNamespace, "endColor") != null ? typedArrayN.getColor(1, 0) : 0;
        int tileMode = parser.getAttributeValue(androidNamespace, "tileMode") != null ? typedArrayN.getInt(6, 0) : 0;
        float gradientRadius = parser.getAttributeValue(androidNamespace, "gradientRadius") != null
                ? typedArrayN.getFloat(5, 0.0f) : 0.0f;
        typedArrayN.recycle();

        // Only direct children of the gradient tag count: the loop ends at the gradient's end tag,
        // where the depth falls below innerDepth, and skips deeper start tags.
        int innerDepth = parser.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                // Each item needs both a color and an offset. They are appended in document order,
                // so offsets pair with colors by position.
                TypedArray itemArray = TypedArrayUtils.obtainAttributes(res, th, attributeSet, androidx.core.R.styleable.GradientColorItem);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0f);
                itemArray.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        GradientStops stops;
        // Any item children replace the start, center and end colors entirely; the attribute
        // colors are used only when no item was found.
        if (colors.size() > 0) {
            stops = new GradientStops(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor) {
                stops = new GradientStops(startColor, centerColor, endColor);
            } else {
                stops = new GradientStops(startColor, endColor);
            }
        }
        Shader shader;
        // Type 1 builds a radial gradient, 2 a sweep gradient and any other value a linear one.
        // Tile mode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP, and the sweep
        // gradient takes no tile mode.
        if (gradientType != 1) {
            shader = gradientType != 2
                    ? new LinearGradient(startX, startY, endX, endY, stops.colors, stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, stops.colors, stops.offsets);
        } else {
            // A missing radius reads as 0, so a radial gradient without gradientRadius is rejected
            // here.
            if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, stops.colors, stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        return new TypedHolder(shader, null, 0);
    }

    /**
     * Reads one chunk at the buffer's position: an unsigned 2-byte type, a 2-byte header size and
     * a 4-byte total size, all in the buffer's byte order. It then slices out the header and body
     * and moves the position past the chunk.
     */
    public static TypedHolder readChunk(ByteBuffer buffer) throws ChunkFormatException {
        // Too few bytes for the fixed fields ends reading: the position jumps to the limit and
        // null is returned, so a loop calling this stops.
        if (buffer.remaining() < 8) {
            buffer.position(buffer.limit());
            return null;
        }
        int position = buffer.position();
        int type = buffer.getShort() & 0xffff;
        int headerSize = buffer.getShort() & 0xffff;
        long chunkSize = buffer.getInt() & 0xffffffffL;
        // The size counts from the chunk start and 8 bytes are already consumed; e.g. chunkSize
        // 100 needs at least 92 bytes remaining, otherwise reading ends as above.
        if (chunkSize - 8 > buffer.remaining()) {
            buffer.position(buffer.limit());
            return null;
        }
        // A header shorter than 8 bytes cannot cover the fields just read, and one longer than the
        // whole chunk is inconsistent; both throw instead of returning.
        if (headerSize < 8) {
            throw new ChunkFormatException(Strings.concat("Malformed chunk: header too short: ", headerSize, " bytes"));
        }
        if (headerSize > chunkSize) {
            throw new ChunkFormatException("Malformed chunk: header too long: " + headerSize + " bytes. Chunk size: " + chunkSize + " bytes");
        }
        // The header runs from position to position + headerSize and the body from there to
        // position + chunkSize; e.g. position 0, headerSize 16 and chunkSize 100 give 0 to 16 and
        // 16 to 100.
        TypedHolder chunk = new TypedHolder(type, ChunkBuffers.slice(buffer, position, position + headerSize),
                ChunkBuffers.sliceUntil(buffer, position + headerSize, position + chunkSize));
        // Set explicitly to the chunk's end, whatever position slicing left, so the next call
        // starts at the following chunk.
        buffer.position((int) (((long) position) + chunkSize));
        return chunk;
    }

    /**
     * Returns the source byte at i XORed with key byte i % 8, so position 13 uses key[5]. The key
     * array and index are cached state, so a call for another block replaces the key that earlier
     * calls used.
     */
    @Override // com.garmera.morespace.app.ByteTransformer
    public byte byteAt(ads_mobile_sdk.zt3 source, int i) {
        byte[] key = (byte[]) this.payload;
        int block = i >>> (AbstractEncoder.combineSizes(993115750, 1213092095, -122082883, 1967905751) ^ 0x12c17c);
        // refill the 8-byte key whenever the position moves into another block
        if (block != this.index) {
            ((ads_mobile_sdk.mu3) this.extra).a(block, key);
            this.index = block;
        }
        // Shifting left 24 and back sign-extends the low 8 bits before the cast to byte.
        return (byte) ((source.a(i) ^ key[i % 8]) << 24 >> 24);
    }

    /**
     * Bounds follow substring rules: start between 0 and end, and end no more than the length of
     * source.a, else IndexOutOfBoundsException. Each byte passes through byteAt, so a slice from
     * 16 to 20 yields 4 transformed bytes.
     */
    @Override // com.garmera.morespace.app.ByteTransformer
    public ads_mobile_sdk.zt3 slice(ads_mobile_sdk.zt3 source, int start, int end) {
        if (start < 0 || start > end || end > source.a.length) {
            throw new IndexOutOfBoundsException();
        }
        int length = end - start;
        byte[] bytes = new byte[length];
        int offset = 0;
        while (start < end) {
            bytes[offset] = byteAt(source, start);
            start++;
            offset++;
        }
        byte[] copy = length == 0 ? new byte[0] : new byte[length];
        System.arraycopy(bytes, 0, copy, 0, length);
        return new ads_mobile_sdk.zt3(copy);
    }

    /**
     * The copy shares the key source but starts with its own zeroed key and initial index, so it
     * never sees this holder's cached key.
     */
    @Override // com.garmera.morespace.app.ByteTransformer
    public ByteTransformer copy() {
        return new TypedHolder((ads_mobile_sdk.mu3) this.extra);
    }

    /**
     * For kind 2: passes the view's current drawable to DrawableFixes.fixDrawable, then tints it
     * with the stored TintInfo against the view's drawable state. With no drawable or no TintInfo
     * it returns without tinting.
     */
    public void applyTint() {
        ImageView imageView = (ImageView) this.payload;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fixDrawable(drawable);
        }
        if (drawable == null || ((TintInfo) this.extra) == null) {
            return;
        }
        int[] drawableState = imageView.getDrawableState();
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        TintHelper.tintDrawable(drawable, (TintInfo) this.extra, drawableState);
    }

    /**
     * For kind 5: a duplicate already recorded in extra is thrown at once. extra is checked again
     * after CompactMap.create, which receives this holder, so a duplicate recorded during creation
     * is also thrown.
     */
    public CompactMap build() {
        DuplicateEntry duplicate = (DuplicateEntry) this.extra;
        if (duplicate != null) {
            throw duplicate.toException();
        }
        CompactMap map = CompactMap.create(this.index, (Object[]) this.payload, this);
        DuplicateEntry duplicate2 = (DuplicateEntry) this.extra;
        if (duplicate2 != null) {
            throw duplicate2.toException();
        }
        return map;
    }

    /**
     * Gives the body a view with its own position and limit starting at the current position, and
     * copies the byte order because slice() resets it to big-endian.
     */
    public ByteBuffer duplicateBuffer() {
        ByteBuffer byteBuffer = (ByteBuffer) this.extra;
        ByteBuffer byteBufferSlice = byteBuffer.slice();
        byteBufferSlice.order(byteBuffer.order());
        return byteBufferSlice;
    }

    /**
     * For kind 6: builds a path beginning with $ over levels 0 through index, using the object in
     * payload and the int in extra for each level. List descriptors add [n] unless n is -1, other
     * descriptors add .name when the index is non-negative, and other objects add ['key'] unless
     * they are the MARKER. E.g. a class level at index 2 then a list level at index 0 gives $,
     * then element 2's name, then [0].
     */
    public String describePath() {
        int nextSize;
        StringBuilder sb = new StringBuilder("$");
        int level = 0;
        for (int size = this.index + 1; level < size; size = nextSize) {
            Object obj = ((Object[]) this.payload)[level];
            if (obj instanceof ValueDescriptor) {
                ValueDescriptor descriptor = (ValueDescriptor) obj;
                if (ByteEquals.areEqual(descriptor.getKind(), StructureKinds.LIST)) {
                    nextSize = size;
                    if (((int[]) this.extra)[level] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[level]);
                        sb.append("]");
                    }
                } else {
                    nextSize = size;
                    int elementIndex = ((int[]) this.extra)[level];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(elementIndex));
                    }
                }
            } else {
                nextSize = size;
                if (obj != MessageFieldTypes.MARKER) {
                    sb.append("['");
                    sb.append(obj);
                    sb.append("']");
                }
            }
            level++;
        }
        return sb.toString();
    }

    /**
     * Only a color-list holder can be stateful; a holder with a shader returns false, and so does
     * one with neither.
     */
    public boolean isStateful() {
        if (((Shader) this.payload) == null) {
            ColorStateList colorStateList = (ColorStateList) this.extra;
            return colorStateList != null && colorStateList.isStateful();
        }
        return false;
    }

    /**
     * For kind 2: reads the view's styleable attributes and records them with ViewCompat for view
     * inspection. If the view has no drawable yet, it loads one from attribute 1. Tint list and
     * tint mode are applied only when their attributes are set, and the wrapper is recycled in
     * finally so it is released even if a step throws.
     */
    public void loadFromAttributes(AttributeSet attributeSet,
                                   int defStyleAttr) {
        ImageView view = (ImageView) this.payload;
        Context context = view.getContext();
        int[] styleable = StyleableAttributes.toggleStyleable;
        TintTypedArray wrapper =
                TintTypedArray.obtainStyledAttributes(context, attributeSet, styleable, defStyleAttr, 0);
        TypedArray typedArray = wrapper.getWrappedTypeArray();
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), styleable, attributeSet,
                wrapper.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                // -1 means no resource was given, leaving the view without a drawable.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                ImageViewCompat.setImageTintList(view, wrapper.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                ImageViewCompat.setImageTintMode(view, DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            wrapper.recycle();
        }
    }

    /**
     * For kind 5: stores the pair in slots 2*index and 2*index+1, growing via Capacities.expand
     * when they would not fit. With 3 entries in an 8-slot array, the 4th pair needs 8 slots and
     * fits, while the 5th needs 10 and grows the array. Key and value go through
     * EntryChecks.checkNotNull after any growth and before being stored.
     */
    public void put(Object key, Object value) {
        if ((this.index + 1) * 2 > ((Object[]) this.payload).length) {
            Object oldPayload = this.payload;
            this.payload =
                    Arrays.copyOf((Object[]) oldPayload, Capacities.expand(((Object[]) oldPayload).length, (this.index + 1) * 2));
        }
        EntryChecks.checkNotNull(key, value);
        Object payload = this.payload;
        int count = this.index;
        Object[] entries = (Object[]) payload;
        int keyIndex = count * 2;
        entries[keyIndex] = key;
        entries[keyIndex + 1] = value;
        this.index = count + 1;
    }

    /**
     * Grows once for the whole collection so the following put calls need no resize of their own;
     * each element must be a Map.Entry.
     */
    public void putAll(Collection collection) {
        if (collection instanceof Collection) {
            if (((this.index + collection.size())
                    * 2)
                    > ((Object[]) this.payload).length) {
                Object obj = this.payload;
                this.payload =
                        Arrays.copyOf((Object[]) obj, Capacities.expand(((Object[]) obj).length, (this.index + collection.size()) * 2));
            }
        }
        for (Map.Entry entry : (Collection<Map.Entry>) collection) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Kind 7 prints a status line, e.g. index 200 and extra OK give HTTP/1.1 200 OK; any protocol
     * other than HTTP_1_0 prints as HTTP/1.1. Kind 6 prints the path, and other kinds fall back to
     * Object's form.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 6:
                return describePath();
            case 7:
                StringBuilder sb = new StringBuilder();
                if ((Protocol) this.payload == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.index);
                sb.append(' ');
                sb.append((String) this.extra);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
