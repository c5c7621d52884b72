// Library code that the shrinker merged into ListenerAdapter (datatransport, Crashlytics, Firebase
// Database/Remote Config, androidx InputConnectionCompat callbacks); the real libraries serve it and
// no app code constructs these tags. Kept as recovered, not compiled.
package app.callbacks;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import counters.EventCounter;
import data.EventHandler;
import data.EventRecord;
import data.EventStore;
import data.EventStoreAction;
import data.EventStoreCallback;
import data.EventStoreOwner;
import data.SqliteEventStore;
import dispatch.EventDispatchTask;
import encoding.PayloadEncoding;
import events.EventContext;
import execution.ExecutionHandler;
import inputcontent.InputContentSource;
import inputmethod.CommitContentListener;
import metrics.DroppedEventCounts;
import network.TransportBackend;
import network.TransportRequest;
import network.TransportResponse;
import responses.ResponseParser;
import results.ResultListener;
import scheduling.EventSender;
import scheduling.StartupUploader;
import scheduling.StoreHolder;
import app.remoteconfig.SwitchCallback;
import time.TimeSource;
import viewcompat.ContentBuilder;
import viewcompat.ContentCompat;
import wrappers.ContentCommitHolder;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One class serves many single-method callback interfaces; its tag picks the branch and target
 * holds the object that branch casts and works on. A target of the wrong type for its tag throws
 * ClassCastException at the cast.
 */
public final class ListenerAdapter implements Continuation, ResultListener, SuccessContinuation, ExecutionHandler, EventHandler, Deferred.DeferredHandler, OnUserEarnedRewardListener, OnCompleteListener, OnConsentInfoUpdateSuccessListener, CommitContentListener {

    @Override
    public Object run() {
        // Tags 11, 12 and 13 select the store operations below; any other tag expects a
        // StartupUploader target.
        switch (this.tag) {
            case 11 -> {
                SqliteEventStore store = (SqliteEventStore) (EventStore) this.target;
                // The cutoff is the current time minus the configured maximum age. For example, a
                // clock of 100,000 ms with maxAgeMillis 60,000 gives 40,000. A clock earlier than
                // the maximum age gives a negative cutoff.
                long cutoff = ((TimeSource) store.clock).getTime() - store.config.maxAgeMillis;
                // The transaction's result is the callback's Integer, unboxed here and boxed again
                // as the Object that run returns.
                return ((Integer) store.runInTransaction(new EventStoreCallback(store, cutoff, 0))).intValue();
            }
            case 12 -> {
                SqliteEventStore sqliteEventStore = (SqliteEventStore) ((StoreHolder) this.target).store;
                // getClass is called only for its null check: a null store throws
                // NullPointerException here rather than later inside the transaction.
                sqliteEventStore.getClass();
                sqliteEventStore.runInTransaction(new EventStoreAction(sqliteEventStore, 0));
                // This branch runs only for the transaction's effect and returns nothing.
                return null;
            }
            case 13 -> {
                // Here target is itself the store; the cast through EventStoreOwner checks it
                // against both types.
                SqliteEventStore eventStore = (SqliteEventStore) ((EventStoreOwner) this.target);
                eventStore.getClass();
                int defaultValue = DroppedEventCounts.DEFAULT_VALUE;
                EventCounter eventCounter = new EventCounter(7);
                Map map = new HashMap();
                // The query and the commit both use this one database object, inside a single
                // transaction.
                SQLiteDatabase database = eventStore.getDatabase();
                // setTransactionSuccessful is reached only if the cursor pass returns normally.
                // endTransaction in finally then commits, or rolls back when the pass threw, and
                // the exception propagates with no result.
                database.beginTransaction();
                DroppedEventCounts counts;
                try {
                    // The rows of log_event_dropped, with source, reason and dropped count, go as
                    // a cursor to the task together with the map and counter; its result is cast
                    // to the counts. The query takes no parameters, hence the empty argument
                    // array.
                    counts = (DroppedEventCounts) SqliteEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new EventDispatchTask(eventStore, map, eventCounter, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // counts is only assigned inside try, so reaching this line means the cursor pass
                // and the transaction end both completed.
                return counts;
            }
            default -> {
                StartupUploader uploader = (StartupUploader) this.target;
                SqliteEventStore store = (SqliteEventStore) uploader.store;
                store.getClass();
                // Each context returned by the transaction is sent one at a time, after the
                // transaction has finished.
                Iterable<EventContext> perform = (Iterable<EventContext>) store.runInTransaction(new SwitchCallback(4));
                for (EventContext eventContext : perform) {
                    ((EventSender) uploader.sender).send(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public boolean commitContent(ContentCommitHolder content, int flags, Bundle opts) {
        // A non-View target throws ClassCastException before any permission is asked.
        View view = (View) this.target;
        // The API 25 check gates InputContentInfo, which does not exist earlier. Flag bit 1 asks
        // for a read grant, and content is passed on only if requestPermission succeeds.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) content.value).requestPermission();
            } catch (Exception e) {
                // Nothing reaches the view, and false tells the input method the commit was not
                // handled.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // unwrap gives the platform InputContentInfo; the API check above ensures that class
            // exists here.
            InputContentInfo contentInfo = (InputContentInfo) ((InputContentSource) content.value).unwrap();
            // The caller's bundle is copied rather than modified, and a null bundle becomes an
            // empty one before the content info is added.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        // Below API 25, or without flag bit 1, opts passes on exactly as the caller gave it,
        // possibly null, with no content info added.
        ClipData clip = new ClipData(((InputContentSource) content.value).getDescription(), new ClipData.Item(((InputContentSource) content.value).getContentUri()));
        // The holder wraps a ContentBuilder for the clip, which gets its link URI and extras
        // before build.
        ContentCommitHolder holder = new ContentCommitHolder(clip, 2);
        Uri uri = ((InputContentSource) content.value).getLinkUri();
        ((ContentBuilder) holder.value).setLinkUri(uri);
        ((ContentBuilder) holder.value).setExtras(opts);
        // Reports true only when performReceiveContent returns null. Any non-null result counts as
        // not handled.
        return ContentCompat.performReceiveContent(view, ((ContentBuilder) holder.value).build()) == null;
    }

    /**
     * Continues a Remote Config fetch: the fetch response in target and the ConfigContainer from
     * the finished step go to ConfigFetchHandler.d, whose Task becomes the result.
     */
    @Override
    public Task then(Object obj) {
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Two jobs by tag: 10 sends one transport request over HTTP and turns the outcome into a
     * TransportResponse, and any other tag groups cursor rows into the target map. Any throwable
     * is caught at the end and rethrown unchanged.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.tag) {
                // Tag 10 performs one POST through the backend; any other tag expects a Map target
                // and a Cursor argument.
                case 10 -> {
                    TransportBackend backend = (TransportBackend) this.target;
                    // The backend supplies the encoder and read timeout; the request supplies URL,
                    // API key and body.
                    TransportRequest transportContext = (TransportRequest) obj;
                    // Null check on the backend, as in run.
                    backend.getClass();
                    URL endPoint = transportContext.url;
                    String logTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, String.format("Making request to: %s", new Object[]{endPoint}));
                    }
                    // openConnection does not connect yet, so all settings below must come before
                    // the body write, which opens the connection.
                    HttpURLConnection urlConnection = (HttpURLConnection) transportContext.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(backend.readTimeout);
                    // getOutputStream, used for the body below, needs doOutput set first.
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed automatically. A 301, 302 or 307 comes back as a
                    // response carrying its Location for the caller to act on.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
                    // The request body is gzip-compressed as it is written, so the header must
                    // stay in step with the GZIPOutputStream below.
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = transportContext.apiKey;
                    // The API key header is sent only when the request has one.
                    if (apiKey != null) {
                        urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the GZIP stream finishes its compressed
                    // output before the connection's output stream closes. The body is encoded
                    // straight into the compressed stream.
                    try (OutputStream outputStream = urlConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(transportContext.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportResponse(500, (URL) null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportResponse(400, (URL) null, 0L);
                    }
                    // The status is read only after the body has been fully written. An
                    // IOException from here on is not mapped to a code; it propagates through
                    // rethrow.
                    int responseCode = urlConnection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
                    }
                    // A missing header is logged as null.
                    Logging.d("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"));
                    // Redirect codes are tested first, then any code other than 200 returns with
                    // no URL and no wait time.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        // If the redirect has no Location header, new URL(null) throws
                        // MalformedURLException. That exception escapes through rethrow rather
                        // than becoming a response.
                        TransportResponse response = new TransportResponse(responseCode, new URL(urlConnection.getHeaderField("Location")), 0L);
                        return response;
                    } else if (responseCode != 200) {
                        TransportResponse response2 = new TransportResponse(responseCode, (URL) null, 0L);
                        return response2;
                    } else {
                        // Only a 200 reaches getInputStream, so error bodies are never read.
                        InputStream input = urlConnection.getInputStream();
                        try {
                            // The body is decompressed only when the server labels it gzip, since
                            // Accept-Encoding merely allows it.
                            InputStream stream = "gzip".equals(urlConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(input) : input;
                            try {
                                // The third value is the wait time parsed from a 200 body. Every
                                // other path passes 0.
                                TransportResponse response3 = new TransportResponse(responseCode, (URL) null, ResponseParser.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis);
                                // On success both streams are closed here. On failure each catch
                                // closes its own stream and attaches any close error as
                                // suppressed, so the original error is what propagates.
                                if (stream != null) {
                                    stream.close();
                                }
                                if (input != null) {
                                    input.close();
                                }
                                return response3;
                            } catch (Throwable streamError) {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (Throwable closeError) {
                                        streamError.addSuppressed(closeError);
                                    }
                                }
                                throw streamError;
                            }
                        } catch (Throwable inputError) {
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (Throwable closeError) {
                                    inputError.addSuppressed(closeError);
                                }
                            }
                            throw inputError;
                        }
                    }
                }
                default -> {
                    // Rows are grouped by the long in column 0, and columns 1 and 2 become the two
                    // strings of an EventRecord; rows (5, a, b), (5, c, d) and (7, e, f) give key
                    // 5 with two records and key 7 with one.
                    Map hashMap = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding encoding = SqliteEventStore.DEFAULT_ENCODING;
                    // An empty cursor leaves the map unchanged.
                    while (cursor.moveToNext()) {
                        long i = cursor.getLong(0);
                        // The key is boxed to a Long for both get and put, so lookups match stored
                        // keys. Switching one side to int would box an Integer and never find the
                        // existing set. Rows sharing a first-column value go into one set.
                        Set emptySet = (Set) hashMap.get(i);
                        if (emptySet == null) {
                            emptySet = new HashSet();
                            hashMap.put(i, emptySet);
                        }
                        // A HashSet keeps no order, so the records under one key come back in no
                        // fixed order.
                        emptySet.add(new EventRecord(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result is the filled target map; apply itself returns null.
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged, so callers see the
            // original exception type.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Tag 19 and tag 22 select their providers; any other tag expects an
        // AndroidAuthTokenProvider target.
        switch (this.tag) {
            case 19 -> {
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
            }
            case 22 -> {
                AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) this.target, provider);
            }
            default -> {
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) this.target, provider);
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Tag 20 expects a SessionReportingCoordinator, tag 21 a CountDownLatch, and any other tag
        // a Task target.
        switch (this.tag) {
            case 20 -> {
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
            }
            case 21 -> {
                return Utils.c((CountDownLatch) this.target, task);
            }
            default -> {
                return FirebaseRemoteConfig.h((Task) this.target, task);
            }
        }
    }


    // Rethrows checked exceptions from apply() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions leave apply()
        // undeclared. This method never returns; callers write "throw rethrow(...)" only so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
