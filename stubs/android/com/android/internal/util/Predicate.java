// Stand-in for the Android host interface com.android.internal.util.Predicate, which Fresco
// 0.8.1 calls and which Android 9 and later no longer hold.
package com.android.internal.util;

/**
 * A test on one value.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
