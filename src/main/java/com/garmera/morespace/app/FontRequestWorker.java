/*
 * Turns a font request into a FontLoadResult. A cache hit returns at once; otherwise the family is
 * fetched from the provider and statusOf maps its statuses to a result code. Only on code 0 is the
 * typeface built, cached under cacheId and returned.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

// Loads a downloadable font from its provider, keeping the typefaces loaded by cache id.
public final class FontRequestWorker {
    /**
     * Holds at most 16 typefaces, and the least recently used one is dropped first.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    public static FontLoadResult loadFont(String cacheId, Context context, FontProviderRequest request, int style) {
        Typeface cached = typefaceCache.get(cacheId);
        if (cached != null) {
            return new FontLoadResult(cached);
        }
        FontsContractCompat.FontFamilyResult family;
        try {
            family = FontsContractCompat.fetchFonts(context, null, request.request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontLoadResult(-1);
        }
        int status = statusOf(family);
        if (status != 0) {
            return new FontLoadResult(status);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
        if (typeface == null) {
            // A family that passed statusOf but still gives no typeface counts as a load error.
            return new FontLoadResult(-3);
        }
        typefaceCache.put(cacheId, typeface);
        return new FontLoadResult(typeface);
    }

    public static int statusOf(FontsContractCompat.FontFamilyResult family) {
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            // A family-level failure becomes -2 for wrong certificates and -3 for any other
            // status.
            return family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                // The first failing font decides the result: a negative provider code becomes -3
                // and a positive one passes through unchanged, so 1 stays 1.
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }
}
