/*
 * Wraps the private renralia_prefs SharedPreferences file with typed getters and setters,
 * Gson-backed object storage, and the rejected-call list kept as one JSON array under
 * CALL_LISTING. Every write uses apply, so it lands in memory at once and reaches disk in the
 * background.
 */
package com.renralia.renraliaApp.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renralia.renraliaApp.model.HistoryData;

import java.util.ArrayList;

/** The app's settings in the "renralia_prefs" file; objects are kept as Gson JSON. */
public class PreferencesHelper {
    private static final String CALL_LISTING = "CALL_LISTING";
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public PreferencesHelper(Context context) {
        prefs = context.getSharedPreferences("renralia_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new helper on each call; all of them read the same file, so a value put through one
     * is seen through any other.
     */
    public static PreferencesHelper getInstance(Context context) {
        return new PreferencesHelper(context);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Missing keys read as false here and as 0 and 0f in the int and float getters below.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public void serialize(Object object, String key) {
        // null removes the key, so a later deserialize of it returns null.
        if (object == null) {
            prefs.edit().remove(key).apply();
        } else {
            putString(key, gson.toJson(object));
        }
    }

    public <T> T deserialize(String key, Class<T> cls) {
        try {
            // A missing key hands Gson a null string, which yields null; malformed JSON is caught
            // and also gives null.
            return gson.fromJson(prefs.getString(key, null), cls);
        } catch (Exception e) {
            return null;
        }
    }

    public ArrayList<HistoryData> getCallListingData() {
        // Returns null when no call was ever stored; unlike deserialize, this does not catch
        // malformed JSON.
        return gson.fromJson(prefs.getString(CALL_LISTING, null), new TypeToken<ArrayList<HistoryData>>() {}.getType());
    }

    public void addCallListingData(HistoryData data) {
        // Reads, appends and rewrites the whole list: two stored calls become three, oldest first,
        // and duplicates are kept.
        ArrayList<HistoryData> list = getCallListingData();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(data);
        putString(CALL_LISTING, gson.toJson(list));
    }
}
