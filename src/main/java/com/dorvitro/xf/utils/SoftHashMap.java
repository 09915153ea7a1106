package com.dorvitro.xf.utils;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * SharedInfo's in-memory cache: values are held through soft references, so the garbage collector
 * may drop them under memory pressure. A dropped or null value counts as absent, and the caller
 * then reads SharedPreferences again.
 */
public class SoftHashMap<K, V> {
    private final Map<K, Entry<K, V>> map = new HashMap<>();
    private final ReferenceQueue<V> queue = new ReferenceQueue<>();

    private static class Entry<K, V> extends SoftReference<V> {
        final K key;

        Entry(K key, V value, ReferenceQueue<V> queue) {
            super(value, queue);
            this.key = key;
        }
    }

    public boolean containsKey(K key) {
        return get(key) != null;
    }

    public V get(K key) {
        purge();
        Entry<K, V> entry = map.get(key);
        return entry == null ? null : entry.get();
    }

    public V put(K key, V value) {
        purge();
        Entry<K, V> old = map.put(key, new Entry<>(key, value, queue));
        return old == null ? null : old.get();
    }

    public V remove(K key) {
        purge();
        Entry<K, V> old = map.remove(key);
        return old == null ? null : old.get();
    }

    /**
     * Removes the entries whose values were collected, unless the key was put again since.
     */
    @SuppressWarnings("unchecked")
    private void purge() {
        Entry<K, V> entry;
        while ((entry = (Entry<K, V>) queue.poll()) != null) {
            if (map.get(entry.key) == entry) {
                map.remove(entry.key);
            }
        }
    }
}
