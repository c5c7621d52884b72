/*
 * A callback interface that receives either a result object with its HandlerHolder or a
 * LookupEntry update.
 */
package app.lookup;

import java.util.ArrayList;

import app.reminder.HandlerHolder;

public interface ResultListener {

    void onResult(HandlerHolder holder, Object obj);

    void onUpdate(LookupEntry entry, int gravity, ArrayList expr, LookupEntry step);
}
