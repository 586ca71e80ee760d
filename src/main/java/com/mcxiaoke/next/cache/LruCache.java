/*
 * Builds a memory cache by handing MemoryCacheImpl an LruCacheImpl that holds Entry-wrapped
 * values.
 */
package com.mcxiaoke.next.cache;

class LruCache<K, V> extends MemoryCacheImpl<K, V> {

    private IMemoryCache<K, Entry<V>> cache;

    public LruCache(int maxSize) {
        super(new LruCacheImpl<K, Entry<V>>(maxSize));
    }

}
