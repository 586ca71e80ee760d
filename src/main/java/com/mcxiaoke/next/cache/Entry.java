package com.mcxiaoke.next.cache;

/**
 * A cached value with the time after which it is stale (0: never).
 */
class Entry<V> {
    final V value;
    final long expiresAt;

    Entry(V value, long ttlMillis) {
        this.value = value;
        // A ttl of 0 or less never expires. A ttl of 60000 expires a minute after the entry is
        // made.
        this.expiresAt = ttlMillis > 0 ? System.currentTimeMillis() + ttlMillis : 0;
    }

    boolean isExpired() {
        return expiresAt > 0 && System.currentTimeMillis() > expiresAt;
    }
}
