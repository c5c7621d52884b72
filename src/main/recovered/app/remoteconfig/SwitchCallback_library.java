// Library code that the shrinker merged into SwitchCallback (datatransport SQLite store, Firebase
// common/Crashlytics/Remote Config/Database/Messaging callbacks); the real libraries serve it and no
// app code constructs these kinds. Kept as recovered, not compiled.
package app.remoteconfig;

import ah.EventContextBuilder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import d7.DbHelpers;
import d7.Resolver;

import e7.DatabaseTimeoutException;

import f8.StringExtractor;

import g7.PriorityMapper;

import java.util.ArrayList;
import java.util.List;

import ng.ComplaintsClickListener;
import ng.ReportSender;

import p.FailureListener;

import u6.DatabaseFunction;
import u6.Logger;
import u6.ResultCallback;

import x6.EventContext;

/**
 * One object serves many callback interfaces at once. The kind value picks the branch that runs
 * inside each interface method, so an instance is only usable through the method whose switch has
 * a branch for its kind.
 */
public final class SwitchCallback implements OnCompleteListener, FailureListener, ConsentInfoUpdateListener,
        DatabaseFunction, Resolver, StringExtractor, LibraryVersionComponent.VersionExtractor, ResultCallback,
        ImmutableSortedMap.Builder.KeyTranslator, Continuation, SuccessContinuation, ReportSender,
        ComplaintsClickListener {

    /**
     * Every exception passed here is dropped: no kind changes this, and nothing is logged or
     * rethrown.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    /**
     * Kinds 4 to 12 work on a SQLiteDatabase, a Throwable or a Cursor, kind 18 takes a
     * CrashlyticsReport, and every other kind takes a messaging extension. The caller must pass
     * the type that matches the kind.
     */
    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            // Kind 4 runs the join query on the given database and hands the resulting cursor to a
            // fresh kind 8 instance through DbHelpers.withCursor. The list that kind 8 builds is
            // returned.
            case 4:
                {
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    Logger logger = DbHelpers.LOGGER;
                    // DISTINCT over the join returns each transport context that has at least one
                    // event, and only once. Kind 8 reads columns 1 to 3 by position, so this
                    // select order must not change.
                    return (List) DbHelpers.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new SwitchCallback(8));
                }
            // Kinds 5 and 7 differ only in the message: kind 5 reports a failure to open the
            // database, and kind 7 a failure to acquire the lock.
            case 5:
                {
                    Throwable cause = (Throwable) value;
                    Logger logger = DbHelpers.LOGGER;
                    // This branch always throws and never returns a value. The cause is kept so
                    // the original timeout stays visible.
                    throw new DatabaseTimeoutException("Timed out while trying to open db.", cause);
                }
            // Only the first column of the first row is read, and any further rows are ignored.
            case 6:
                {
                    Cursor cursor = (Cursor) value;
                    Logger logger = DbHelpers.LOGGER;
                    // Returns 0 when there is no row, so an empty result cannot be told apart from
                    // a stored zero. Kind 9 returns null in that case instead.
                    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
                }
            case 7:
                {
                    Throwable cause = (Throwable) value;
                    Logger logger = DbHelpers.LOGGER;
                    throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", cause);
                }
            // Kind 8 turns each cursor row into one EventContext, so a query with three matching
            // contexts gives a list of three in row order. An empty cursor gives an empty list,
            // never null.
            case 8:
                {
                    Cursor cursor = (Cursor) value;
                    Logger logger = DbHelpers.LOGGER;
                    ArrayList list = new ArrayList<>();
                    // Column 0 (the id) is skipped. Rows are read in cursor order.
                    while (cursor.moveToNext()) {
                        EventContextBuilder builder = EventContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer is mapped back to a priority through
                        // PriorityMapper.fromValue, so the column must hold a value that mapper
                        // accepts.
                        builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text with flag 0 (DEFAULT). A null column
                        // stays null and does not become an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                    return list;
                }
            // Same lookup as kind 6, but no row gives null instead of 0, so a caller can tell a
            // missing value from a stored zero.
            case 9:
                {
                    Cursor cursor = (Cursor) value;
                    Logger logger = DbHelpers.LOGGER;
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                }
            // getCount is read without stepping, so the cursor stays before its first row for any
            // later reads.
            case 10:
                {
                    Cursor cursor = (Cursor) value;
                    Logger logger = DbHelpers.LOGGER;
                    // True when the query matched any row. The cursor position is not moved.
                    return cursor.getCount() > 0;
                }
            // Unlike kind 10, this moves the cursor forward one row, so any later read starts past
            // the row just tested.
            case 11:
                // Advances the cursor and reports whether a row was there.
                return ((Cursor) value).moveToNext();
            case 12:
                {
                    // Joins all blob chunks into one array.
                    Cursor cursor = (Cursor) value;
                    Logger logger = DbHelpers.LOGGER;
                    ArrayList list = new ArrayList<>();
                    int totalLength = 0;
                    // The first pass sums the chunk lengths so the result is allocated once.
                    // Chunks are joined in cursor order, so the query decides their order.
                    while (cursor.moveToNext()) {
                        // Column 0 must hold a non-null blob, because its length is read straight
                        // away.
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        totalLength += blob.length;
                    }
                    // No rows give a zero-length array, never null. For example, chunks of 3, 5
                    // and 2 bytes give 10 bytes, copied at offsets 0, 3 and 8.
                    byte[] result = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] chunk = (byte[]) list.get(index);
                        // Each chunk lands at the offset equal to the sum of the lengths before
                        // it, and the offset ends equal to totalLength.
                        System.arraycopy(chunk, 0, result, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return result;
                }
            // Kind 18 passes the report to a static helper of DataTransportCrashlyticsReportSender
            // and returns its result unchanged.
            case 18:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) value);
            default:
                // Every kind not listed above casts the value to MessagingClientEventExtension, so
                // the kind must match the input type or a ClassCastException follows.
                return ((MessagingClientEventExtension) value).toByteArray();
        }
    }

    /**
     * Kinds 14, 15 and 16 each call their own static helper of FirebaseCommonRegistrar. Every
     * other kind, not just one, falls to the default helper, so a wrong kind silently gets that
     * helper's string.
     */
    @Override
    public String extract(Object value) {
        // The cast runs before the switch, so every kind here needs a Context.
        Context context = (Context) value;
        switch (this.kind) {
            case 14:
                return FirebaseCommonRegistrar.b(context);
            case 15:
                return FirebaseCommonRegistrar.c(context);
            case 16:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * Kind 22 expects a ConfigContainer, while kind 23 and every other kind expect a
     * FetchResponse. Each branch returns the Task built by a FirebaseRemoteConfig static helper.
     */
    @Override
    public Task then(Object value) {
        // The default branch casts to FetchResponse, the same input type as kind 23.
        switch (this.kind) {
            case 22:
                return FirebaseRemoteConfig.e((ConfigContainer) value);
            case 23:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) value);
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) value);
        }
    }

    /**
     * The key is passed unchanged to a static helper of ImmutableSortedMap.Builder, and its result
     * becomes the translated key.
     */
    @Override
    public Object translate(Object value) {
        // Ignores kind.
        return ImmutableSortedMap.Builder.a(value);
    }

    /**
     * The finished Task goes unchanged to a static helper of FcmBroadcastProcessor, whose result
     * becomes the continuation's value.
     */
    @Override
    public Object then(Task task) {
        // Ignores kind.
        return FcmBroadcastProcessor.b(task);
    }
}
