// Stand-in for the Firebase SDK class com.google.firebase.database.DataSnapshot, written for this
// project. It wraps an immutable copy of data from the in-memory tree of the FirebaseDatabase
// stand-in (not data from the Realtime Database service). getValue maps that data onto the
// requested type like the real SDK: beans through a no-argument constructor and setters or fields
// (unknown keys ignored, @Exclude honoured), enums from their names, Long/Double narrowed to the
// declared number type, "0","1",... children to lists.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** Children in the order of the query that made this snapshot (key order otherwise). */
    public Iterable<DataSnapshot> getChildren() {
        if (!(value instanceof Map)) {
            return Collections.emptyList();
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) ValueMapper.fromStored(value, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return (T) ValueMapper.fromStored(value, ValueMapper.indicatedType(typeIndicator));
    }
}
