package com.dorvitro.xf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences access for SharedInfo. Plain values are stored under their key with the type
 * they have; an entity is stored as JSON under its class name.
 */
public class SPUtil {
    private static final Gson GSON = new Gson();

    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, whatever its type, or def when nothing is stored under key.
     */
    public static Object getValue(SharedPreferences sp, String key, Object def) {
        // getAll returns the value with its stored type, and def is not checked against that type.
        Object value = sp.getAll().get(key);
        return value != null ? value : def;
    }

    /**
     * String, Integer, Boolean, Long and Float keep their type; other values are stored as their
     * text. A null value removes the key.
     */
    public static void saveValue(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double 1.5 is stored as "1.5" and read back by getValue as a String.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk later, but readers of this SharedPreferences see the value at once.
        editor.apply();
    }

    public static void remove(SharedPreferences sp, String key) {
        sp.edit().remove(key).apply();
    }

    public static void saveEntity(SharedPreferences sp, Object entity) {
        // Entities are keyed by runtime class name, so there is one per class. A subclass instance
        // is not found by getEntity for its parent class.
        sp.edit().putString(entity.getClass().getName(), GSON.toJson(entity)).apply();
    }

    /**
     * The entity stored for clazz, or def when none is stored.
     */
    public static <T> T getEntity(SharedPreferences sp, Class<T> clazz, T def) {
        String json = sp.getString(clazz.getName(), null);
        if (json == null) {
            return def;
        }
        // Gson returns null for empty text or "null", which falls back to def. Malformed JSON
        // throws JsonSyntaxException.
        T entity = GSON.fromJson(json, clazz);
        return entity != null ? entity : def;
    }
}
