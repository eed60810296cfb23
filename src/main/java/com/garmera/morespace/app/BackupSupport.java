/*
 * Turns a JSON configuration string kept in app-private SharedPreferences into a BackupStatus. The
 * status holds three flags, a heading, an optional note, two non-negative intervals, a count and a
 * list of RecommendedApp entries. save stores the raw text under PREFS_NAME and KEY_CONFIG, load
 * reads it back and hands it to parse, and parse returns defaults whenever the text is blank or
 * cannot be read. Nothing is cached, so each load re-reads and re-parses the stored text. When
 * nothing is stored, load builds its own one-entry status, which differs from defaults.
 */
package com.garmera.morespace.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackupSupport {
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Assigned in the static block below, which runs after PREFS_NAME has been initialised at its
     * declaration.
     */
    public static final String KEY_CONFIG;
    public static final BackupSupport INSTANCE;

    /**
     * Fallback status used by parse for blank or unreadable input: all three flags false, note
     * null, intervals 24 and 72, count 1 and an empty entry list.
     */
    public static final BackupStatus defaults() {
        return new BackupStatus(false, false, false, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 24L, 72L, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), Collections.EMPTY_LIST);
    }

    public static final BackupStatus parse(String raw) {
        Object result;
        // Null or blank text returns the fallback without touching the JSON classes.
        if (raw == null || StringUtils.isBlank(raw)) {
            return defaults();
        }
        try {
            String string = StringUtils.trim(raw).toString();
            // Whether the trimmed text contains this marker decides the shape: the whole text is
            // either read as a bare array of entries or as an object carrying settings plus an
            // optional entry array.
            boolean isArray = TextSearch.contains(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long longInterval = 72L;
            long shortInterval = 24L;
            JSONArray entries;
            boolean enabled;
            boolean secondaryEnabled;
            boolean tertiaryEnabled;
            int count;
            String heading;
            String primaryText;
            String tertiaryText;
            String secondaryText;
            String note;
            // A bare array carries no settings, so all flags are true, count is 1, note is null
            // and both intervals keep their initial values of 24 and 72.
            if (isArray) {
                heading = StringDecoder.decode(new byte[]{}, new byte[]{});
                primaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
                secondaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
                tertiaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
                entries = new JSONArray(string);
                enabled = true;
                secondaryEnabled = true;
                tertiaryEnabled = true;
                count = 1;
                note = null;
            } else {
                // Malformed text makes this constructor throw, which the catch below turns into
                // the fallback status; missing boolean keys read as true.
                JSONObject jSONObject = new JSONObject(string);
                enabled = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                secondaryEnabled = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                tertiaryEnabled = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                String rawHeading = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                heading = StringUtils.trim(rawHeading).toString();
                // A missing or whitespace-only heading is replaced by a fixed text rather than
                // left empty.
                if (heading.length() == 0) {
                    heading = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                String rawNote = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                note = StringUtils.trim(rawNote).toString();
                if (note.length() == 0) {
                    note = null;
                }
                shortInterval = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 24L);
                // Negative values are floored at zero, so -5 becomes 0; a missing key gives 24.
                if (shortInterval < 0L) {
                    shortInterval = 0L;
                }
                longInterval = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 72L);
                if (longInterval < 0L) {
                    longInterval = 0L;
                }
                // A missing key gives 1, and the value is passed to RangeUtils.clamp with bounds 1
                // and 5.
                count = RangeUtils.clamp(jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1), 1, 5);
                String rawPrimary = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String trimmedPrimary = StringUtils.trim(rawPrimary).toString();
                // Each of the three texts falls back to its own fixed string when blank after
                // trimming.
                primaryText = trimmedPrimary.length() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : trimmedPrimary;
                String rawSecondary = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String trimmedSecondary = StringUtils.trim(rawSecondary).toString();
                secondaryText = trimmedSecondary.length() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : trimmedSecondary;
                String rawTertiary = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String trimmedTertiary = StringUtils.trim(rawTertiary).toString();
                tertiaryText = trimmedTertiary.length() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : trimmedTertiary;
                JSONArray optArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing or non-array value becomes an empty array, so the loop below runs zero
                // times.
                entries = optArray == null ? new JSONArray() : optArray;
            }
            ArrayList entryList = new ArrayList(10);
            int length = entries.length();
            for (int index = 0; index < length; index++) {
                // Elements that are not objects come back null and are skipped.
                JSONObject item = entries.optJSONObject(index);
                if (item != null) {
                    String rawTitle = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String title = StringUtils.trim(rawTitle).toString();
                    String rawIdentifier = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String identifier = StringUtils.trim(rawIdentifier).toString();
                    String rawTarget = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String target = StringUtils.trim(rawTarget).toString();
                    String rawCaption = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String caption = StringUtils.trim(rawCaption).toString();
                    // A blank caption gets a fixed fallback, while a blank detail, extra or tag
                    // becomes null instead.
                    if (caption.length() == 0) {
                        caption = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    String rawDetail = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String trimmedDetail = StringUtils.trim(rawDetail).toString();
                    String detail = trimmedDetail.length() == 0 ? null : trimmedDetail;
                    String rawExtra = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String trimmedExtra = StringUtils.trim(rawExtra).toString();
                    String extra = trimmedExtra.length() == 0 ? null : trimmedExtra;
                    String rawTag = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String tag = StringUtils.trim(rawTag).toString();
                    if (tag.length() == 0) {
                        tag = null;
                    }
                    // An entry is kept only when title, identifier and target are all non-empty
                    // after trimming. For example, an element with only a title is dropped without
                    // error.
                    if (title.length() > 0 && identifier.length() > 0 && target.length() > 0) {
                        entryList.add(new RecommendedApp(title, identifier, target, caption, detail, extra, tag));
                    }
                }
            }
            List list = CollectionUtils.toImmutableList(entryList);
            // When the first flag is false the parsed entries are discarded and the list is empty,
            // even if the array held valid items.
            if (!enabled) {
                list = Collections.EMPTY_LIST;
            }
            result = new BackupStatus(enabled, secondaryEnabled, tertiaryEnabled, heading, note, shortInterval, longInterval, count, primaryText, secondaryText, tertiaryText, list);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        // The fallback is built on every call, including successful ones, but returned only when
        // the result is a failure.
        BackupStatus fallback = defaults();
        return (BackupStatus) (result instanceof ResultFailure ? fallback : result);
    }

    public static final BackupStatus load(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reads the stored text with null as the default when the key is absent.
        String string = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_CONFIG, null);
        // With nothing stored, a built-in status is returned instead of defaults. Its single entry
        // takes its title, identifier and caption from app string resources and its target from a
        // fixed string.
        if (string == null || StringUtils.isBlank(string)) {
            String heading = StringDecoder.decode(new byte[]{}, new byte[]{});
            String primaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String tertiaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String title = context.getString(NPFog.decode(2144586669));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String identifier = context.getString(NPFog.decode(2144586668));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String target = StringDecoder.decode(new byte[]{}, new byte[]{});
            String caption = context.getString(NPFog.decode(2144586642));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            List list = CollectionUtils.listOf(new RecommendedApp(title, identifier, target, caption, null, null, null));
            // Unlike defaults, this built-in status has all flags on and one entry, while count
            // and intervals are the same 1, 24 and 72.
            return new BackupStatus(true, true, true, heading, null, 24L, 72L, 1, primaryText, secondaryText, tertiaryText, list);
        }
        return parse(string);
    }

    public static final void save(Context context, String json) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Blank input returns early, so an existing stored configuration is never overwritten with
        // an empty value. The text is not parsed here; bad JSON only shows up later as the
        // fallback from parse.
        if (StringUtils.isBlank(json)) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following load already sees the new text.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_CONFIG, json).apply();
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Created last, after both key constants are set.
        INSTANCE = new BackupSupport();
    }
}
