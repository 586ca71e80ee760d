/*
 * Wraps a LinkedHashMap in access order that drops its least recently used entry once it holds
 * more than maxSize, guarding each map call with the object's lock.
 */
package com.mcxiaoke.next.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds at most maxSize values; the least recently used goes first.
 */
class LruCacheImpl<K, V> implements IMemoryCache<K, V> {
    private final int maxSize;
    private final LinkedHashMap<K, V> map;

    LruCacheImpl(final int maxSize) {
        this.maxSize = maxSize;
        // Access order true makes get move an entry to the end, so the eldest entry is the least
        // recently used one.
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                // Checked after each insertion: maxSize 2, put a, put b, get a, put c drops b.
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V put(K key, V value, long ttlMillis) {
        // The time to live is ignored here; MemoryCacheImpl keeps expiry in its entries instead.
        return put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return map.remove(key);
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }

    @Override
    public synchronized Map<K, V> snapshot() {
        // A copy made under the lock, so callers can iterate it while the cache changes.
        return new LinkedHashMap<>(map);
    }

    @Override
    public synchronized int size() {
        return map.size();
    }

    @Override
    public int maxSize() {
        return maxSize;
    }
}
