/*
 * Decodes protocol-buffer wire data from a byte array, alongside a few unrelated static helpers.
 * Each reader takes an offset and returns the position just past what it consumed. It leaves the
 * decoded value in the shared ParseContext (intValue, longValue or messageValue), so a caller must
 * read that field before the next reader call overwrites it. Nested messages and groups raise and
 * lower ParseContext.depth, and nesting is rejected at 100 levels. Failures go to
 * ProtocolErrors.report, and the method returns 0 if that call returns. The other helpers cover
 * duration conversion, radix and random-range checks, motion-easing parsing, APK manifest reading
 * and a cached hashed device id.
 */
package com.garmera.morespace.app;

import android.animation.TimeInterpolator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ads_mobile_sdk.d62;
import ads_mobile_sdk.v03;

/**
 * Abstract only because of the two callback methods below. Every helper is static and is used
 * without an instance.
 */
public abstract class ProtoWireUtils {
    public static final FieldType boolType;
    public static final DrawableTranscoder bytesWireType;
    /**
     * Holds the value computed by getDeviceId. Null means it has not been computed yet, and the
     * field is written only inside the synchronized getDeviceId.
     */
    public static String cachedDeviceId = null;
    public static final FieldType enumType;
    public static final FieldType fixed32Type;
    public static final FieldType fixed64Type;
    public static volatile boolean initialized = false;
    public static final FieldType int32Type;
    public static final DrawableTranscoder longWireType;
    public static final WireType messageWireType;
    public static final DefaultValue nullableCodec;
    public static final FieldType sint32Type;
    public static final FieldType sint64Type;
    public static final FlexibleCodec stringWireType;

    public abstract void onFontChanged(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onValueChanged(int reason);

    static {
        bytesWireType = new DrawableTranscoder((byte) 18);
        stringWireType = new FlexibleCodec((byte) 18);
        messageWireType = new WireType((byte) 19);
        longWireType = new DrawableTranscoder((byte) 19);
        int32Type = new FieldType(1, 2, (byte) 0);
        fixed32Type = new FieldType(3, 4, (byte) 1);
        fixed64Type = new FieldType(4, 5, (byte) 2);
        sint32Type = new FieldType(6, 7, (byte) 3);
        sint64Type = new FieldType(7, 8, (byte) 4);
        boolType = new FieldType(8, 9, (byte) 5);
        enumType = new FieldType(11, 12, (byte) 6);
        nullableCodec = new DefaultValue((byte) 8);
    }

    /**
     * Reads a non-packed repeated varint field whose first tag the caller has already consumed.
     * The first value at offset is appended, then each following element is taken only while its
     * tag equals the given tag. For example, with tag 8 and remaining bytes 05 08 07 10 ..., the
     * values 5 and 7 are added and the method stops at 0x10.
     */
    public static int parseRepeatedVarint(int tag, byte[] bytes, int offset, int limit, FieldList fieldList, ParseContext parseContext) {
        IntFieldList intFieldList = (IntFieldList) fieldList;
        int position = readVarint32(bytes, offset, parseContext);
        intFieldList.addInt(parseContext.intValue);
        while (position < limit) {
            int nextPosition = readVarint32(bytes, position, parseContext);
            // Returns the position before the mismatching tag rather than nextPosition, so the
            // caller reads that tag again as the next field.
            if (tag != parseContext.intValue) {
                return position;
            }
            position = readVarint32(bytes, nextPosition, parseContext);
            intFieldList.addInt(parseContext.intValue);
        }
        return position;
    }

    /**
     * Reads a packed field: a varint byte length, then varints up to that length. For example, 03
     * 01 02 03 adds 1, 2 and 3 and returns offset + 4.
     */
    public static int parsePackedField(byte[] bytes, int offset, FieldList fieldList, ParseContext parseContext) throws InvalidProtocolException {
        IntFieldList intFieldList = (IntFieldList) fieldList;
        int position = readVarint32(bytes, offset, parseContext);
        int end = position + parseContext.intValue;
        while (position < end) {
            position = readVarint32(bytes, position, parseContext);
            intFieldList.addInt(parseContext.intValue);
        }
        // Position can pass end only when the last varint crosses the declared length; that case
        // is reported as truncated input.
        if (position == end) {
            return position;
        }
        ProtocolErrors.report("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Each element is a fresh message from the schema, parsed by parseMessageField and then made
     * immutable before it is stored. It is also left in parseContext.messageValue, so after return
     * that field holds the last element. The loop continues while the following tag matches, as in
     * parseRepeatedVarint.
     */
    public static int parseRepeatedMessage(MessageSchema messageSchema, int tag, byte[] bytes, int offset, int limit, FieldList fieldList, ParseContext parseContext) throws InvalidProtocolException {
        GeneratedMessageLiteBase newMessage = messageSchema.newMessage();
        int position = parseMessageField(newMessage, messageSchema, bytes, offset, limit, parseContext);
        messageSchema.markImmutable(newMessage);
        parseContext.messageValue = newMessage;
        fieldList.add(newMessage);
        while (position < limit) {
            int nextPosition = readVarint32(bytes, position, parseContext);
            if (tag != parseContext.intValue) {
                break;
            }
            GeneratedMessageLiteBase nextMessage = messageSchema.newMessage();
            position = parseMessageField(nextMessage, messageSchema, bytes, nextPosition, limit, parseContext);
            messageSchema.markImmutable(nextMessage);
            parseContext.messageValue = nextMessage;
            fieldList.add(nextMessage);
        }
        return position;
    }

    /**
     * Stores a field the schema does not know in unknownFieldSet under its full tag and returns
     * the position after it. The low three bits choose the wire type: 0 is a 64-bit varint, 1 is
     * eight fixed bytes, 2 is length-delimited, 3 starts a group and 5 is four fixed bytes. Any
     * other type takes the final error branch.
     */
    public static int mergeUnknownField(int tag, byte[] bytes, int offset, int limit, UnknownFieldSet unknownFieldSet, ParseContext parseContext) throws InvalidProtocolException {
        int position;
        // tag >>> 3 is the field number, and field number 0 is never valid.
        if (tag >>> 3 == 0) {
            ProtocolErrors.report("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            ProtocolErrors.report("Protocol message contained an invalid tag (zero).");
                            return 0;
                        }
                        unknownFieldSet.addField(tag, readLittleEndian32(offset, bytes));
                        return offset + 4;
                    }
                    // start group: read nested fields until the matching end-group tag
                    int endGroupTag = (tag & -8) | 4;
                    // The group's fields collect in their own set, which is added under the start
                    // tag only after the matching end tag is found. The end tag keeps the field
                    // number with wire type 4, so start tag 0x0B (field 1, type 3) pairs with
                    // 0x0C.
                    UnknownFieldSet group = UnknownFieldSet.create();
                    // Depth is shared with parseMessageField and parseGroupField, so groups and
                    // messages nested inside each other count against the same limit of 100.
                    int depth = parseContext.depth + 1;
                    parseContext.depth = depth;
                    if (depth < 100) {
                        int lastTag = 0;
                        while (true) {
                            if (offset >= limit) {
                                break;
                            }
                            int tagEnd = readVarint32(bytes, offset, parseContext);
                            lastTag = parseContext.intValue;
                            if (lastTag == endGroupTag) {
                                offset = tagEnd;
                                break;
                            }
                            // Nested fields are merged recursively, so a group inside this group
                            // raises the depth again.
                            offset = mergeUnknownField(lastTag, bytes, tagEnd, limit, group, parseContext);
                        }
                        // Depth is restored before the result check. The loop can also end by
                        // reaching limit with no end tag; lastTag then differs from endGroupTag
                        // and the group is rejected.
                        parseContext.depth--;
                        if (offset > limit || lastTag != endGroupTag) {
                            ProtocolErrors.report("Failed to parse the message.");
                            return 0;
                        }
                        unknownFieldSet.addField(tag, group);
                        return offset;
                    }
                    ProtocolErrors.report("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return 0;
                }
                // Length-delimited fields have a varint length followed by that many bytes, which
                // are copied into a ByteString.
                int dataStart = readVarint32(bytes, offset, parseContext);
                int length = parseContext.intValue;
                if (length < 0) {
                    ProtocolErrors.report("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                }
                // The length is compared with the end of the whole array rather than limit, so the
                // copy below never reads past bytes.length.
                if (length > bytes.length - dataStart) {
                    ProtocolErrors.report("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    return 0;
                }
                // An empty payload reuses ByteString.EMPTY instead of making a zero-length copy.
                if (length == 0) {
                    unknownFieldSet.addField(tag, ByteString.EMPTY);
                } else {
                    unknownFieldSet.addField(tag, ByteString.copyFrom(bytes, dataStart, length));
                }
                position = dataStart + length;
            } else {
                unknownFieldSet.addField(tag, readLittleEndian64(offset, bytes));
                position = offset + 8;
            }
        } else {
            // Wire type 0 is read as 64 bits so that large or negative varints keep every bit.
            int varintEnd = readVarint64(bytes, offset, parseContext);
            unknownFieldSet.addField(tag, parseContext.longValue);
            position = varintEnd;
        }
        return position;
    }

    /**
     * Advances past one field exactly as mergeUnknownField would, but keeps nothing and does not
     * change ParseContext.depth.
     */
    public static int skipField(int tag, byte[] bytes, int offset, int limit, ParseContext parseContext) throws InvalidProtocolException {
        if (tag >>> 3 == 0) {
            ProtocolErrors.report("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType == 1) {
                return offset + 8;
            }
            if (wireType == 2) {
                // The result is the position after the length varint plus the length. For example,
                // a length byte 05 at offset 10 gives 11 + 5 = 16.
                return readVarint32(bytes, offset, parseContext) + parseContext.intValue;
            }
            if (wireType != 3) {
                if (wireType == 5) {
                    return offset + 4;
                }
                ProtocolErrors.report("Protocol message contained an invalid tag (zero).");
                return 0;
            }
            // A group has no length, so nested fields are skipped recursively until the end tag
            // with the same field number.
            int endGroupTag = (tag & -8) | 4;
            int lastTag = 0;
            while (true) {
                if (offset >= limit) {
                    break;
                }
                int tagEnd = readVarint32(bytes, offset, parseContext);
                lastTag = parseContext.intValue;
                if (lastTag == endGroupTag) {
                    offset = tagEnd;
                    break;
                }
                offset = skipField(lastTag, bytes, tagEnd, limit, parseContext);
            }
            if (offset > limit || lastTag != endGroupTag) {
                ProtocolErrors.report("Failed to parse the message.");
                return 0;
            }
            return offset;
        }
        // A varint is decoded as 64 bits only to find where it ends; the value is discarded.
        return readVarint64(bytes, offset, parseContext);
    }

    /**
     * Reads two strings and two flags from clickConfig with empty or false defaults, plus the
     * non-null values of the allowed_headers items in their list order. It builds a v03 from
     * these. Any exception is recorded in the report from Strings.reportFor, using its message or,
     * if that is null, its class name. The no-argument v03 is then returned, so the result is
     * never null.
     */
    public static v03 parseClickConfig(JsonObject clickConfig) {
        v03 result;
        try {
            String clickString = d62.a(clickConfig, "click_string", "");
            String reportUrl = d62.a(clickConfig, "report_url", "");
            int index = 0;
            boolean nonMaliciousReportingEnabled = d62.a(clickConfig, "non_malicious_reporting_enabled", false);
            boolean protectionEnabled = d62.a(clickConfig, "protection_enabled", false);
            HeaderList headerList = d62.e(clickConfig, "allowed_headers");
            ArrayList allowedHeaders = new ArrayList();
            if (headerList != null) {
                ArrayList items = headerList.items;
                int size = items.size();
                int itemIndex = 0;
                while (itemIndex < size) {
                    Object next = items.get(itemIndex);
                    itemIndex++;
                    // Index only counts processed items. A negative index means the counter
                    // overflowed int, and that path ends in a throw.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    HeaderItem headerItem = (HeaderItem) next;
                    // getClass() throws NullPointerException for a null item, which the catch
                    // below turns into the default result.
                    headerItem.getClass();
                    String value = headerItem.getValue();
                    if (value != null) {
                        allowedHeaders.add(value);
                    }
                    index = nextIndex;
                }
            }
            result = new v03(clickString, reportUrl, nonMaliciousReportingEnabled, protectionEnabled, allowedHeaders);
        } catch (Exception e) {
            ArrayList messages = Strings.reportFor(e).messages;
            String message = e.getMessage();
            if (message == null) {
                message = e.getClass().getName();
            }
            messages.add(message);
            result = null;
        }
        return result == null ? new v03() : result;
    }

    /**
     * Null or empty text gives null without calling the function.
     */
    public static Object invokeIfNotEmpty(String text, ResultFunction function) {
        if (StringUtils.isNullOrEmpty(text)) {
            return null;
        }
        return function.invoke(text);
    }

    /**
     * Builds the message for an empty half-open range, e.g. from 5 until 5 gives "Random range is
     * empty: [5, 5).".
     */
    public static final String randomRangeMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Accepts radixes 2 to 36 inclusive; anything else is passed to RangeErrors.throwOutOfRange
     * along with the 2..36 span.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        RangeErrors.throwOutOfRange(Strings.concat("radix ", radix, " was not in valid range "), new IntSpan(2, 36, 1));
    }

    /**
     * TimeUnit.convert truncates, so converting one source unit to a coarser target gives 0. In
     * that case the value is divided by how many source units make one target unit. For example,
     * 1500 ms to seconds: 1 ms is 0 s, so the result is 1500 / 1000 = 1.5.
     */
    public static final double convertDurationUnit(double value, DurationUnitType sourceUnit, DurationUnitType targetUnit) {
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long convert = target.convert(1L, source);
        if (convert > 0L) {
            return value * convert;
        }
        return value / source.convert(1L, target);
    }

    /**
     * Ordinals 2 to 6 map to millisecond multipliers 1, 1000, 60000, 3600000 and 86400000. Other
     * ordinals go to UnitErrors.wrongUnit and give 0. Results are clamped to 2^62 - 1.
     */
    public static final long toMillisClamped(long value, DurationUnitType unit) {
        long multiplier;
        switch (unit.ordinal()) {
            case 2:
                multiplier = 1L;
                break;
            case 3:
                multiplier = 1000L;
                break;
            case 4:
                multiplier = 60000L;
                break;
            case 5:
                multiplier = 3600000L;
                break;
            case 6:
                multiplier = 86400000L;
                break;
            default:
                UnitErrors.wrongUnit(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        if (value == 0L) {
            return 0L;
        }
        // results are capped at 4611686018427387903 ms
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // The sum of the two operands' bit lengths bounds the product's bit length. Below 63
            // the product is under 2^62 and fits under the cap; at exactly 63 it cannot overflow
            // but is still compared with the cap. For example, value 2 with multiplier 86400000
            // gives 2 + 27 = 29 bits, so the result is 172800000. A negative value has no leading
            // zeros, so in this branch it always yields the cap.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Compares uppercase forms first, then the lowercase of those. The second test catches
     * characters whose uppercase forms differ but whose lowercase forms match.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Checks only the prefix name( and a trailing ), so "cubic-bezier(0.4,0,0.2,1)" matches the
     * name cubic-bezier whatever sits between the parentheses.
     */
    public static boolean isCallExpression(final String text, final String name) {
        return text.startsWith(name.concat("(")) && text.endsWith(")");
    }

    /**
     * Combines Java whitespace with Unicode space characters, so a no-break space, which
     * isWhitespace rejects, still counts.
     */
    public static boolean isWhitespaceChar(final char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Treats the range as inclusive of both first and last. last + 1 would overflow when last is
     * Long.MAX_VALUE, so the bounds are shifted down by one and the result shifted back. A range
     * covering every long uses nextRawLong instead.
     */
    public static final long randomLongInRange(LongRange longRange) {
        RandomSource randomSource = RandomGenerator.DEFAULT_RANDOM;
        if (!longRange.isEmpty()) {
            long last = longRange.last;
            long first = longRange.first;
            if (last < Long.MAX_VALUE) {
                return RandomGenerator.DEFAULT_RANDOM.nextLong(first, last + 1);
            }
            return first > Long.MIN_VALUE ? RandomGenerator.DEFAULT_RANDOM.nextLong(first - 1, last) + 1 : RandomGenerator.DEFAULT_RANDOM.nextRawLong();
        }
        FragmentOwner.fail(longRange, "Cannot get random in empty range: ");
        return 0L;
    }

    /**
     * Stores zero, one or many values in a single slot. Null becomes the value itself, a single
     * value becomes a new list of both, and an existing ArrayList is appended to in place. Because
     * of this, a value that is itself an ArrayList would receive later appends.
     */
    public static final Object appendToList(Object current, Object value) {
        if (current == null) {
            return value;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(value);
            return current;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(current);
        arrayList.add(value);
        return arrayList;
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so parts like " 0.2" from a comma split
     * parse. Non-numeric text throws NumberFormatException, and values outside 0 to 1 throw
     * IllegalArgumentException.
     */
    public static float parseControlPoint(final int index, final String[] parts) {
        final float value = Float.parseFloat(parts[index]);
        if (value >= 0.0f && value <= 1.0f) {
            return value;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
    }

    /**
     * Loads AndroidManifest.xml from the archive into memory, then scans the binary XML three
     * times. The passes read the package attribute, then versionCode and versionCodeMajor, then
     * the optional split attribute, and the result is an ApkInfo with a null split when that
     * attribute is absent or empty.
     */
    public static ApkInfo parseApkInfo(File file) throws BinaryXmlException, ManifestException, IOException {
        byte[] byteArray;
        try (ZipFile zipFile = new ZipFile(file)) {
            ZipEntry entry = zipFile.getEntry("AndroidManifest.xml");
            // the manifest may be at most 4 MiB
            if (entry == null || entry.isDirectory() || entry.getSize() < 0 || entry.getSize() > 4194304L) {
                throw new ManifestException("Missing or oversized AndroidManifest.xml");
            }
            try (InputStream inputStream = zipFile.getInputStream(entry);
                 ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) entry.getSize())) {
                byte[] array = new byte[16384];
                int total = 0;
                while (true) {
                    int read = inputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    total += read;
                    // The declared size is checked again against the bytes actually read, so an
                    // entry whose data exceeds its declared size is still refused at 4 MiB.
                    if (total > 4194304) {
                        throw new ManifestException("Oversized AndroidManifest.xml");
                    }
                    byteArrayOutputStream.write(array, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            }
        }
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        String packageName;
        try {
            BinaryXmlParser binaryXmlParser = new BinaryXmlParser(buffer);
            int eventType = binaryXmlParser.eventType;
            findPackage:
            while (true) {
                // The search ends with a null package name when the parser reaches event 2, the
                // event the third pass treats as having no manifest element.
                if (eventType != 2) {
                    // Only the manifest element at depth 1 is examined; every other event advances
                    // the parser.
                    if (eventType != 3 || binaryXmlParser.depth != 1 || !"manifest".equals(binaryXmlParser.getName())) {
                        eventType = binaryXmlParser.next();
                        continue;
                    }
                    byte tagEvent = binaryXmlParser.eventType;
                    if (!(tagEvent != 3 && tagEvent != 4 ? null : binaryXmlParser.text).isEmpty()) {
                        eventType = binaryXmlParser.next();
                        continue;
                    }
                    // attributeCount is used only for event 3; any other event gives -1, so the
                    // loop body never runs.
                    for (int i = 0; i < (binaryXmlParser.eventType != 3 ? -1 : binaryXmlParser.attributeCount); i++) {
                        XmlAttribute attribute = binaryXmlParser.getAttribute(i);
                        // Attribute names are stored as string-pool indexes and are resolved
                        // through the pool before comparing.
                        if ("package".equals(attribute.pool.getString(attribute.index))) {
                            byte attributeEvent = binaryXmlParser.eventType;
                            if ((attributeEvent != 3 && attributeEvent != 4 ? null : binaryXmlParser.text).isEmpty()) {
                                packageName = binaryXmlParser.getAttributeValue(i);
                                break findPackage;
                            }
                        }
                    }
                }
                packageName = null;
                break;
            }
        } catch (BinaryXmlException e) {
            throw new ManifestException("Unable to determine APK package name: malformed binary resource: AndroidManifest.xml", e);
        }
        if (packageName == null || packageName.isEmpty()) {
            throw new ManifestException("AndroidManifest.xml has no package name");
        }
        ByteBuffer versionBuffer = ByteBuffer.wrap(byteArray);
        // A missing versionCode propagates its exception, while a missing versionCodeMajor leaves
        // 0.
        int versionCode = StatusBarHelper.readAttribute(versionBuffer, "manifest", android.R.attr.versionCode);
        long versionCodeMajor = 0L;
        try {
            ((Buffer) versionBuffer).rewind();
            versionCodeMajor = StatusBarHelper.readAttribute(versionBuffer, "manifest", android.R.attr.versionCodeMajor);
        } catch (ManifestException e) {
            // versionCodeMajor is optional
        }
        // The major part goes in the high 32 bits, e.g. versionCode 5 with versionCodeMajor 1
        // gives 4294967301.
        long longVersionCode = versionCode | (versionCodeMajor << 32);
        BinaryXmlParser manifestParser = new BinaryXmlParser(ByteBuffer.wrap(byteArray));
        String splitName = null;
        while (true) {
            byte eventType = manifestParser.eventType;
            // Unlike the first pass, this pass accepts a manifest element at any depth and throws
            // when event 2 comes first.
            if (eventType == 2) {
                throw new ManifestException("AndroidManifest.xml has no manifest element");
            }
            if (eventType == 3 && "manifest".equals(manifestParser.getName())) {
                for (int i = 0; i < (manifestParser.eventType != 3 ? -1 : manifestParser.attributeCount); i++) {
                    XmlAttribute attribute = manifestParser.getAttribute(i);
                    // The split value is taken only when getAttributeType reports 1. The scan
                    // stops at the first split attribute, and an empty value leaves splitName
                    // null.
                    if ("split".equals(attribute.pool.getString(attribute.index)) && manifestParser.getAttributeType(i) == 1) {
                        String attributeValue = manifestParser.getAttributeValue(i);
                        if (attributeValue != null && !attributeValue.isEmpty()) {
                            splitName = attributeValue;
                        }
                        break;
                    }
                }
                return new ApkInfo(packageName, longVersionCode, splitName);
            }
            manifestParser.next();
        }
    }

    /**
     * An unresolved attribute returns the default, but a value that is not a string (type 3) logs
     * and returns null. A cubic-bezier(...) string becomes a four-point PathInterpolatorCompat,
     * and a path(...) string becomes a path-based one. Any other string loads an interpolator from
     * the attribute's resource id.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return defaultInterpolator;
        }
        if (typedValue.type != 3) {
            DebugLog.log("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
            return null;
        }
        String easing = String.valueOf(typedValue.string);
        boolean isCubicBezier = isCallExpression(easing, "cubic-bezier");
        boolean isPath = isCallExpression(easing, "path");
        if (!isCubicBezier && !isPath) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isCubicBezier) {
            // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.4,0,0.2,1)" yields the four
            // parts 0.4, 0, 0.2 and 1.
            String[] split = easing.substring(13, easing.length() - 1).split(",");
            if (split.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
            }
            float x1 = parseControlPoint(0, split);
            float y1 = parseControlPoint(1, split);
            float x2 = parseControlPoint(2, split);
            float y2 = parseControlPoint(3, split);
            return PathInterpolatorCompat.create(x1, y1, x2, y2);
        }
        if (!isPath) {
            DebugLog.log("Invalid motion easing type: ".concat(easing));
            return null;
        }
        // 5 is the length of "path(", which leaves only the SVG-style path data.
        String pathData = easing.substring(5, easing.length() - 1);
        Path path = new Path();
        PathParser.PathDataNode[] segments = PathParser.createNodesFromPathData(pathData);
        try {
            // A path that cannot be built is logged and gives null rather than the default
            // interpolator.
            PathParser.nodesToPath(segments, path);
        } catch (RuntimeException e) {
            AppLogger.error("Error in parsing ".concat(pathData), e);
            return null;
        }
        return PathInterpolatorCompat.create(path);
    }

    /**
     * Synchronized so that the id is computed once and shared. The source is the android_id
     * setting, or "emulator" when it is missing or DeviceInfo.isEmulator is true. That text is
     * hashed with MD5 and shown as 32 uppercase hex digits. If MD5 is unavailable three times, or
     * an ArithmeticException occurs, the empty string is cached instead, so later calls do not
     * retry.
     */
    public static synchronized String getDeviceId(Context context) {
        String string = cachedDeviceId;
        if (string == null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) {
                string = null;
            } else {
                string = Settings.Secure.getString(contentResolver, "android_id");
            }
            if (string == null || DeviceInfo.isEmulator()) {
                string = "emulator";
            }
            int i = 0;
            while (true) {
                if (i < 3) {
                    try {
                        MessageDigest instance = MessageDigest.getInstance("MD5");
                        instance.update(string.getBytes());
                        // BigInteger(1, ...) makes the digest non-negative, and %032X zero-pads
                        // it, so a digest starting with zero bytes still gives 32 characters.
                        string = String.format("%032X", new BigInteger(1, instance.digest()));
                        break;
                    } catch (NoSuchAlgorithmException e) {
                        i++;
                        continue;
                    } catch (ArithmeticException e) {
                        // falls through to the empty id
                    }
                }
                string = "";
                break;
            }
            cachedDeviceId = string;
        }
        return string;
    }

    /**
     * A byte with its high bit clear is a complete one-byte varint; any other byte continues in
     * readVarint32Slow.
     */
    public static int readVarint32(byte[] bytes, int offset, ParseContext parseContext) {
        byte b = bytes[offset];
        int position = offset + 1;
        if (b < 0) {
            return readVarint32Slow(b, position, parseContext, bytes);
        }
        parseContext.intValue = b;
        return position;
    }

    /**
     * Takes the first byte already read and an offset just past it, and adds 7 bits per byte, low
     * groups first, until a byte with its high bit clear. For example, AC 02 gives 0x2C | 2 << 7 =
     * 300 and returns offset + 1.
     */
    public static int readVarint32Slow(int firstByte, int offset, ParseContext parseContext, byte[] bytes) {
        byte secondByte = bytes[offset];
        int value = firstByte & 127;
        if (secondByte >= 0) {
            parseContext.intValue = value | (secondByte << 7);
            return offset + 1;
        }
        value |= (secondByte & Byte.MAX_VALUE) << 7;
        byte thirdByte = bytes[offset + 1];
        if (thirdByte >= 0) {
            parseContext.intValue = value | (thirdByte << 14);
            return offset + 2;
        }
        value |= (thirdByte & Byte.MAX_VALUE) << 14;
        byte fourthByte = bytes[offset + 2];
        if (fourthByte >= 0) {
            parseContext.intValue = value | (fourthByte << 21);
            return offset + 3;
        }
        value |= (fourthByte & Byte.MAX_VALUE) << 21;
        byte fifthByte = bytes[offset + 3];
        if (fifthByte >= 0) {
            parseContext.intValue = value | (fifthByte << 28);
            return offset + 4;
        }
        // Bits of the fifth byte above bit 31 fall off the shift. The loop below skips any further
        // continuation bytes, so a ten-byte encoding of a negative number keeps its low 32 bits.
        value |= (fifthByte & Byte.MAX_VALUE) << 28;
        // skip the remaining bytes of an over-long varint
        int position = offset + 4;
        while (true) {
            int next = position + 1;
            if (bytes[position] >= 0) {
                parseContext.intValue = value;
                return next;
            }
            position = next;
        }
    }

    /**
     * Same scheme as readVarint32Slow but accumulates into a long over any number of bytes. For
     * example, 96 01 gives 0x16 | 1 << 7 = 150.
     */
    public static int readVarint64(byte[] bytes, int offset, ParseContext parseContext) {
        int position = offset + 1;
        long first = bytes[offset];
        if (first >= 0) {
            parseContext.longValue = first;
            return position;
        }
        int next = offset + 2;
        byte b = bytes[position];
        long value = (first & 127) | ((long) (b & Byte.MAX_VALUE) << 7);
        int shift = 7;
        while (b < 0) {
            shift += 7;
            b = bytes[next];
            value |= (long) (b & Byte.MAX_VALUE) << shift;
            next++;
        }
        parseContext.longValue = value;
        return next;
    }

    /**
     * Masking each byte with 255 stops sign extension. For example, 01 00 00 80 gives 0x80000001,
     * a negative int.
     */
    public static int readLittleEndian32(int offset, byte[] bytes) {
        byte b0 = bytes[offset];
        byte b1 = bytes[offset + 1];
        byte b2 = bytes[offset + 2];
        byte b3 = bytes[offset + 3];
        return (b0 & 255) | ((b1 & 255) << 8) | ((b2 & 255) << 16) | ((b3 & 255) << 24);
    }

    public static long readLittleEndian64(int offset, byte[] bytes) {
        byte b0 = bytes[offset];
        byte b1 = bytes[offset + 1];
        byte b2 = bytes[offset + 2];
        byte b3 = bytes[offset + 3];
        byte b4 = bytes[offset + 4];
        byte b5 = bytes[offset + 5];
        byte b6 = bytes[offset + 6];
        byte b7 = bytes[offset + 7];
        return (b0 & 255L) | ((b1 & 255L) << 8) | ((b2 & 255L) << 16) | ((b3 & 255L) << 24) | ((b4 & 255L) << 32) | ((b5 & 255L) << 40) | ((b6 & 255L) << 48) | ((b7 & 255L) << 56);
    }

    /**
     * Decodes a length-prefixed UTF-8 string into parseContext.messageValue, rejecting malformed
     * sequences, and returns the end of the field. The char array is sized by the byte count,
     * which is enough because no sequence produces more chars than it has bytes.
     */
    public static int readString(byte[] bytes, int offset, ParseContext parseContext) throws InvalidProtocolException {
        int position = readVarint32(bytes, offset, parseContext);
        int size = parseContext.intValue;
        if (size < 0) {
            ProtocolErrors.report("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        if (size == 0) {
            parseContext.messageValue = "";
            return position;
        }
        int maxChars = Utf8Constants.MAX_CHARS;
        int length = bytes.length;
        // OR-ing the three quantities makes the result negative if any one of them is negative, so
        // a single test covers a negative position, a negative size and a size running past the
        // array.
        if (((length - position - size) | (position | size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length), Integer.valueOf(position), Integer.valueOf(size)));
        }
        int end = position + size;
        char[] chars = new char[size];
        int count = 0;
        // ASCII prefix
        while (position < end) {
            byte b = bytes[position];
            if (b < 0) {
                break;
            }
            position++;
            chars[count] = (char) b;
            count++;
        }
        while (position < end) {
            int next = position + 1;
            byte lead = bytes[position];
            if (lead >= 0) {
                chars[count] = (char) lead;
                count++;
                position = next;
                while (position < end) {
                    byte asciiByte = bytes[position];
                    if (asciiByte < 0) {
                        break;
                    }
                    position++;
                    chars[count] = (char) asciiByte;
                    count++;
                }
                continue;
            }
            // Leads from 0xC2 to 0xDF start two-byte sequences. The lead >= -62 test rejects
            // continuation bytes used as leads and the overlong leads 0xC0 and 0xC1.
            if (lead < -32) {
                // two-byte sequence
                if (next >= end) {
                    ProtocolErrors.report("Protocol message had invalid UTF-8.");
                    return 0;
                }
                position += 2;
                byte second = bytes[next];
                if (lead >= -62 && !CollectionUtils.isContinuationByte(second)) {
                    // For example, C3 A9 gives 0x29 | 3 << 6 = 0xE9.
                    chars[count] = (char) ((second & 0x3f) | ((lead & 0x1f) << 6));
                    count++;
                    continue;
                }
                ProtocolErrors.report("Protocol message had invalid UTF-8.");
                return 0;
            }
            if (lead < -16) {
                // three-byte sequence
                if (next >= end - 1) {
                    ProtocolErrors.report("Protocol message had invalid UTF-8.");
                    return 0;
                }
                byte second = bytes[next];
                byte third = bytes[position + 2];
                position += 3;
                if (CollectionUtils.isContinuationByte(second)) {
                    ProtocolErrors.report("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // After lead 0xE0 the second byte must be at least 0xA0, which rejects overlong
                // forms. After lead 0xED it must be below 0xA0, which keeps surrogate code points
                // out.
                if (lead == -32 && second < -96) {
                    ProtocolErrors.report("Protocol message had invalid UTF-8.");
                    return 0;
                }
                if (lead == -19 && second >= -96) {
                    ProtocolErrors.report("Protocol message had invalid UTF-8.");
                    return 0;
                }
                if (CollectionUtils.isContinuationByte(third)) {
                    ProtocolErrors.report("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // For example, E2 82 AC gives 0x20AC.
                chars[count] = (char) (((second & 0x3f) << 6) | ((lead & 0xf) << 12) | (third & 0x3f));
                count++;
                continue;
            }
            // four-byte sequence, stored as a surrogate pair
            if (next >= end - 2) {
                ProtocolErrors.report("Protocol message had invalid UTF-8.");
                return 0;
            }
            byte second = bytes[next];
            byte third = bytes[position + 2];
            byte fourth = bytes[position + 3];
            position += 4;
            // The shifted sum rejects overlong four-byte forms and code points above U+10FFFF in
            // one test.
            if (!CollectionUtils.isContinuationByte(second) && (((second + 112) + (lead << 28)) >> 30) == 0 && !CollectionUtils.isContinuationByte(third) && !CollectionUtils.isContinuationByte(fourth)) {
                int codePoint = (fourth & 0x3f) | ((second & 0x3f) << 12) | ((lead & 7) << 18) | ((third & 0x3f) << 6);
                // The code point is split into a surrogate pair. For example, U+1F600 gives 125 +
                // 55232 = 0xD83D and 512 + 56320 = 0xDE00.
                chars[count] = (char) ((codePoint >>> 10) + 55232);
                chars[count + 1] = (char) ((codePoint & 1023) + 56320);
                count += 2;
                continue;
            }
            ProtocolErrors.report("Protocol message had invalid UTF-8.");
            return 0;
        }
        parseContext.messageValue = new String(chars, 0, count);
        return end;
    }

    /**
     * Copies a length-prefixed byte field into a ByteString in parseContext.messageValue. A zero
     * length gives ByteString.EMPTY.
     */
    public static int readBytes(byte[] bytes, int offset, ParseContext parseContext) throws InvalidProtocolException {
        int position = readVarint32(bytes, offset, parseContext);
        int size = parseContext.intValue;
        if (size < 0) {
            ProtocolErrors.report("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        if (size > bytes.length - position) {
            ProtocolErrors.report("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        if (size == 0) {
            parseContext.messageValue = ByteString.EMPTY;
            return position;
        }
        parseContext.messageValue = ByteString.copyFrom(bytes, position, size);
        return position + size;
    }

    /**
     * The length prefix is read inline when it fits in one byte. The length must fit between
     * position and limit. The schema then parses exactly the range [position, end), the message is
     * left in parseContext.messageValue, and the method returns end.
     */
    public static int parseMessageField(Object message, MessageSchema messageSchema, byte[] bytes, int offset, int limit, ParseContext parseContext) throws InvalidProtocolException {
        int position = offset + 1;
        int length = bytes[offset];
        if (length < 0) {
            position = readVarint32Slow(length, position, parseContext, bytes);
            length = parseContext.intValue;
        }
        if (length >= 0 && length <= limit - position) {
            int depth = parseContext.depth + 1;
            parseContext.depth = depth;
            if (depth >= 100) {
                ProtocolErrors.report("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return 0;
            }
            int end = position + length;
            messageSchema.parseInto(message, bytes, position, end, parseContext);
            parseContext.depth--;
            parseContext.messageValue = message;
            return end;
        }
        ProtocolErrors.report("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Groups carry no length, so the schema reads until endGroupTag and its returned position is
     * passed back. The schema must be a GroupSchema for the cast to succeed.
     */
    public static int parseGroupField(Object message, MessageSchema messageSchema, byte[] bytes, int offset, int limit, int endGroupTag, ParseContext parseContext) throws InvalidProtocolException {
        GroupSchema groupSchema = (GroupSchema) messageSchema;
        int depth = parseContext.depth + 1;
        parseContext.depth = depth;
        if (depth < 100) {
            int position = groupSchema.parseGroup(message, bytes, offset, limit, endGroupTag, parseContext);
            parseContext.depth--;
            parseContext.messageValue = message;
            return position;
        }
        ProtocolErrors.report("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        return 0;
    }
}
