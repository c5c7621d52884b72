/*
 * A process-wide singleton that holds one BoundedCache, built with argument 20.
 */
package app.lookup;

import app.cache.BoundedCache;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    public final BoundedCache cache = new BoundedCache(20);
}
