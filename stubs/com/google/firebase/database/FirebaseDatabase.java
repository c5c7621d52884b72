// Stand-in for the Firebase SDK class com.google.firebase.database.FirebaseDatabase, written for
// this project. Instead of the Firebase Realtime Database service it keeps one in-memory JSON-like
// tree per database URL, shared by every reference to that URL, for the life of the process only
// (nothing is persisted or sent over the network, and no security rules apply). Writes apply at
// once; value listeners are called back on the Android main thread, like the real SDK's.
//
// The tree holds only String, Long, Double, Boolean and maps (TreeMap in key order). A map is never
// changed once it is in the tree: a write copies the maps along its path, so snapshots handed out
// earlier keep the data they were made with.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final Object lock = new Object();
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private Handler mainHandler;

    private FirebaseDatabase() {
    }

    /** One tree per URL; "https://x.example/" and "https://x.example" name the same database. */
    public static FirebaseDatabase getInstance(String url) {
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalArgumentException("A database URL is required");
        }
        // In this stub any non-blank text serves as a URL, while the real SDK parses it and throws
        // on a malformed database URL.
        String normalized = url.trim();
        while (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        synchronized (INSTANCES) {
            FirebaseDatabase database = INSTANCES.get(normalized);
            if (database == null) {
                database = new FirebaseDatabase();
                INSTANCES.put(normalized, database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    // ---- used by Query / DatabaseReference ----

    DataSnapshot read(Query query) {
        synchronized (lock) {
            return new DataSnapshot(query.lastKey(), evaluate(query));
        }
    }

    /** Applies the (already converted) values at the given paths as one change. */
    void write(List<List<String>> paths, List<Object> storedValues) {
        synchronized (lock) {
            Object newRoot = root;
            for (int i = 0; i < paths.size(); i++) {
                newRoot = setAt(newRoot, paths.get(i), 0, storedValues.get(i));
            }
            root = newRoot;
            for (Registration registration : registrations) {
                Object value = evaluate(registration.query);
                if (!Objects.equals(value, registration.lastValue)) {
                    registration.lastValue = value;
                    deliver(registration, value);
                }
            }
        }
    }

    void addListener(Query query, ValueEventListener listener) {
        synchronized (lock) {
            Registration registration = new Registration(query, listener);
            registration.lastValue = evaluate(query);
            registrations.add(registration);
            deliver(registration, registration.lastValue);
        }
    }

    void removeListener(Query query, ValueEventListener listener) {
        synchronized (lock) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration registration = it.next();
                if (registration.listener == listener
                        && registration.query.path.equals(query.path)) {
                    registration.active = false;
                    it.remove();
                }
            }
        }
    }

    // ---- internals ----

    private void deliver(final Registration registration, final Object value) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        final String key = registration.query.lastKey();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A listener removed after this event was queued is not called any more.
                if (registration.active) {
                    registration.listener.onDataChange(new DataSnapshot(key, value));
                }
            }
        });
    }

    /** The node at the query's path, with the query's ordering, filter and limit applied. */
    @SuppressWarnings("unchecked")
    private Object evaluate(Query query) {
        Object node = root;
        for (String segment : query.path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
        }
        if (!query.hasConstraints()) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> children =
                new ArrayList<>(((Map<String, Object>) node).entrySet());
        final Query q = query;
        if (q.orderByChild != null) {
            // Ascending by the child value (missing values first), ties in key order.
            Collections.sort(children, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int byValue = ValueMapper.compareValues(childAt(a.getValue(), q.orderByChild),
                            childAt(b.getValue(), q.orderByChild));
                    return byValue != 0 ? byValue : ValueMapper.KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        if (q.hasEqualTo) {
            // Without orderByChild the children are in key order and equalTo compares the key.
            Iterator<Map.Entry<String, Object>> it = children.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                Object orderValue = q.orderByChild != null
                        ? childAt(entry.getValue(), q.orderByChild) : entry.getKey();
                if (!Objects.equals(orderValue, q.equalTo)) {
                    it.remove();
                }
            }
        }
        if (q.limitToFirst > 0 && children.size() > q.limitToFirst) {
            children = children.subList(0, q.limitToFirst);
        }
        if (q.limitToLast > 0 && children.size() > q.limitToLast) {
            children = children.subList(children.size() - q.limitToLast, children.size());
        }
        if (children.isEmpty()) {
            return null;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Object childAt(Object node, List<String> path) {
        for (String segment : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
        }
        return node;
    }

    /** Copy-on-write set; a null value or an emptied map removes the node. */
    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(ValueMapper.KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = setAt(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object lastValue;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
