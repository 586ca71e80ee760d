/*
 * Wraps each value in an Entry holding its expiry time and stores it in the given cache. Reads
 * unwrap the value and remove an expired entry lazily when it is found; a time to live of 0 means
 * the value never expires.
 */
package com.mcxiaoke.next.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values with an optional time to live, kept in the cache it is given.
 */
class MemoryCacheImpl<K, V> implements IMemoryCache<K, V> {
    /**
     * Size limits and eviction come from this cache; this class adds only expiry.
     */
    private final IMemoryCache<K, Entry<V>> cache;

    MemoryCacheImpl(IMemoryCache<K, Entry<V>> cache) {
        this.cache = cache;
    }

    @Override
    public V get(K key) {
        Entry<V> entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        // An expired entry is removed only when it is read, so it still counts in size until then.
        if (entry.isExpired()) {
            cache.remove(key);
            return null;
        }
        return entry.value;
    }

    @Override
    public V put(K key, V value) {
        // A time to live of 0 makes the entry never expire.
        return put(key, value, 0);
    }

    @Override
    public V put(K key, V value, long ttlMillis) {
        // The replaced value is returned even if it had already expired.
        Entry<V> old = cache.put(key, new Entry<>(value, ttlMillis));
        return old == null ? null : old.value;
    }

    @Override
    public V remove(K key) {
        Entry<V> old = cache.remove(key);
        return old == null ? null : old.value;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Map<K, V> snapshot() {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, Entry<V>> e : cache.snapshot().entrySet()) {
            // Expired entries are left out of the copy but not removed from the cache.
            if (!e.getValue().isExpired()) {
                map.put(e.getKey(), e.getValue().value);
            }
        }
        return map;
    }

    @Override
    public int size() {
        // Counts expired entries that have not yet been read or removed.
        return cache.size();
    }

    @Override
    public int maxSize() {
        return cache.maxSize();
    }
}
