/*
 * Declares a size-bounded key-value cache whose entries may carry a time-to-live in milliseconds.
 */
package com.mcxiaoke.next.cache;

import java.util.Map;

public interface IMemoryCache<K, V> {
    V get(K key);

    V put(K key, V value);

    V put(K key, V value, long ttlMillis);

    V remove(K key);

    void clear();

    Map<K, V> snapshot();

    int size();

    int maxSize();


}
