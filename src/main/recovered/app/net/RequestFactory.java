package app.net;

import bg.i_2;

import p0.e_2;

import app.reminder.HandlerHolder;

public abstract class RequestFactory {

    /**
     * Created once and shared by every request this factory builds.
     */
    public static final i_2 pool = new i_2(26);

    public static HandlerHolder createRequest(int initialCacheSize, RequestListener listener) {
        e_2 records = new e_2(initialCacheSize);
        return new HandlerHolder(records, listener, pool, 14);
    }
}
