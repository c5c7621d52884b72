// Stand-in for the Firebase SDK class com.google.firebase.database.DatabaseReference, written for
// this project. It addresses a location in the in-memory tree of the FirebaseDatabase stand-in
// instead of the Realtime Database service. Writes convert the value like the real SDK (beans via
// getters and public fields, enums as their names, whole numbers as Long, lists as "0","1",...
// children), apply at once, notify the value listeners, and return an already successful Task.
// push() makes 20-character keys that sort in creation order, like the real ones.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandomChars = new int[12];

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null, 0, 0);
    }

    /** A slash-separated path below this location, e.g. "players/abc/points". */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(ValueMapper.splitPath(pathString));
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return lastKey();
    }

    public Task<Void> setValue(Object value) {
        Object stored = ValueMapper.toStored(value);
        database.write(Collections.singletonList(path), Collections.singletonList(stored));
        return Tasks.forResult(null);
    }

    /** Each key is a path relative to this location; all updates apply as one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        if (update == null) {
            throw new NullPointerException("Can't pass null for argument 'update' in updateChildren()");
        }
        List<List<String>> paths = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // In this stub overlapping keys such as "a" and "a/b" are applied in the map's iteration
        // order, while the real SDK rejects such an update with a DatabaseException.
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(ValueMapper.splitPath(entry.getKey()));
            paths.add(childPath);
            values.add(ValueMapper.toStored(entry.getValue()));
        }
        database.write(paths, values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * 8 characters of the time in milliseconds then 12 random ones, from an alphabet in ASCII
     * order. Within one millisecond the random part is incremented, so keys keep their order.
     */
    private static synchronized String nextPushKey() {
        // If the clock goes back, the last time is reused here so keys still sort after earlier
        // ones, while the real generator takes the clock as it is.
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandomChars[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandomChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        }
        return new String(key);
    }
}
