/*
 * Stores the LeanCloud client's settings in Android SharedPreferences, with each zone name mapped
 * to its own private preferences file. Every read and write goes through zone(), which looks up
 * the file "leancloud_<zone>" on each call. The typed getters return the caller's default when a
 * key is missing. Writes use apply(), so they show in memory at once and reach disk in the
 * background.
 */
package com.mg.subtitle;

import android.content.Context;
import android.content.SharedPreferences;

import cn.leancloud.cache.SystemSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * The LeanCloud client's key-value settings, kept in the app's SharedPreferences (one file per zone).
 */
class LeanCloudSettings implements SystemSetting {
    private final Context context;

    LeanCloudSettings(Context context) {
        this.context = context;
    }

    /**
     * The "leancloud_" prefix keeps these zones apart from the app's other preference files; for
     * example, zone "user" becomes the file leancloud_user.
     */
    private SharedPreferences zone(String name) {
        return context.getSharedPreferences("leancloud_" + name, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBoolean(String zone, String key, boolean defaultValue) {
        return zone(zone).getBoolean(key, defaultValue);
    }

    @Override
    public int getInteger(String zone, String key, int defaultValue) {
        // A key saved under another type makes a typed getter throw ClassCastException instead of
        // returning the default.
        return zone(zone).getInt(key, defaultValue);
    }

    @Override
    public float getFloat(String zone, String key, float defaultValue) {
        return zone(zone).getFloat(key, defaultValue);
    }

    @Override
    public long getLong(String zone, String key, long defaultValue) {
        return zone(zone).getLong(key, defaultValue);
    }

    @Override
    public String getString(String zone, String key, String defaultValue) {
        return zone(zone).getString(key, defaultValue);
    }

    @Override
    public Map<String, Object> getAll(String zone) {
        // Returns a copy because the map from SharedPreferences.getAll must not be modified;
        // callers may change this one freely.
        return new HashMap<>(zone(zone).getAll());
    }

    @Override
    public void saveBoolean(String zone, String key, boolean value) {
        zone(zone).edit().putBoolean(key, value).apply();
    }

    @Override
    public void saveInteger(String zone, String key, int value) {
        zone(zone).edit().putInt(key, value).apply();
    }

    @Override
    public void saveFloat(String zone, String key, float value) {
        zone(zone).edit().putFloat(key, value).apply();
    }

    @Override
    public void saveLong(String zone, String key, long value) {
        zone(zone).edit().putLong(key, value).apply();
    }

    @Override
    public void saveString(String zone, String key, String value) {
        zone(zone).edit().putString(key, value).apply();
    }

    @Override
    public void removeKey(String zone, String key) {
        zone(zone).edit().remove(key).apply();
    }

    @Override
    public void removeKeyZone(String zone) {
        // clear() drops every key in the zone in one edit, but the preferences file itself
        // remains.
        zone(zone).edit().clear().apply();
    }
}
