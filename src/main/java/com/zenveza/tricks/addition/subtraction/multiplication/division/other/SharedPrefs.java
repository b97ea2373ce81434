/*
 * Wraps one private SharedPreferences file so callers can read and write typed values by key
 * through static helpers that each take a Context. Every read opens the same named file through
 * getPrefs and returns either a fixed default or one the caller supplies when the key is absent.
 * Every write goes through an Editor and calls commit, so the value is written synchronously
 * before the method returns. Reminder lists are stored as one Gson JSON string under a
 * caller-chosen key and read back through getString.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPrefs {
    public static final String ProfileId = "ProfileId";
    public static final String AccessToken = "AccessToken";
    public static final String SUITJSONDATA = "suitjsondata";
    public static final String SHOWFACE = "showface";
    public static final String PRF_KEY_REMINDER_DATA = "PRF_KEY_REMINDER_DATA";
    public static final String SHOW_S1 = "show_s1";
    public static final String FULL_AD_IMAGE = "full_ad_image";
    public static final String BACKGROUND_IMAGE = "background_image";
    public static final String REPAIR_SIZE = "repair_size";
    public static final String URL_INDEX = "URL_INDEX";
    public static final String AD_INDEX = "ad_index";
    public static final String DEVICE_ID = "device_id";
    public static final String IS_ADS_REMOVED = "is_ads_removed";
    public static final String IS_REFRESH_HOME = "is_refresh_home";
    public static final String ITEM_SIZE = "item_size";
    public static final String BACKGROUND_CAMERA = "camera_file";
    public static final String SHOW_S2 = "show_s2";
    public static final String SHOW_S3 = "show_s3";
    public static final String COUNT = "more_app_count";

    public static final String ERASER_SIZE = "eraser_size";
    public static final String ERASER_OFFSET = "eraser_offset";

    public static final String PRF_KEY_IS_NEW_RATED = "PRF_KEY_IS_NEW_RATED";
    public static final String PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT = "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT";
    /**
     * Unlike the key constants this field is not final, so any code can reassign it at runtime.
     */
    public static String SELECT_SWITCH = "on";
    public static final String SPLASH_AD_DATA = "Ad_data";
    /**
     * Every helper opens this one file, so renaming it leaves all previously stored values
     * unreachable.
     */
    private static String SHARED_PREFS_FILE_NAME = "beggar_suit_shared_prefs";

    public static boolean contain(Context context, String key) {
        SharedPreferences preferences = getPrefs(context);
        return preferences.contains(key);
    }

    /**
     * A missing key falls back to getString's own default instead of null.
     */
    public static String getString(Context context, String key) {
        SharedPreferences settings = getPrefs(context);
        return settings.getString(key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences settings = getPrefs(context);
        return settings.getString(key, defValue);
    }

    /**
     * commit writes on the calling thread and blocks until the write finishes, so the value is
     * stored once this returns.
     */
    public static void save(Context context, String key, String data) {
        SharedPreferences settings = getPrefs(context);
        Editor editor = settings.edit();
        editor.putString(key, data).commit();
    }

    /**
     * Missing keys read as 0, as in the one-argument getLong and getFloat below; a key stored
     * under another type makes SharedPreferences throw ClassCastException.
     */
    public static int getInt(Context context, String key) {
        SharedPreferences settings = getPrefs(context);
        return settings.getInt(key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences settings = getPrefs(context);
        return settings.getInt(key, defValue);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences settings = getPrefs(context);
        return settings.getLong(key, 0);
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences settings = getPrefs(context);
        return settings.getLong(key, defValue);
    }

    public static float getFloat(Context context, String key) {
        SharedPreferences settings = getPrefs(context);
        return settings.getFloat(key, 0);
    }

    public static float getFloat(Context context, String key, float defValue) {
        SharedPreferences settings = getPrefs(context);
        return settings.getFloat(key, defValue);
    }

    public static void save(Context context, String key, int value) {
        SharedPreferences settings = getPrefs(context);
        Editor editor = settings.edit();
        editor.putInt(key, value).commit();
    }

    public static void save(Context context, String key, float value) {
        SharedPreferences settings = getPrefs(context);
        Editor editor = settings.edit();
        editor.putFloat(key, value).commit();
    }

    public static void save(Context context, String key, long value) {
        SharedPreferences settings = getPrefs(context);
        Editor editor = settings.edit();
        editor.putLong(key, value).commit();
    }

    /**
     * MODE_PRIVATE limits the file to this app, and Android hands back the same cached instance
     * for a given name, so calling this on every access does not reopen the file.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    // Clears everything except the stored device id
    public static void clearPrefs(Context context) {
        // The id is read before clearing so it survives; if it was never stored, the default from
        // getString is saved instead, so DEVICE_ID exists as a key after every call.
        String deviceId = getString(context, DEVICE_ID);
        // This removes every key, the device id included, which is why it was read first and is
        // written back next.
        getPrefs(context).edit().clear().commit();
        save(context, DEVICE_ID, deviceId);
    }

    public static void removeKey(Context context, String key) {
        getPrefs(context).edit().remove(key).commit();
    }

    /**
     * Serialises the whole list to one JSON array and overwrites any earlier value under key; a
     * null list is stored as JSON null, which getReminderData turns back into an empty list.
     */
    public static void saveReminder(Context context, ArrayList<ReminderModel> reminder, String key) {
        Gson gson = new Gson();
        String hashMapString = gson.toJson(reminder);
        SharedPreferences pref = getPrefs(context);
        pref.edit().putString(key, hashMapString).commit();
    }

    public static ArrayList<ReminderModel> getReminderData(Context context, String key) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ReminderModel objects rather than plain maps.
        java.lang.reflect.Type type = new TypeToken<ArrayList<ReminderModel>>() {
        }.getType();
        // When the key is missing or holds JSON null, Gson yields null here, and that case falls
        // to the else branch together with an empty stored array.
        ArrayList<ReminderModel> list = new Gson().fromJson(getString(context, key), type);
        if (list!=null&&!list.isEmpty()) {
            // The stored string is parsed again, so the caller receives a new list rather than the
            // one checked above.
            return new Gson().fromJson(getString(context, key), type);
        } else {
            // Callers never receive null, so they can add to the result and pass it straight back
            // to saveReminder.
            return new ArrayList<ReminderModel>();
        }
    }



    /**
     * Absent keys read as false.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings = getPrefs(context);
        return settings.getBoolean(key, false);
    }

    /**
     * Writes a boolean the same way as the save overloads, committing synchronously.
     */
    public static void savePref(Context context, String key, boolean value) {
        SharedPreferences settings = getPrefs(context);
        Editor editor = settings.edit();
        editor.putBoolean(key, value).commit();
    }
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences settings = getPrefs(context);
        return settings.getBoolean(key, defValue);
    }
}
