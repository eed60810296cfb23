/*
 * Collects unrelated static helpers that share only the lock and the initialized flag. One group
 * builds a JSON settings holder from defaults plus a caller block, then rejects serializer
 * registrations that break the polymorphic class-discriminator rules. Another group estimates
 * RecyclerView scroll extent, offset and range from the first and last visible views. createPapk
 * is the largest path: it reads cached or fresh package metadata, hashes each APK, writes a JSON
 * manifest by hand, renders a 256-pixel icon and writes everything through a temporary file into a
 * share cache file. The rest cover one-time ad runtime start-up, lenient %s formatting, an index
 * binary search, header parsing into a WebResourceResponse, a timed delayed-queue take and file
 * name sanitizing.
 */
package com.garmera.morespace.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceResponse;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garmera.morespace.app.gp.App;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

/**
 * The class is abstract, so it cannot be instantiated directly, and every member except
 * applyRotation is static.
 */
public abstract class SdkUtils {
  /**
   * Monitor taken by initialize when it sets initialized, which is its last step.
   */
  public static final Object lock = new Object();
  /**
   * Volatile, so threads that read the flag without taking lock still see the write that
   * initialize makes once start-up work has been launched.
   */
  public static volatile boolean initialized = false;
  public static final ByteSpec pool = new ByteSpec((byte) 14);

  /**
   * Thirteen entries pair the consecutive letters C to O with strictly increasing integers from 2
   * to 25. Any code that looks entries up by order depends on keeping that ascending order.
   */
  public static final SignatureEntry[] codePairs =
      new SignatureEntry[] {
        new SignatureEntry('C', 2),
        new SignatureEntry('D', 3),
        new SignatureEntry('E', 4),
        new SignatureEntry('F', 7),
        new SignatureEntry('G', 8),
        new SignatureEntry('H', 10),
        new SignatureEntry('I', 13),
        new SignatureEntry('J', 15),
        new SignatureEntry('K', 18),
        new SignatureEntry('L', 20),
        new SignatureEntry('M', 22),
        new SignatureEntry('N', 23),
        new SignatureEntry('O', 25)
      };

  public static final CaseSelector selector = new CaseSelector((byte) 1);

  /**
   * Copies four default settings into a SyncState builder (encodeDefaults to isActive,
   * ignoreUnknownKeys to isPaused, the discriminator to label, the module to payload), lets the
   * caller's block change them, and then builds the holder. When the module is not the empty
   * constant, it also validates every contextual and polymorphic registration before returning.
   */
  public static JsonHolder buildConfig(ResultFunction builderBlock) {
    ConfigProvider defaults = ConfigProvider.DEFAULT;
    SyncState builder = new SyncState();
    JsonSettings settings = defaults.settings;
    builder.isActive = settings.encodeDefaults;
    builder.isPaused = settings.ignoreUnknownKeys;
    // indent, namingPolicy and arrayPolymorphism are captured before the block runs and are not
    // builder fields, so the caller's block cannot change them. Only the four builder fields carry
    // the caller's choices through.
    String indent = settings.prettyPrintIndent;
    builder.label = settings.classDiscriminator;
    KeyNamingPolicy namingPolicy = settings.namingStrategy;
    boolean arrayPolymorphism = settings.useArrayPolymorphism;
    builder.payload = defaults.module;
    // The block runs only after the defaults are copied in, so anything it writes overrides them.
    builderBlock.invoke(builder);
    // The check compares the indent taken from the defaults with four spaces. The builder cannot
    // reach this value, so the result depends only on the default settings.
    boolean indentIsDefault = indent.equals("    ");
    if (!indentIsDefault) {
      DebugLog.log("Indent should not be specified when default printing mode is used");
      return null;
    }
    String discriminator = builder.label;
    // isPaused, seeded from ignoreUnknownKeys, is passed first and isActive, seeded from
    // encodeDefaults, second. Keep this positional order in step with the JsonSettings
    // constructor.
    JsonSettings configuration = new JsonSettings(builder.isPaused,
        builder.isActive,
        indent,
        discriminator,
        arrayPolymorphism,
        namingPolicy);
    ContentModule module = builder.payload;
    // requireNonNull throws NullPointerException when the block cleared payload, before any
    // validation runs.
    JsonHolder holder = new JsonHolder(configuration, Objects.requireNonNull(module));
    // This is an identity comparison against the shared empty module, so an empty module skips
    // every registration check below.
    if (module != ModuleDefaults.EMPTY) {
      // For contextual providers, argument-based refs are accepted and the loop continues. A fixed
      // ref ends the method with an exception (throw null raises NullPointerException), and any
      // other ref type leads to Errors.unexpectedBranch followed by a null return.
      for (Map.Entry entry : (Set<Map.Entry>) module.contextualProviders.entrySet()) {
        TypeKey key = (TypeKey) entry.getKey();
        SerializerRef value = (SerializerRef) entry.getValue();
        if (value instanceof FixedSerializerRef) {
          throw null;
        }
        if (value instanceof ArgumentSerializerRef) {
          continue;
        }
        Errors.unexpectedBranch();
        return null;
      }
      // The polymorphic map is keyed by base class. Each value is a map from a subclass key to
      // that subclass's serializer, so both levels are walked.
      for (Map.Entry entry : (Set<Map.Entry>) module.polymorphicSerializers.entrySet()) {
        TypeKey baseKey = (TypeKey) entry.getKey();
        for (Map.Entry subEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
          TypeKey subKey = (TypeKey) subEntry.getKey();
          TypeDescriptor serializer = (TypeDescriptor) subEntry.getValue();
          ValueDescriptor descriptor = serializer.getDescriptor();
          DescriptorKind kind = descriptor.getKind();
          // The kind decides the branch. Polymorphic or contextual kinds reach the "not concrete"
          // error. Map, list, primitive and enum kinds reach the "cannot be serialized
          // polymorphically" error. Any other kind, such as a plain class, has its element names
          // checked against the discriminator.
          if (!(kind instanceof PolyKind) && !ByteEquals.areEqual(kind, KindConstants.CONTEXTUAL)) {
            if (!ByteEquals.areEqual(kind, StructureKinds.MAP) && !ByteEquals.areEqual(kind, StructureKinds.LIST)
                && !(kind instanceof PrimitiveTypeKind) && !(kind instanceof EnumKindType)) {
              int elementCount = descriptor.getElementsCount();
              for (int i = 0; i < elementCount; i++) {
                String elementName = descriptor.getElementName(i);
                // For example, with discriminator "type", a subclass whose descriptor has an
                // element named "type" throws IllegalArgumentException, because the discriminator
                // key would collide with that property in the output.
                if (ByteEquals.areEqual(elementName, discriminator)) {
                  throw new IllegalArgumentException("Polymorphic serializer for " + subKey
                      + " has property '" + elementName
                      + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism");
                }
              }
              continue;
            }
            // This is reached only for map, list, primitive or enum kinds, which have no object
            // body where a discriminator field could go.
            Errors.illegalArgument("Serializer for ", subKey.simpleName(), " of kind ", kind,
                " cannot be serialized polymorphically with class discriminator.");
            return null;
          }
          // This is reached only for polymorphic or contextual kinds, whose concrete shape is not
          // known at registration time.
          Errors.illegalArgument("Serializer for ", subKey.simpleName(),
              " can't be registered as a subclass for polymorphic serialization because its kind ",
              kind, " is not concrete. To work with multiple hierarchies, register it as a base class.");
          return null;
        }
      }
      // the default providers are only type-checked here
      for (Map.Entry entry : (Set<Map.Entry>) module.defaultSerializerProviders.entrySet()) {
        TypeKey key = (TypeKey) entry.getKey();
        ResultFunction value = (ResultFunction) entry.getValue();
      }
      for (Map.Entry entry : (Set<Map.Entry>) module.defaultDeserializerProviders.entrySet()) {
        TypeKey key = (TypeKey) entry.getKey();
        ResultFunction value = (ResultFunction) entry.getValue();
      }
    }
    return holder;
  }

  /**
   * A null handler yields null instead of a proxy. Proxy.newProxyInstance requires type to be an
   * interface visible to this class's loader. Because the proxy implements type, the final cast
   * cannot fail.
   */
  public static Object createProxy(Class<?> type,
      InvocationHandler hdl) {
    if (hdl == null) {
      return null;
    }
    Object proxy = Proxy.newProxyInstance(SdkUtils.class.getClassLoader(),
        new Class[]{type},
        hdl);
    return type.cast(proxy);
  }

  /**
   * Returns the visible span as an item count, or as pixels when sizeAndPositionCalculation is
   * set. It returns 0 when there are no children, no items, or either boundary view is null.
   * Without sizes, positions 4 and 9 give |4−9|+1 = 6, whichever view is passed first.
   */
  public static int countVisibleItems(RecyclerView.State state,
      OrientationHelper helper,
      View firstVisibleView,
      View lastVisibleView,
      RecyclerView.LayoutManager layoutManager,
      boolean sizeAndPositionCalculation) {
    if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 ||
        firstVisibleView == null || lastVisibleView == null) {
      return 0;
    }

    if (!sizeAndPositionCalculation) {
      return Math.abs(layoutManager.getPosition(firstVisibleView) -
          layoutManager.getPosition(lastVisibleView)) + 1;
    } else {
      // The pixel extent runs from the decorated start of the first view to the decorated end of
      // the last. Views that stick out past the edges can make this larger than the viewport.
      int extent = helper.getDecoratedEnd(lastVisibleView) -
          helper.getDecoratedStart(firstVisibleView);

      // The extent is capped at the total space, so a 1200-pixel extent in a 1000-pixel viewport
      // reports 1000.
      return Math.min(helper.getTotalSpace(), extent);
    }
  }

  /**
   * Estimates the scroll offset. The count mode returns how many items precede the visible block,
   * or follow it when itemOrderIsReversed. The size mode scales that count by the average visible
   * item size and adds how far the first view has scrolled past the start padding. It returns 0
   * under the same empty or null guard as countVisibleItems.
   */
  public static int computeItemOffset(RecyclerView.State state,
      OrientationHelper orientationHelper,
      View firstVisibleView,
      View lastVisibleView,
      RecyclerView.LayoutManager layoutManager,
      boolean sizeAndPositionCalculation,
      boolean itemOrderIsReversed) {
    if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 ||
        firstVisibleView == null || lastVisibleView == null) {
      return 0;
    }

    // Taking the min and max of both positions makes the result independent of which boundary view
    // the caller passes first.
    final int startChildIndex =
        Math.min(layoutManager.getPosition(firstVisibleView),
            layoutManager.getPosition(lastVisibleView));
    final int endChildIndex =
        Math.max(layoutManager.getPosition(firstVisibleView),
            layoutManager.getPosition(lastVisibleView));

    // Example: with 50 items and visible positions 10 to 14, forward order gives 10, and reversed
    // order gives 50−14−1 = 35. max(0, …) keeps the value from going negative.
    final int nonSizeAndPaddedCalculatedTotalScroll = itemOrderIsReversed ?
        Math.max(0, state.getItemCount() - endChildIndex - 1) : Math.max(0, startChildIndex);
    if (!sizeAndPositionCalculation) {
      return nonSizeAndPaddedCalculatedTotalScroll;
    } else {
      final int viewSize = Math.abs(
          orientationHelper.getDecoratedEnd(lastVisibleView) -
              orientationHelper.getDecoratedStart(firstVisibleView));
      final int viewSpan =
          Math.abs(layoutManager.getPosition(firstVisibleView) -
              layoutManager.getPosition(lastVisibleView)) + 1;
      // Example: 500 pixels over 5 visible items is 100 per item. Start index 10 gives 1000. With
      // padding 0 and the first view starting at −30, offsettedStart is 30, so the result rounds
      // to 1030.
      float avgSizePerView = viewSize / (float) viewSpan;
      final int startPadding = orientationHelper.getStartAfterPadding();
      final int offsettedStart =
          startPadding - orientationHelper.getDecoratedStart(firstVisibleView);
      int absoluteOffset = Math.round(nonSizeAndPaddedCalculatedTotalScroll * avgSizePerView +
          offsettedStart);

      return absoluteOffset;
    }
  }

  /**
   * Returns the total scroll range. The count mode returns the adapter item count. The size mode
   * extrapolates the average visible item size across all items.
   */
  public static int computeItemSize(RecyclerView.State state,
      OrientationHelper orientationHelper,
      View firstVisibleView,
      View lastVisibleView,
      RecyclerView.LayoutManager layoutManager,
      boolean sizeAndPositionCalculation) {
    if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 ||
        firstVisibleView == null || lastVisibleView == null) {
      return 0;
    }

    if (!sizeAndPositionCalculation) {
      return state.getItemCount();
    } else {
      final int viewSize = orientationHelper.getDecoratedEnd(lastVisibleView) -
          orientationHelper.getDecoratedStart(firstVisibleView);
      final int viewSpan =
          Math.abs(layoutManager.getPosition(firstVisibleView) -
              layoutManager.getPosition(lastVisibleView)) + 1;

      // Example: 500 pixels over 5 visible views with 50 items gives (500/5)×50 = 5000. The float
      // product is truncated to an int.
      return (int) ((viewSize / (float) viewSpan) * state.getItemCount());
    }
  }

  /**
   * Builds a shareable package file for an installed app. Metadata comes from the cache or a fresh
   * analysis, then each APK is hashed and given a unique archive path, a JSON manifest and a WebP
   * icon are produced, and all of it is written through a temporary file. listener receives steps
   * 2, 3 and 4 in that order, so it must not be null. Missing components or icon failures return
   * null, and I/O failures throw.
   */
  public static PapkResult createPapk(Context context,
      PackageInfo packageInfo,
      String fallbackPackageName,
      boolean forceFreshAnalysis,
      ProgressListener listener) throws PackageManager.NameNotFoundException, InvalidApkException,
      IOException, NoSuchAlgorithmException, CertificateEncodingException {
    PackageManager packageManager = context.getPackageManager();
    // A forced run skips the cache lookup, passes fallbackPackageName to the analysis, and never
    // stores its result. A normal cache miss analyzes without a fallback name and caches the
    // result.
    PackageInfoResult metadata = forceFreshAnalysis ? null : PackageInfoCache.INSTANCE.get(packageInfo);
    listener.onStep(2);
    PackageInfoResult packageMetadata;
    if (metadata == null || forceFreshAnalysis) {
      if (forceFreshAnalysis) {
        packageMetadata = InternalUtils.buildPackageInfo(packageManager,
            packageInfo,
            fallbackPackageName,
            true);
      } else {
        packageMetadata = InternalUtils.buildPackageInfo(packageManager,
            packageInfo,
            null,
            false);
      }

      if (!forceFreshAnalysis) {
        PackageInfoCache.INSTANCE.put(packageInfo, packageMetadata);
      }
    } else {
      packageMetadata = metadata;
    }

    String versionName = packageMetadata.versionName;
    String appName = packageMetadata.appName;
    CpuArch cpuArch = packageMetadata.cpuArch;

    listener.onStep(3);
    List<ApkRecord> apkRecords = new ArrayList<>();
    List<FileRecord> fileRecords = new ArrayList<>();
    // Insertion-ordered set of archive paths already used. The base path is reserved first, so a
    // split whose sanitized name is "base.apk" is renamed to "apks/base_2.apk".
    Set<String> usedPaths = new LinkedHashSet<>();
    usedPaths.add("apks/base.apk");

    for (ApkEntry entry : (List<ApkEntry>) packageMetadata.apks) {
      String entryPath = entry.path;
      boolean isBase = entry.isBase;
      File apkFile = new File(entryPath);
      // If any listed APK file is missing or not a regular file, the whole method returns null
      // before anything is written.
      if (!apkFile.isFile()) {
        DebugLog.log("APK component is unavailable: " + apkFile);
        return null;
      }

      String apkPath;
      if (isBase) {
        apkPath = "apks/base.apk";
      } else {
        // The name is sanitized first, and ".apk" is appended only when no case variant of it
        // already ends the name. That guarantees the last four characters are the extension the
        // loop below strips.
        String safeName = sanitizeFileName(entry.fileName);
        String lowerName = safeName.toLowerCase(Locale.ROOT);
        if (!lowerName.endsWith(".apk")) {
          safeName = safeName.concat(".apk");
        }

        apkPath = "apks/".concat(safeName);

        // append _2, _3, ... until the path inside the package is unique
        for (int suffix = 2; usedPaths.contains(apkPath); ++suffix) {
          // Example: if "apks/config.en.apk" is taken, the next candidate is
          // "apks/config.en_2.apk", then "_3", until the path is free.
          String base = safeName.substring(0, safeName.length() - 4);
          apkPath = TextBuilders.finish(new StringBuilder("apks/").append(base).append("_"),
              suffix, ".apk");
        }
      }

      usedPaths.add(apkPath);
      // The role is an int key resolved from the base flag and split details. The manifest later
      // turns it into text with TextFormats.roleName.
      int role = ApkRoles.resolveKey(isBase, entry.splitName, entry.splitType, entry.featureName);
      MessageDigest digest;
      try {
        // A fresh digest is created per APK, so no hash state carries over between files.
        digest = MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException ex) {
        Errors.illegalState("SHA-256 is unavailable", ex);
        return null;
      }
      byte[] buffer = new byte[65536];
      FileInputStream fileStream = new FileInputStream(apkFile);
      // Try-with-resources closes the buffered stream, which also closes the underlying
      // FileInputStream, even when a read throws.
      try (BufferedInputStream input = new BufferedInputStream(fileStream)) {
        while (true) {
          int read = input.read(buffer);
          if (read == -1) {
            break;
          }
          digest.update(buffer, 0, read);
        }
      }
      // Each digest byte is written as two lowercase hex characters, high nibble first, so a
      // 32-byte SHA-256 gives a 64-character string.
      char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
      StringBuilder hex = new StringBuilder(64);
      for (byte value : digest.digest()) {
        // Masking with 0xff stops sign extension. Byte 0xA7 is −89 as a Java byte, becomes 167,
        // and 167>>>4 = 10 selects 'a', so the byte is written as "a7".
        hex.append(hexDigits[(value & 0xff) >>> 4]);
        hex.append(hexDigits[value & 0xf]);
      }
      String sha256 = hex.toString();
      String splitName = entry.splitName;
      long size = apkFile.length();
      apkRecords.add(new ApkRecord(apkPath, role, splitName, size, sha256));
      fileRecords.add(new FileRecord(apkFile, apkPath, sha256));
    }

    List<String> abiNames = new ArrayList<>();
    for (String abi : (Set<String>) cpuArch.abis) {
      abiNames.add(abi);
    }

    List<Integer> bitnessValues = new ArrayList<>();
    int bitness = cpuArch.bitness;
    // Bitness codes map as follows: 2 gives [32], 3 gives [64], 4 gives [32, 64], and any other
    // value gives an empty list.
    if (bitness == 2 || bitness == 4) {
      bitnessValues.add(Integer.valueOf(32));
    }

    if (bitness == 3 || bitness == 4) {
      bitnessValues.add(Integer.valueOf(64));
    }

    String packageName = packageMetadata.packageName;
    long versionCode = packageMetadata.versionCode;
    // Only installation type 2 (with splits) is labelled "split"; every other value is labelled "single".
    String splitType = packageMetadata.installationType == 2 ? "split" : "single";
    int apkCount = packageMetadata.apkCount;
    long totalSize = packageMetadata.totalSize;
    // Each list is copied into an unmodifiable snapshot, so later changes to the working lists or
    // metadata do not alter what the manifest loop reads.
    List abiList = Collections.unmodifiableList(new ArrayList<>(abiNames));
    List bitnessList = Collections.unmodifiableList(new ArrayList<>(bitnessValues));
    List certificates = packageMetadata.certificates;
    List apkList = Collections.unmodifiableList(new ArrayList<>(apkRecords));
    List certificateList = Collections.unmodifiableList(new ArrayList<>(certificates));

    // The manifest JSON is built by hand in this order: format, formatVersion, app, package, apks,
    // then signing. JsonText writes the quoted keys and string values. Numbers and the null
    // literal are appended raw.
    StringBuilder manifest = new StringBuilder(1024);
    manifest.append('{');
    JsonText.appendField(manifest, "format", "phantom-app-package");
    manifest.append(',');
    JsonText.appendQuoted("formatVersion", manifest);
    manifest.append(':');
    manifest.append(1L);
    manifest.append(',');
    manifest.append("\"app\":{");
    JsonText.appendField(manifest, "packageName", packageName);
    manifest.append(',');
    JsonText.appendField(manifest, "appName", appName);
    manifest.append(',');
    JsonText.appendField(manifest, "versionName", versionName);
    manifest.append(',');
    JsonText.appendQuoted("versionCode", manifest);
    manifest.append(':');
    manifest.append(versionCode);
    manifest.append("},");
    manifest.append("\"package\":{");
    JsonText.appendField(manifest, "type", splitType);
    manifest.append(',');
    JsonText.appendArray(manifest, "abis", abiList);
    manifest.append(',');
    JsonText.appendQuoted("bitness", manifest);
    manifest.append(':');
    manifest.append('[');
    for (int i = 0; i < bitnessList.size(); i++) {
      if (i > 0) {
        manifest.append(',');
      }
      // Integers are appended unquoted, producing for example "bitness":[32,64].
      manifest.append(bitnessList.get(i));
    }
    manifest.append(']');
    manifest.append(',');
    JsonText.appendQuoted("apkCount", manifest);
    manifest.append(':');
    manifest.append((long) apkCount);
    manifest.append(',');
    JsonText.appendQuoted("totalSize", manifest);
    manifest.append(':');
    manifest.append(totalSize);
    manifest.append("},");
    manifest.append("\"apks\":[");
    for (int i = 0; i < apkList.size(); i++) {
      if (i > 0) {
        manifest.append(',');
      }
      ApkRecord record = (ApkRecord) apkList.get(i);
      manifest.append('{');
      JsonText.appendField(manifest, "file", record.file);
      manifest.append(',');
      JsonText.appendField(manifest, "role", TextFormats.roleName(record.role));
      manifest.append(',');
      String recordSplitName = record.splitName;
      JsonText.appendQuoted("splitName", manifest);
      manifest.append(':');
      // A missing split name is written as the JSON null literal rather than an empty string.
      if (recordSplitName == null) {
        manifest.append("null");
      } else {
        JsonText.appendQuoted(recordSplitName, manifest);
      }
      manifest.append(',');
      long recordSize = record.size;
      JsonText.appendQuoted("size", manifest);
      manifest.append(':');
      manifest.append(recordSize);
      manifest.append(',');
      JsonText.appendField(manifest, "sha256", record.sha256);
      manifest.append('}');
    }
    manifest.append("],\"signing\":{");
    JsonText.appendArray(manifest, "certificateSha256", certificateList);
    // The closing "}}" ends both the signing object and the root object. The bytes are encoded as
    // UTF-8.
    byte[] manifestBytes = manifest.append("}}").toString()
        .getBytes(StandardCharsets.UTF_8);
    // The icon is scaled to fit a 256×256 canvas with its aspect ratio kept, then centered.
    // Example: a 192×108 icon uses scale min(1.333, 2.370) = 1.333, giving 256×144 at left 0, top
    // 56. A drawable without an intrinsic size reports −1, which max(1, …) turns into 1.
    Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
    Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    int sourceWidth = Math.max(1, icon.getIntrinsicWidth());
    int sourceHeight = Math.max(1, icon.getIntrinsicHeight());
    float scale = Math.min(256.0F / sourceWidth, 256.0F / sourceHeight);
    int iconWidth = Math.max(1, Math.round((float) sourceWidth * scale));
    int iconHeight = Math.max(1, Math.round((float) sourceHeight * scale));
    int left = (256 - iconWidth) / 2;
    int top = (256 - iconHeight) / 2;
    icon.setBounds(left, top, left + iconWidth, top + iconHeight);
    icon.draw(canvas);
    ByteArrayOutputStream iconEncoded = new ByteArrayOutputStream(32768);
    // Lossless WebP requires API 30 (R) or later. Older releases fall back to the plain WebP
    // format at quality 100.
    Bitmap.CompressFormat compressFormat =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP;

    if (!bitmap.compress(compressFormat, 100, iconEncoded)) {
      DebugLog.log("Could not encode icon");
      return null;
    }

    bitmap.recycle();
    byte[] iconBytes = iconEncoded.toByteArray();
    File cacheDirectory = context.getCacheDir();
    File shareDirectory = new File(cacheDirectory, "app_share/papk");
    boolean isDirectory = shareDirectory.isDirectory();
    if (!isDirectory && !shareDirectory.mkdirs()) {
      DebugLog.log("Could not create app share cache");
      return null;
    }

    // Cache cleanup runs twice: once before writing with no file to keep, and again after the
    // rename with the new file passed in.
    ShareCache.cleanupCache(shareDirectory, null, System.currentTimeMillis());
    String safeName = sanitizeFileName(appName);
    String namePrefix = new StringBuilder(safeName).append("_").append(sanitizeFileName(versionName)).toString();
    // Example: appName "My App" and versionName "1.2" give "My_App_1.2_<current millis>.papk.bin".
    String baseName = new StringBuilder(namePrefix).append("_").append(System.currentTimeMillis())
        .append(".papk.bin").toString();
    File outputFile = new File(shareDirectory, baseName);
    // Output is written to a ".part" sibling and then renamed, so the final name appears only for
    // a fully written file.
    String tempName = outputFile.getName() + ".part";
    File tempFile = new File(shareDirectory, tempName);
    listener.onStep(4);

    try {
      PapkFormat.writePapk(tempFile, manifestBytes, iconBytes, fileRecords);
      if (!tempFile.renameTo(outputFile)) {
        throw new IOException("Could not finish PAPK file");
      }

      ShareCache.cleanupCache(shareDirectory, outputFile, System.currentTimeMillis());
      return new PapkResult(outputFile);
    } finally {
      if (tempFile.exists()) {
        tempFile.delete();
      }
    }
  }

  /**
   * Rotates the canvas by outWidth×outHeight degrees around (180, 90), then translates by
   * (outWidth×outHeight, 0), since sin 90° is 1 and sin 0° is 0. Example: 2×3 gives a 6-degree
   * rotation and a shift of 6 pixels along x.
   */
  public void applyRotation(Canvas transformer, float outWidth, float outHeight) {
    float initialXRotate = outHeight * outWidth;
    transformer.rotate(initialXRotate, 180.0F, 90.0F);
    double initialX = Math.sin(Math.toRadians(90.0D)) * (double) outHeight * (double) outWidth;
    float startX = (float) initialX;
    float startY = (float) (Math.sin(Math.toRadians(0.0D)) * (double) outHeight * (double) outWidth);
    transformer.translate(startX, startY);
  }

  /**
   * Start-up requires the application context to be an Application instance; otherwise it logs and
   * returns without setting initialized. It then starts a one-time warm-up task, creates or reuses
   * the shared object graph, hands registerDao and its config to graph components, launches the
   * loader coroutine with callback, and finally sets initialized.
   */
  public static final void initialize(App sharedApp,
      AppDao registerDao,
      SetupListener callback) {
    Context context = sharedApp.getApplicationContext();
    if (!(context instanceof Application)) {
      String log = "The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.";
      DebugLog.log(log);
      return;
    }

    // the WebView warm-up runs only once per process
    if (ads_mobile_sdk.gu0.d.compareAndSet(false, true)) {
      // The warm-up task runs on a dedicated single-thread executor wrapped as a coroutine
      // dispatcher, so it stays off the caller's thread.
      NamedThreadFactory threadFactory = new NamedThreadFactory("WebView", false);
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, DurationKt.toDuration(0L, DurationUnit.SECONDS),
          TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
      ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          new StartupTask((Application) context, null, (byte) 6));
    }

    ads_mobile_sdk.c7 graphHolder = ads_mobile_sdk.gu0.b;
    // The factory is built on every call but invoked only when the holder has no graph yet.
    ObjectGraphFactory objectGraphFactory = new ObjectGraphFactory(sharedApp, (Application) context, (byte) 1);
    Object graph;
    // Locking the holder means concurrent callers create at most one graph and then share it.
    // Later calls reuse it and do not rebuild it.
    synchronized (graphHolder) {
      graph = graphHolder.a;
      if (graph == null) {
        graph = objectGraphFactory.invoke();
        graphHolder.a = graph;
      }
    }
    ads_mobile_sdk.db0 webViewInit = (ads_mobile_sdk.db0) (ServiceGraph) graph;
    ((ads_mobile_sdk.b41) webViewInit.d.get()).a = registerDao;
    ads_mobile_sdk.sv2 sessionTracker = (ads_mobile_sdk.sv2) webViewInit.G0.get();
    ConfigPolicy configPolicy = (ConfigPolicy) registerDao.config;
    sessionTracker.a.setValue(sessionTracker, ads_mobile_sdk.sv2.b[0], configPolicy);
    ads_mobile_sdk.of1 loaderDispatcher = (ads_mobile_sdk.of1) webViewInit.h3.get();
    // launch returns immediately, so callback may run after this method has returned and after
    // initialized is already true.
    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.fb(loaderDispatcher, callback, null, (byte) 7));
    synchronized (lock) {
      initialized = true;
    }

  }

  /**
   * Replaces each "%s" in order with the lenient string of the next argument. Placeholders with no
   * argument left stay literal, and surplus arguments are appended in brackets. Examples:
   * format("a %s b %s", 1) gives "a 1 b %s", and format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
   * Capacity is pre-sized at 16 characters per argument plus the template length.
   */
  public static String format(String template, Object... args) {
    int builderLength = args.length * 16 + template.length();
    StringBuilder builder = new StringBuilder(builderLength);
    int templateStart = 0;
    int argIndex = 0;

    int placeholderStart;
    while (argIndex < args.length && (placeholderStart =
        template.indexOf("%s", templateStart)) != -1) {
      builder.append(template, templateStart, placeholderStart);
      builder.append(lenientToString(args[argIndex++]));
      // Skips the two-character placeholder so the next search starts after it.
      templateStart = placeholderStart + 2;
    }

    builder.append(template, templateStart, template.length());
    if (argIndex < args.length) {
      String separator = " [";

      while (argIndex < args.length) {
        builder.append(separator);
        Object obj = args[argIndex];
        builder.append(lenientToString(obj));
        separator = ", ";
        ++argIndex;
      }

      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * Never lets toString failures escape. If toString throws an Exception, a warning is logged and
   * a marker of the form "<ClassName@hexIdentity threw ExceptionClass>" is returned. Errors are
   * not caught.
   */
  public static String lenientToString(Object obj) {
    if (obj == null) {
      return "null";
    }

    try {
      return obj.toString();
    } catch (Exception ex) {
      String objectToString = Strings.concat(obj.getClass().getName(), "@",
          Integer.toHexString(System.identityHashCode(obj)));
      Logger logger = Logger.getLogger("com.google.common.base.Strings");
      logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
          "Exception during lenientFormat for ".concat(objectToString), ex);
      String className = ex.getClass().getName();
      return "<" + objectToString + " threw " + className + ">";
    }
  }

  /**
   * The constructor takes the message first and the object second, which is the reverse of this
   * method's parameter order.
   */
  public static final ConfigEntry createNamed(Object obj, String message) {
    return new ConfigEntry(message, obj);
  }

  public static ads_mobile_sdk.d61 wrap(ContentSource requestDataSupplier,
      ContentSource bodySupplier,
      boolean bodyCanRepeat) {
    return new ads_mobile_sdk.d61(bodySupplier, bodyCanRepeat);
  }

  // binary search for position + 1; returns the insertion point when it is absent
  public static final int findIndex(SortedIndex index,
      int position) {
    // Example: with keys [2, 5, 9], position 4 searches for 5 and returns 1. Position 5 searches
    // for 6, the loop ends with low = 2, and 2 is returned.
    int[] keys = index.keys;
    int key = position + 1;
    int high = index.values.length - 1;
    int low = 0;
    int mid;
    while (true) {
      if (low > high) {
        mid = -low - 1;
        break;
      }
      // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps the
      // midpoint non-negative even if the sum overflows.
      mid = low + high >>> 1;
      int midKey = keys[mid];
      if (midKey < key) {
        low = mid + 1;
        continue;
      }
      if (midKey <= key) {
        break;
      }
      high = mid - 1;
    }

    // For a miss, mid holds −low−1, and ~mid turns that back into low.
    return mid >= 0 ? mid : ~mid;
  }

  /**
   * Converts the response to the WebView type. The first header whose name matches Content-Type
   * case-insensitively supplies the mime type, taken from the part before the first ';' when it
   * contains '/', with "text/html" otherwise. The first "charset=" parameter supplies the
   * encoding, uppercased, with "UTF-8" otherwise. Example: "application/json; charset=iso-8859-1"
   * gives "application/json" and "ISO-8859-1".
   */
  public static final WebResourceResponse toWebResourceResponse(ads_mobile_sdk.a21 resp) {
    Map responseHeaders = resp.c;
    Iterator headerIterator = responseHeaders.entrySet().iterator();
    Object element;
    do {
      if (!headerIterator.hasNext()) {
        element = null;
        break;
      }
      element = headerIterator.next();
    } while (!TextSearch.equalsIgnoreCase((String) ((Map.Entry) element).getKey(), "Content-Type", true));
    Map.Entry contentTypeEntry = (Map.Entry) element;
    String contentType;
    if (contentTypeEntry != null) {
      contentType = (String) contentTypeEntry.getValue();
    } else {
      contentType = null;
    }
    String mimeType = "text/html";
    ByteArrayInputStream inputStream;
    String encoding;
    if (contentType != null) {
      List parts = StringUtils.split(contentType, new String[]{";"}, false, 0);
      String firstPart = (String) CollectionsKt.firstOrNull(parts);
      String trimmedType;
      if (firstPart != null) {
        trimmedType = StringUtils.trim(firstPart).toString();
      } else {
        trimmedType = null;
      }
      int index = 0;
      if (trimmedType != null && TextSearch.contains(trimmedType, "/")) {
        mimeType = trimmedType;
      }
      // every part after the media type
      Iterable parameters;
      // This block computes the parts after the first one. One part or none gives an empty list,
      // exactly two parts give a single-element list of the last one, lists are copied from index
      // 1, and other iterables fall through to the loop that skips the first element using index.
      dropFirst: {
        ArrayList remaining;
        if (parts instanceof Collection) {
          int remainingCount = ((Collection) parts).size() - 1;
          if (remainingCount <= 0) {
            parameters = Collections.EMPTY_LIST;
            break dropFirst;
          }
          if (remainingCount == 1) {
            Object lastPart;
            if (parts instanceof List) {
              lastPart = CollectionsKt.last(parts);
            } else {
              Iterator partIterator = parts.iterator();
              if (!partIterator.hasNext()) {
                throw new NoSuchElementException("Collection is empty.");
              }
              lastPart = partIterator.next();
              while (partIterator.hasNext()) {
                lastPart = partIterator.next();
              }
            }
            parameters = CollectionUtils.listOf(lastPart);
            break dropFirst;
          }
          remaining = new ArrayList<>(remainingCount);
          if (parts instanceof List) {
            if (parts instanceof RandomAccess) {
              List partList = parts;
              int size = partList.size();
              for (int i = 1; i < size; i++) {
                remaining.add(partList.get(i));
              }
            } else {
              Iterator partIterator = parts.listIterator(1);
              while (partIterator.hasNext()) {
                remaining.add(partIterator.next());
              }
            }
            parameters = remaining;
            break dropFirst;
          }
        } else {
          remaining = new ArrayList<>();
        }
        for (Object part : parts) {
          if (index >= 1) {
            remaining.add(part);
            continue;
          }
          index++;
        }
        parameters = CollectionUtils.asReadOnly(remaining);
      }
      Iterator parameterIterator = parameters.iterator();
      Object parameter;
      do {
        if (!parameterIterator.hasNext()) {
          parameter = null;
          break;
        }
        parameter = parameterIterator.next();
      } while (!StringUtils.startsWith(StringUtils.trim((String) parameter).toString(), "charset=", true));
      String charsetParameter = (String) parameter;
      if (charsetParameter != null) {
        // substringAfter is given the whole parameter as its fallback, but a parameter that
        // reached this point contains '=', so the text after it is used. For example, "
        // charset=UTF-8 " becomes "UTF-8".
        String charset = StringUtils.trim(StringUtils.substringAfter(charsetParameter, "=", charsetParameter))
            .toString();
        if (charset != null) {
          encoding = charset.toUpperCase(Locale.ROOT);
          // A bare "charset=" with nothing after it leaves an empty value, which falls back to
          // "UTF-8".
          if (encoding.length() != 0) {
            inputStream = null;
          } else {
            inputStream = null;
            encoding = "UTF-8";
          }
        } else {
          inputStream = null;
          encoding = "UTF-8";
        }
      } else {
        inputStream = null;
        encoding = "UTF-8";
      }
    } else {
      inputStream = null;
      encoding = "UTF-8";
    }
    int statusCode = resp.a;
    String reasonPhrase = resp.b;
    // A null or empty reason phrase becomes "OK", because the platform WebResourceResponse
    // constructor rejects an empty reason phrase.
    String reason = reasonPhrase == null || reasonPhrase.length() == 0 ? "OK" : reasonPhrase;
    ads_mobile_sdk.ww2 body = resp.d;
    // A response without a body yields a null stream, since inputStream is null on every path
    // above.
    ByteArrayInputStream bodyStream = body != null ? new ByteArrayInputStream(body.a) : inputStream;
    return new WebResourceResponse(mimeType, encoding, statusCode, reason, responseHeaders, bodyStream);
  }

  // waits for the next due entry; returns the head itself once the queue stayed idle long enough
  public static DelayedQueue take() throws InterruptedException {
    // Only the entry directly after head is examined, so the due check relies on that entry being
    // the earliest one.
    DelayedQueue first = DelayedQueue.head.next;
    if (first == null) {
      long startNanos = System.nanoTime();
      DelayedQueue.available.await(DelayedQueue.pollMillis, TimeUnit.MILLISECONDS);
      // The head sentinel is returned only when the queue is still empty after the wait and at
      // least timeoutNanos have passed. Otherwise null tells the caller to call again.
      if (DelayedQueue.head.next == null && System.nanoTime() - startNanos >= DelayedQueue.timeoutNanos) {
        return DelayedQueue.head;
      }
      return null;
    }
    long now = System.nanoTime();
    long delay = first.triggerNanos - now;
    if (delay > 0L) {
      // Example: if the first entry is due in 5 ms, this waits up to 5 ms and returns null, so a
      // later call re-reads the head and picks up any earlier entry added in the meantime.
      DelayedQueue.available.await(delay, TimeUnit.NANOSECONDS);
      return null;
    }
    DelayedQueue.head.next = first.next;
    // Clearing next detaches the returned entry so it no longer links into the queue.
    first.next = null;
    return first;
  }

  /**
   * Produces a file-name-safe token. The input is trimmed, each run of characters outside letters,
   * digits, '.', '_' and '-' becomes one '_', and leading and trailing dots are removed. Example:
   * " My App!.apk " becomes "My_App_.apk". Null, blank or all-dot input gives "app".
   */
  public static String sanitizeFileName(String value) {
    String trimmed = (value == null ? "" : value.trim().replaceAll("[^A-Za-z0-9._-]+", "_"))
        .replaceAll("^[.]+|[.]+$", "");
    if (trimmed.isEmpty()) {
      return "app";
    }
    // The result is capped at 96 characters. The cap is applied after dot stripping, so a
    // truncated name can still end with a dot.
    return trimmed.length() > 96 ? trimmed.substring(0, 96) : trimmed;
  }
}
