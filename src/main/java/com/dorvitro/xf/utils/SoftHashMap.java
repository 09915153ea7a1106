package com.dorvitro.xf.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * SharedInfo's in-memory cache: values are held through soft references, so the garbage collector
 * may drop them under memory pressure. A dropped or null value counts as absent, and the caller
 * then reads SharedPreferences again.
 */
public class SoftHashMap<K, V> {
    private final Map<K, SoftReference<V>> map = new HashMap<>();

    public boolean containsKey(K key) {
        // A key whose value was collected or stored as null reports false, although its entry
        // stays in map.
        return get(key) != null;
    }

    public V get(K key) {
        SoftReference<V> ref = map.get(key);
        return ref == null ? null : ref.get();
    }

    public void put(K key, V value) {
        // Putting null stores an empty reference, which reads as absent.
        map.put(key, new SoftReference<>(value));
    }

    public void remove(K key) {
        map.remove(key);
    }
}
