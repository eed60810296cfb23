/*
 * One class serves many small interfaces, and the byte type picks the behaviour in a few of them:
 * 2 in copyRange, 14 in getEngine, 17 in construct and 1 in encode. Most other overrides return
 * fixed values. The companion writes a throwable chain into a Parcel with writeThrowable, and the
 * Bundle constructor reads it back with readThrowable. The companion also keeps a registry of TLS
 * suites by name and decodes image data URLs and hex strings.
 */
package com.garmera.morespace.app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import androidx.concurrent.futures.ResolvableFuture
import androidx.fragment.app.FragmentManager
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.ByteBufferUtil
import com.google.common.util.concurrent.ListenableFuture
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays

class FlexibleCodec(val type: Byte) : TypeSource, ByteWriter, BufferReader, StreamCloser, JsonParser, ColorMapper, AdResponseParser, ObjectSupplier, HolderFactory, RectAdjuster, ResultFactory, Encoder<Any>, ZoomCalculator, SupportSQLiteOpenHelper.Factory, SizeChecker {

    // Reads the stored values and rebuilds the chained exceptions kept in the bundle
    constructor(bundle: Bundle) : this(6.toByte()) {
        bundle.getString(AbstractEncoder.xorCombine("", ""))
        bundle.getString(AbstractEncoder.xorCombine("", ""))
        bundle.getLong(AbstractEncoder.xorCombine("", ""))
        bundle.getString(AbstractEncoder.xorCombine("", ""))
        bundle.getInt(AbstractEncoder.xorCombine("", ""))
        // The byte array is required: a missing entry makes the non-null assertion throw
        // NullPointerException.
        val bytes = bundle.getByteArray(AbstractEncoder.xorCombine("", ""))
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes!!, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it has to be rewound
            // before reading.
            parcel.setDataPosition(0)
            val first = readThrowable(parcel)
            if (first != null) {
                var current: Throwable = first
                // Each record read becomes the cause of the one before it. The loop ends when a
                // record starts with the 0 flag that writeThrowable writes last.
                while (true) {
                    val next = readThrowable(parcel) ?: break
                    current.initCause(next)
                    current = next
                }
            }
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading throws.
            parcel.recycle()
        }
    }

    /**
     * The arguments are ignored; only type 27 is set.
     */
    constructor(factory: RequestManagerCache, options: FragmentManager) : this(27.toByte())

    @Synchronized
    fun forName(name: String): TlsSuite {
        val byName = TlsSuite.byName
        var suite = byName[name] as TlsSuite?
        if (suite == null) {
            suite = byName[
                if (StringUtils.startsWith(name, "TLS_", false)) "SSL_" + name.substring(4)
                else if (StringUtils.startsWith(name, "SSL_", false)) "TLS_" + name.substring(4)
                else name
            ] as TlsSuite?
            if (suite == null) {
                suite = TlsSuite(name)
            }
            byName.put(name, suite)
        }
        return suite
    }

    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Both branches return length bytes starting at offset. copyOfRange pads with zeros when
     * offset + length runs past the array, while arraycopy throws IndexOutOfBoundsException.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        when (type.toInt()) {
            2 -> {
                return Arrays.copyOfRange(bytes, offset, length + offset)
            }
            else -> {
                val copy = ByteArray(length)
                System.arraycopy(bytes, offset, copy, 0, length)
                return copy
            }
        }
    }

    @Throws(IOException::class)
    override fun close(obj: Any) {
        // Pairs with open and getDataClass; any object that is not a ParcelFileDescriptor throws
        // ClassCastException.
        val descriptor = obj as ParcelFileDescriptor
        descriptor.close()
    }

    override fun getSourceDir(activity: Activity) {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getEngine(algorithm: String, provider: Provider?): Any {
        return when (type.toInt()) {
            14 -> if (provider == null) {
                KeyFactory.getInstance(algorithm)
            } else {
                KeyFactory.getInstance(algorithm, provider)
            }
            else -> if (provider == null) {
                MessageDigest.getInstance(algorithm)
            } else {
                MessageDigest.getInstance(algorithm, provider)
            }
        }
    }

    override fun construct(): Any {
        return when (type.toInt()) {
            // Type 17 gives an empty list, and every other type gives an insertion-ordered map.
            17 -> ArrayList<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun getWeight(activity: Activity, context: RequestContext, state: ResumeState, config: AdUnitConfig): LoadRequest {
        return LoadRequest.DEFAULT
    }

    override fun get(): Any {
        return TimeSource()
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        // Type 1 writes a ByteBuffer and reports an IOException as false. Every other type writes
        // a Bitmap as PNG at quality 100.
        when (type.toInt()) {
            1 -> {
                val buffer = data as ByteBuffer
                var written = false
                try {
                    ByteBufferUtil.toFile(buffer, file)
                    written = true
                } catch (e: IOException) {
                    Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
                }
                return written
            }
            else -> {
                val bitmap = data as Bitmap
                var stream: FileOutputStream? = null
                // Writes to a temporary file first, then moves it over the target
                try {
                    // The temporary file sits next to the target with .glide appended to the name,
                    // and mkdirs makes sure its folder exists.
                    val temp = File(file.parent, file.name + ".glide")
                    temp.parentFile.mkdirs()
                    stream = FileOutputStream(temp)
                    val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    file.delete()
                    temp.renameTo(file)
                    // The result reflects only the compress call.
                    return compressed
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return false
                } finally {
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun requestResult(activity: Activity): ListenableFuture<*> {
        val future = ResolvableFuture.create<Any>()
        // The returned future is already complete, with an outcome code of -1.
        future.set(LoadOutcome.create(-1, OutcomeDetail(null, null, -1), null))
        return future
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun parseColor(barrier: Float, end: Float, start: Float): ColorInfo {
        // The alpha comes from lerpInt over 255 and 0 at the given positions, and the second value
        // is always 255.
        val alpha = ColorMath.lerpInt(255, 0, end, start, barrier)
        return ColorInfo(alpha, 255, false)
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(config)
    }

    override fun evaluateFit(progress: Float, startFraction: Float, endFraction: Float, startWidth: Float, startHeight: Float, endWidth: Float, endHeight: Float): FitResult {
        // Both sides are scaled to one shared height. For example, heights 100 and 200
        // interpolated to 150 give scales of 1.5 and 0.75, so widths 80 and 160 both become 120. A
        // zero start or end height makes the float division give infinity or NaN instead of
        // throwing.
        val height = ColorMath.interpolate(startHeight, endHeight, startFraction, endFraction, progress, true)
        val startScale = height / startHeight
        val endScale = height / endHeight
        return FitResult(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height)
    }

    override fun isPending(): Boolean {
        return false
    }

    override fun shouldMaskStart(result: FitResult): Boolean {
        // The start side is masked when its scaled width is the wider one.
        return result.startWidth > result.endWidth
    }

    override fun createHandler(kind: Int, config: AdUnitConfig): LoadHandler {
        return DefaultLoadHandler(config)
    }

    override fun parseSettings(source: TimeSource, json: JSONObject): SettingsData {
        // The JSON is ignored and the defaults are returned.
        return defaultSettings(source)
    }

    override fun createHolder(box: FieldBox): Holder {
        return HolderWrapper(HolderDelegate(0.toByte()), 0.toByte())
    }

    override fun applyMask(bounds: RectF, fraction: Float, result: FitResult) {
        // Both edges move inward by half the width difference times fraction. For example, widths
        // 120 and 100 at fraction 0.5 give an inset of 5 on each side.
        val difference = Math.abs(result.endWidth - result.startWidth)
        val left = bounds.left
        val inset = difference / 2.0f * fraction
        bounds.left = left + inset
        bounds.right -= inset
    }

    suspend fun resolveLabel(source: LabelSource): LabelPair {
        // The two awaits are independent: a failure in the first leaves label empty and a failure
        // in the second leaves text empty. A source that is not a LabelClient gives empty values
        // for both.
        var text = ""
        var label: String
        try {
            val client = source as LabelClient
            val task = client.requestWrapped()
            label = (InternalUtils.awaitTask(task) as WrappedLabel).value
        } catch (e: Exception) {
            label = ""
        }
        try {
            val task = (source as LabelClient).requestText()
            val result = InternalUtils.awaitTask(task) as String?
            if (result != null) {
                text = result
            }
        } catch (e: Exception) {
        }
        return LabelPair(text, label)
    }

    companion object {
        @JvmStatic
        fun register(name: String): TlsSuite {
            val suite = TlsSuite(name)
            TlsSuite.byName.put(name, suite)
            return suite
        }

        @JvmStatic
        fun readThrowable(parcel: Parcel): Exception? {
            if (parcel.readInt() == 0) {
                return null
            }
            val message = parcel.readString()
            val exception = Exception(message)
            val count = parcel.readInt()
            val elements = Array(count) {
                StackTraceElement(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
            }
            exception.stackTrace = elements
            return exception
        }

        // The message is capped at 5000 characters and a synthetic frame precedes the real ones
        @JvmStatic
        fun writeThrowable(parcel: Parcel, throwable: Throwable, messageOverride: String?, maxFrames: Int) {
            // A non-positive budget returns before writing anything.
            if (maxFrames <= 0) {
                return
            }
            parcel.writeInt(1)
            val message = throwable.message
            val trimmed = if (message != null && message.length > 5000) message.substring(0, 5000) else message
            // The override replaces the message even when it is short. The recursive call passes
            // null, so only the outermost throwable can be overridden.
            val text = messageOverride ?: trimmed
            val stackTrace = throwable.stackTrace
            val min = Math.min(stackTrace.size, maxFrames)
            parcel.writeString(text)
            parcel.writeInt(min + 1)
            val name = throwable.javaClass.name
            val methodLabel = AbstractEncoder.xorCombine("", "")
            val fileLabel = AbstractEncoder.xorCombine("", "")
            parcel.writeString(name)
            parcel.writeString(methodLabel)
            parcel.writeString(fileLabel)
            parcel.writeInt(1)
            for (index in 0 until min) {
                val element = stackTrace[index]
                val className = element.className
                val methodName = element.methodName
                val fileName = element.fileName
                val lineNumber = element.lineNumber
                parcel.writeString(className)
                parcel.writeString(methodName)
                parcel.writeString(fileName)
                parcel.writeInt(lineNumber)
            }
            val cause = throwable.cause
            // The frame budget is shared along the cause chain, and the extra frames are not
            // counted. For example, a budget of 10 with 4 frames in the first throwable leaves 6
            // for its cause.
            val remaining = maxFrames - min
            if (cause != null && remaining > 0) {
                writeThrowable(parcel, cause, null, remaining)
                return
            }
            // This 0 tells readThrowable that no further throwable follows.
            parcel.writeInt(0)
        }

        @JvmStatic
        fun onAdAccepted(tag: String): ByteArrayInputStream? {
            if (tag.startsWith("data:image")) {
                val indexOf = tag.indexOf(',')
                if (indexOf != -1) {
                    if (tag.substring(0, indexOf).endsWith(";base64")) {
                        val bytes = Base64.decode(tag.substring(indexOf + 1), 0)
                        return ByteArrayInputStream(bytes)
                    }
                    DebugLog.log("Not a base64 image data URL.")
                    return null
                }
                DebugLog.log("Missing comma in data URL.")
                return null
            }
            DebugLog.log("Not a valid image data URL.")
            return null
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteBlock? {
            if (hex.length % 2 == 0) {
                val size = hex.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val position = index * 2
                    val high = Character.digit(hex[position], 16) shl 4
                    bytes[index] = (Character.digit(hex[position + 1], 16) + high).toByte()
                }
                return ByteBlock(bytes)
            }
            Errors.illegalArgument("Unexpected hex string: " + hex)
            return null
        }

        @JvmStatic
        fun defaultSettings(source: TimeSource): SettingsData {
            val state = ResumeState(8)
            val flags = FeatureFlags(true, false, false, 1.toByte())
            // The settings expire one hour, 3,600,000 ms, after the current wall-clock time.
            val expiresAt = System.currentTimeMillis() + 3600000L
            return SettingsData(expiresAt, state, flags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun encodeText(text: String): ByteBlock {
            // Keeps the UTF-8 bytes together with the original text.
            val block = ByteBlock(text.toByteArray(Charsets.UTF_8))
            block.text = text
            return block
        }
    }
}
