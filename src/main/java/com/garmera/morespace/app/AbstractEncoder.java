/*
 * Static helpers and a base encoder share this file. The helpers build serial descriptors that
 * reject blank or clashing names, merge coroutine contexts and buffer flows, copy resources into
 * temporary files, check free storage, memory-map a content URI, and do some small arithmetic and
 * byte work. The encoder half implements ValueEncoder and ProtoWriter. Each typed *Element call
 * first runs the beginElement hook and then the matching single-value method, and each
 * single-value method throws through encodeUnsupported unless a subclass overrides it. Nested
 * structures, collections and inline values all reuse this same encoder instance.
 */
package com.garmera.morespace.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.os.StrictMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import androidx.lifecycle.ViewModel;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class AbstractEncoder implements ValueEncoder, ProtoWriter {
    public static final Object lock = new Object();
    public static ExecutorService executor;
    public static final NamedMarker NULL_MARKER = new NamedMarker("NULL", (byte) 12);
    public static final Sentinel SENTINEL = new Sentinel((byte) 17);

    /**
     * Returns a new PrimitiveDescriptor only when the name is not blank and no registered builtin
     * serializer already uses it as its serial name. Otherwise it logs the reason and returns
     * null, so callers must handle a null result.
     */
    public static final PrimitiveDescriptor createSerialDescriptor(String str, PrimitiveTypeKind kind) {
        if (!StringUtils.isBlank(str)) {
            Iterator it = BuiltinSerializers.serializers.values().iterator();
            while (it.hasNext()) {
                TypeDescriptor serializer = (TypeDescriptor) it.next();
                // The loop compares names only, so a clash is found whatever kind the existing
                // serializer has, and the first match ends the search.
                if (str.equals(serializer.getDescriptor().getSerialName())) {
                    StringBuilder message = StringBuilders.concat("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ", str, " there already exists ");
                    message.append(Reflection.getOrCreateKotlinClass(serializer.getClass()).getQualifiedName());
                    message.append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ");
                    DebugLog.log(StringsKt.trimIndent(message.toString()));
                    return null;
                }
            }
            return new PrimitiveDescriptor(str, kind);
        }
        DebugLog.log("Blank serial names are prohibited");
        return null;
    }

    /**
     * If neither context yields true when folded with a ContextFolder, the two are joined with a
     * plain plus. Otherwise each element of the original is folded through a ContextMerger, which
     * reads and may replace the appended context held in a shared ValueHolder. Whatever is left in
     * that holder is then added on top of the merged result.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext original, CoroutineContext appended, boolean isNewContext) {
        boolean booleanValue = original.fold(Boolean.FALSE, new ContextFolder((byte) 2)).booleanValue();
        boolean booleanValue2 = appended.fold(Boolean.FALSE, new ContextFolder((byte) 2)).booleanValue();
        if (!booleanValue && !booleanValue2) {
            return original.plus(appended);
        }
        ValueHolder holder = new ValueHolder();
        holder.value = appended;
        ContextMerger merger = new ContextMerger(holder, isNewContext);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext merged = (CoroutineContext) original.fold(empty, merger);
        // This second pass over the leftover appended context runs only when the appended context
        // itself raised the flag.
        if (booleanValue2) {
            holder.value = ((CoroutineContext) holder.value).fold(empty, new ContextFolder((byte) 3));
        }
        return merged.plus((CoroutineContext) holder.value);
    }

    /**
     * Worked example: base 10, added 3, removed 2 and extra 1 gives 12. Integer overflow wraps
     * without any check.
     */
    public static int combineSizes(int base, int added, int removed, int extra) {
        return base + added - removed + extra;
    }

    /**
     * A size of zero or less skips the StatFs query entirely. Otherwise a ProcessingException with
     * code 13 is thrown when the volume holding the path has fewer available bytes than required.
     */
    public static void checkStorageAvailable(File path, long sizeRequired) throws ProcessingException {
        if (sizeRequired > 0L && new StatFs(path.getAbsolutePath()).getAvailableBytes() < sizeRequired) {
            throw new ProcessingException(13, "Not enough storage to process PAPK");
        }
    }

    public static String formatIndexed(int index, String base) {
        return TextConcat.withInt(index, base);
    }

    /**
     * Maps a capacity onto a channel size and overflow policy. A value of -1 becomes size 0 with
     * DROP_OLDEST, so only the newest item is kept. A value of -2 and any non-negative size keep
     * SUSPEND. For example, 64 gives (64, SUSPEND).
     */
    public static Flow buffer(Flow flow, int capacity) {
        // Any other negative value is reported through Errors.illegalArgument, and null is
        // returned if that call comes back.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.illegalArgument(TextConcat.withInt(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        BufferOverflow overflow;
        if (capacity == -1) {
            capacity = 0;
            overflow = BufferOverflow.DROP_OLDEST;
        } else {
            overflow = BufferOverflow.SUSPEND;
        }
        // A FusibleFlow merges the new settings into its own channel instead of being wrapped in a
        // further operator.
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        if (fusible) {
            return ((FusibleFlow) flow).fuse(empty, capacity, overflow);
        }
        return new ChannelFlowOperatorImpl(flow, empty, capacity, overflow);
    }

    /**
     * The action fills the builder before the descriptor is built, so the element count is read
     * from builder.elementNames after every element has been added. A blank name is logged and
     * gives null.
     */
    public static final BuiltDescriptor buildClassSerialDescriptor(String name, ValueDescriptor[] typeParameters, ResultFunction action) {
        if (!StringUtils.isBlank(name)) {
            DescriptorBuilder builder = new DescriptorBuilder(name);
            action.invoke(builder);
            return new BuiltDescriptor(name, StructureKinds.CLASS, builder.elementNames.size(), ArraysKt.toList(typeParameters), builder);
        }
        DebugLog.log("Blank serial names are prohibited");
        return null;
    }

    /**
     * Same as the class builder but for every other kind. Passing StructureKinds.CLASS is logged
     * and returns null, which routes callers to buildClassSerialDescriptor.
     */
    public static final BuiltDescriptor buildSerialDescriptor(String name, DescriptorKind kind, ValueDescriptor[] typeParameters, ResultFunction action) {
        if (!StringUtils.isBlank(name)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                DescriptorBuilder builder = new DescriptorBuilder(name);
                action.invoke(builder);
                return new BuiltDescriptor(name, kind, builder.elementNames.size(), ArraysKt.toList(typeParameters), builder);
            }
            DebugLog.log("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        DebugLog.log("Blank serial names are prohibited");
        return null;
    }

    /**
     * No action runs here, so the descriptor is built from a fresh builder with whatever element
     * names it starts with.
     */
    public static BuiltDescriptor buildBareSerialDescriptor(String name, DescriptorKind kind, ValueDescriptor[] typeParameters) {
        if (!StringUtils.isBlank(name)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                DescriptorBuilder builder = new DescriptorBuilder(name);
                return new BuiltDescriptor(name, kind, builder.elementNames.size(), ArraysKt.toList(typeParameters), builder);
            }
            DebugLog.log("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        DebugLog.log("Blank serial names are prohibited");
        return null;
    }

    /**
     * Returns null when there is no cache directory or when none of the 100 candidate names could
     * be created.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Including the process and thread ids keeps names from different threads apart. The loop
        // index then separates repeated calls on one thread.
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, formatIndexed(i, str));
            try {
                // createNewFile only succeeds for a file that did not exist, so a name that is
                // already taken is skipped. An IOException also moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Needs a no-argument constructor and a ViewModel subtype. Missing, inaccessible or abstract
     * constructors are passed to IllegalStateHandler.fail. If that call returns, the result is
     * null.
     */
    public static ViewModel newInstanceOf(Class type) {
        try {
            Object newInstance = type.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            return (ViewModel) newInstance;
        } catch (InstantiationException e) {
            IllegalStateHandler.fail("Cannot create an instance of ", type, e);
            return null;
        } catch (NoSuchMethodException e) {
            IllegalStateHandler.fail("Cannot create an instance of ", type, e);
            return null;
        } catch (IllegalAccessException e) {
            IllegalStateHandler.fail("Cannot create an instance of ", type, e);
            return null;
        } catch (InvocationTargetException e) {
            // An exception thrown inside the constructor is rethrown unchecked, still wrapped in
            // its InvocationTargetException.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the first of 1, 2 and 3 whose value minus one equals the ordinal, and 1 for anything
     * else. For example, ordinal 2 gives 3, and ordinals 5 or -1 give 1.
     */
    public static int valueForOrdinal(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * The raw resource stream is always closed, even when the copy throws, and errors on close are
     * ignored. The result is copyStream's success flag.
     */
    public static boolean copyRawResource(File targetFile, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyStream(inputStream, targetFile);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    /**
     * Overwrites the target with everything left in the source, in 1024-byte chunks. It returns
     * false on any IOException, which can leave a partly written file. The source is not closed
     * here, so the caller owns it.
     */
    public static boolean copyStream(InputStream source, File target) {
        // Disk writes are allowed for this thread only while copying. The previous policy is
        // restored in the finally block on every path.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(target, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = source.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException ex) {
            ex.getMessage();
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * Acts only when the continuation is a stack frame and the context carries
     * UndispatchedMarker.KEY. It walks caller frames upward and stops at a DispatchedCoroutine or
     * at the end of the chain. The first UndispatchedCoroutine found gets the context and old
     * value saved and is returned; otherwise the result is null.
     */
    public static final UndispatchedCoroutine updateStackFrame(Continuation continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine coroutine = null;
        if (continuation instanceof CoroutineStackFrame && context.get(UndispatchedMarker.KEY) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            while (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutine) {
                    coroutine = (UndispatchedCoroutine) frame;
                    break;
                }
            }
            if (coroutine != null) {
                coroutine.saveThreadContext(context, oldValue);
            }
            return coroutine;
        }
        return coroutine;
    }

    /**
     * Maps the whole content of the URI read-only and returns null when no descriptor opens or any
     * IOException occurs. The stream and descriptor are closed before returning, while the buffer
     * stays usable because a FileChannel mapping outlives its channel.
     */
    public static MappedByteBuffer mapUri(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return null;
            }
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                    fileInputStream.close();
                    openFileDescriptor.close();
                    return map;
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Throwable th3) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Merges the scope context with the given one as a new context. Dispatchers.Default is added
     * only when the result is not that dispatcher already and holds no ContinuationInterceptor, so
     * an explicit dispatcher always wins.
     */
    public static final CoroutineContext withDefaultDispatcher(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext mergeContexts = mergeContexts(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return (mergeContexts == dispatcher || mergeContexts.get(ContinuationInterceptor.Key) != null) ? mergeContexts : mergeContexts.plus(dispatcher);
    }

    /**
     * Returns Long.MAX_VALUE when either argument is negative or the sum would pass
     * Long.MAX_VALUE. For example, Long.MAX_VALUE - 1 plus 5 gives Long.MAX_VALUE, while 2 plus 3
     * gives 5.
     */
    public static long saturatedAdd(long a, long b) {
        if (a < 0 || b < 0 || a > Long.MAX_VALUE - b) {
            return Long.MAX_VALUE;
        }
        return a + b;
    }

    /**
     * Encodes both strings as UTF-8 and changes the text bytes in place with the key bytes,
     * cycling through the key. The result is decoded again as UTF-8.
     */
    public static String xorCombine(String str, String key) {
        byte[] bytes = StringsKt.encodeToByteArray(str);
        byte[] keyBytes = StringsKt.encodeToByteArray(key);
        int flags = ConfigFlags.MASK;
        int length = bytes.length;
        int keyLength = keyBytes.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            // The key index wraps to zero when it runs out, so a 3-byte key is reused on bytes 3,
            // 6 and so on. If the key is empty while the text is not, indexing it throws.
            if (k >= keyLength) {
                k = 0;
            }
            // Java binds ^ tighter than |, so each byte is XORed with the key byte first and then
            // ORed with ConfigFlags.MASK.
            bytes[i] = (byte) (bytes[i] ^ keyBytes[k] | ConfigFlags.MASK);
            i++;
            k++;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Hook run before every *Element write, except encodeEnumElement. It does nothing here, and
     * subclasses override it to record the descriptor and index.
     */
    public void beginElement(ValueDescriptor descriptor, int index) {
    }

    @Override
    public void endStructure(ValueDescriptor descriptor) {
    }

    /**
     * Nested structures are written by this same instance, and endStructure does nothing, so there
     * is no per-level state by default.
     */
    @Override
    public ProtoWriter beginStructure(ValueDescriptor descriptor) {
        return this;
    }

    /**
     * The collection size is ignored, so a collection is opened exactly like any other structure.
     */
    @Override
    public ProtoWriter beginCollection(ValueDescriptor descriptor, int size) {
        return beginStructure(descriptor);
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeUnsupported(Boolean.valueOf(value));
    }

    @Override
    public void encodeBooleanElement(ValueDescriptor descriptor, int index, boolean value) {
        beginElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByte(byte value) {
        encodeUnsupported(Byte.valueOf(value));
    }

    @Override
    public void encodeByteElement(ValueDescriptor descriptor, int index, byte value) {
        beginElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeChar(char value) {
        encodeUnsupported(Character.valueOf(value));
    }

    @Override
    public void encodeCharElement(ValueDescriptor descriptor, int index, char value) {
        beginElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeDouble(double value) {
        encodeUnsupported(Double.valueOf(value));
    }

    @Override
    public void encodeDoubleElement(ValueDescriptor descriptor, int index, double value) {
        beginElement(descriptor, index);
        encodeDouble(value);
    }

    /**
     * Unlike its siblings, this skips beginElement and hands the index itself to encodeUnsupported
     * as the value.
     */
    @Override
    public void encodeEnumElement(ValueDescriptor descriptor, int index) {
        encodeUnsupported(Integer.valueOf(index));
    }

    @Override
    public void encodeFloat(float value) {
        encodeUnsupported(Float.valueOf(value));
    }

    @Override
    public void encodeFloatElement(ValueDescriptor descriptor, int index, float value) {
        beginElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public ValueEncoder encodeInline(ValueDescriptor descriptor) {
        return this;
    }

    /**
     * The inline encoder is chosen from the element's own descriptor at that index, not from the
     * parent descriptor.
     */
    @Override
    public ValueEncoder encodeInlineElement(ValueDescriptor descriptor, int index) {
        beginElement(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeInt(int value) {
        encodeUnsupported(Integer.valueOf(value));
    }

    /**
     * Its arguments come in the order index, value, descriptor, unlike the other *Element methods.
     */
    @Override
    public void encodeIntElement(int index, int value, ValueDescriptor descriptor) {
        beginElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        encodeUnsupported(Long.valueOf(value));
    }

    @Override
    public void encodeLongElement(ValueDescriptor descriptor, int index, long value) {
        beginElement(descriptor, index);
        encodeLong(value);
    }

    /**
     * Null is refused by default; only a subclass that overrides this can write null values.
     */
    @Override
    public void encodeNull() {
        throw new EncodingException("'null' is not supported by default");
    }

    /**
     * If the serializer's descriptor is nullable, the value goes to the serializer as is, null
     * included. Otherwise a null value goes to encodeNull, which throws unless overridden.
     */
    @Override
    public void encodeNullableSerializableElement(ValueDescriptor descriptor, int index, TypeDescriptor serializer, Object value) {
        beginElement(descriptor, index);
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public void encodeSerializableElement(ValueDescriptor descriptor, int index, TypeDescriptor serializer, Object value) {
        beginElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    /**
     * The serializer drives the encoding and calls back into this encoder's typed methods.
     */
    @Override
    public void encodeSerializableValue(TypeDescriptor serializer, Object value) {
        serializer.serialize(this, value);
    }

    @Override
    public void encodeShort(short value) {
        encodeUnsupported(Short.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        encodeUnsupported(value);
    }

    @Override
    public void encodeStringElement(ValueDescriptor descriptor, int index, String value) {
        beginElement(descriptor, index);
        encodeString(value);
    }

    /**
     * The message names the runtime class of both the value and this encoder. A null value fails
     * on getClass before the message is built.
     */
    public void encodeUnsupported(Object value) {
        throw new EncodingException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    /**
     * Returning true means elements that equal their default values are still written.
     */
    @Override
    public boolean shouldEncodeElementDefault(ValueDescriptor descriptor) {
        return true;
    }

    @Override
    public void encodeShortElement(ValueDescriptor descriptor, int index, short value) {
        beginElement(descriptor, index);
        encodeShort(value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
