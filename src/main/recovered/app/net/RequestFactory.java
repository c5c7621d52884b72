/*
 * Each HandlerHolder gets a new synchronized pool of the given size and shares one static pool.
 */
package app.net;

import androidx.core.util.Pools;

import app.reminder.HandlerHolder;

public abstract class RequestFactory {

    public static final bg.i_2 pool = new bg.i_2(26);

    public static HandlerHolder createRequest(int initialCacheSize, RequestListener listener) {
        Pools.SynchronizedPool records = new Pools.SynchronizedPool(initialCacheSize);
        return new HandlerHolder(records, listener, pool, 14);
    }
}
