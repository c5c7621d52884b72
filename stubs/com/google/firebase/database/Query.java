// Stand-in for the Firebase SDK class com.google.firebase.database.Query, written for this project.
// It reads the in-memory tree of the FirebaseDatabase stand-in instead of the Realtime Database
// service: orderByChild sorts children ascending by that child's value (missing values first, then
// false, true, numbers, strings, objects; ties by key), otherwise children are in key order;
// equalTo keeps the children whose ordering value equals the string; limitToFirst / limitToLast
// keep the first / last n. get() completes at once with the current data; value listeners get the
// current data and then every change, on the Android main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    /** Path of the ordering child, or null for key order. */
    final List<String> orderByChild;
    final boolean hasEqualTo;
    final String equalTo;
    final int limitToFirst;
    final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, List<String> orderByChild,
            boolean hasEqualTo, String equalTo, int limitToFirst, int limitToLast) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
        this.orderByChild = orderByChild;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
        this.limitToFirst = limitToFirst;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String childPath) {
        if (orderByChild != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        List<String> child = ValueMapper.splitPath(childPath);
        if (child.isEmpty()) {
            throw new IllegalArgumentException("Can't use empty path for orderByChild");
        }
        return new Query(database, path, child, hasEqualTo, equalTo, limitToFirst, limitToLast);
    }

    public Query equalTo(String value) {
        if (hasEqualTo) {
            throw new IllegalArgumentException("Query already has an equalTo constraint");
        }
        return new Query(database, path, orderByChild, true, value, limitToFirst, limitToLast);
    }

    public Query limitToFirst(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limitToFirst > 0 || limitToLast > 0) {
            throw new IllegalArgumentException("Can't call limitToFirst on query with previously set limit!");
        }
        return new Query(database, path, orderByChild, hasEqualTo, equalTo, limit, 0);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limitToFirst > 0 || limitToLast > 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        return new Query(database, path, orderByChild, hasEqualTo, equalTo, 0, limit);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(database.read(this));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.removeListener(this, listener);
    }

    boolean hasConstraints() {
        return orderByChild != null || hasEqualTo || limitToFirst > 0 || limitToLast > 0;
    }

    /** Key of the location (null at the root). */
    String lastKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }
}
