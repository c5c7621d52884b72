// Part of the Firebase Realtime Database stand-in written for this project (not a Firebase SDK
// class): converts app values to the stored tree form and back, in the way the real SDK maps
// values and beans. Stored form: null, String, Long, Double, Boolean, Map<String, Object>.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class ValueMapper {
    /** Keys that are 32-bit integers first, in numeric order; then the others as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                int c = ia.compareTo(ib);
                return c != 0 ? c : a.compareTo(b);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final Map<Class<?>, BeanInfo> BEANS = new ConcurrentHashMap<>();

    private ValueMapper() {
    }

    // ---------------------------------------------------------------- paths and ordering

    static List<String> splitPath(String pathString) {
        List<String> segments = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            checkKey(segment);
            segments.add(segment);
        }
        return segments;
    }

    private static void checkKey(String key) {
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                throw new IllegalArgumentException("Invalid Firebase Database key: " + key
                        + " (keys must not contain '.', '#', '$', '[', ']' or control characters)");
            }
        }
    }

    static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    /** Order of orderByChild: missing, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    // ---------------------------------------------------------------- app value -> stored form

    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Short and Byte values become Long in this stub, unlike the Firebase SDK, which refuses
        // them and asks for an int, long, float or double instead.
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("Invalid number for the database: " + d);
            }
            // The server keeps whole numbers as integers, so they come back as Long.
            if (d == Math.rint(d) && Math.abs(d) <= 9007199254740992d
                    && !(d == 0 && 1 / d < 0)) {
                return (long) d;
            }
            return d;
        }
        // A Character is stored as a one-letter String in this stub, unlike the Firebase SDK,
        // which throws and asks for Strings instead.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> stored = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                String key = (String) entry.getKey();
                // Only '.', '#', '$', '[', ']' and control characters are refused in a map key
                // here; the Firebase SDK also refuses '/' in a key it writes.
                checkKey(key);
                Object child = toStored(entry.getValue());
                if (child != null) {
                    stored.put(key, child);
                }
            }
            return stored.isEmpty() ? null : stored;
        }
        // Any Collection, a Set included, is stored as an index-keyed list in this stub, unlike
        // the Firebase SDK, which serializes only Lists and throws for other Collections.
        if (value instanceof Collection) {
            TreeMap<String, Object> stored = new TreeMap<>(KEY_ORDER);
            int index = 0;
            for (Object element : (Collection<?>) value) {
                Object child = toStored(element);
                if (child != null) {
                    stored.put(Integer.toString(index), child);
                }
                index++;
            }
            return stored.isEmpty() ? null : stored;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        BeanInfo bean = beanInfo(value.getClass());
        TreeMap<String, Object> stored = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Method> getter : bean.getters.entrySet()) {
            Object child = toStored(invoke(getter.getValue(), value));
            if (child != null) {
                stored.put(getter.getKey(), child);
            }
        }
        for (Map.Entry<String, Field> field : bean.publicFields.entrySet()) {
            if (bean.getters.containsKey(field.getKey())) {
                continue;
            }
            try {
                Object child = toStored(field.getValue().get(value));
                if (child != null) {
                    stored.put(field.getKey(), child);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // A class with no getters or public fields gives null in this stub, unlike the Firebase
        // SDK, which throws for such a class because it finds no properties to serialize.
        return stored.isEmpty() ? null : stored;
    }

    // ---------------------------------------------------------------- stored form -> app value

    static Type indicatedType(GenericTypeIndicator<?> indicator) {
        Class<?> c = indicator.getClass();
        while (c.getSuperclass() != GenericTypeIndicator.class) {
            c = c.getSuperclass();
            if (c == null || c == Object.class) {
                throw new IllegalArgumentException("Not a subclass of GenericTypeIndicator");
            }
        }
        Type superType = c.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "GenericTypeIndicator subclass must give its type argument: " + c.getName());
        }
        return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromStored(Object stored, Type type) {
        if (stored == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return plain(stored);
        }
        if (raw == String.class) {
            if (stored instanceof String) {
                return stored;
            }
            throw cannotConvert(stored, "String");
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (stored instanceof Boolean) {
                return stored;
            }
            throw cannotConvert(stored, "boolean");
        }
        if (raw == Integer.class || raw == int.class) {
            Number n = number(stored, "int");
            if (n.doubleValue() < Integer.MIN_VALUE || n.doubleValue() > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Numeric value out of 32-bit integer range: " + n);
            }
            return n.intValue();
        }
        if (raw == Long.class || raw == long.class) {
            // Any stored number is narrowed with longValue and no range check, so a Double beyond
            // the long range saturates, while the Firebase SDK throws for a value out of 64-bit
            // long range. A Double can reach this point because toStored keeps only whole numbers
            // up to 2^53 as Long, so 1e20 stays a Double.
            return number(stored, "long").longValue();
        }
        if (raw == Double.class || raw == double.class) {
            return number(stored, "double").doubleValue();
        }
        if (raw == Float.class || raw == float.class) {
            return number(stored, "float").floatValue();
        }
        if (raw.isEnum()) {
            if (!(stored instanceof String)) {
                throw cannotConvert(stored, raw.getName());
            }
            try {
                return Enum.valueOf((Class<? extends Enum>) raw, (String) stored);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Could not find enum value of " + raw.getName()
                        + " for value \"" + stored + "\"");
            }
        }
        if (raw == List.class || raw == Collection.class || raw == ArrayList.class
                || raw == Iterable.class) {
            Type elementType = typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            for (Object element : listElements(stored)) {
                list.add(fromStored(element, elementType));
            }
            return list;
        }
        if (raw == Map.class || raw == HashMap.class) {
            if (!(stored instanceof Map)) {
                throw cannotConvert(stored, "Map");
            }
            // The key type argument of the target Map is not checked in this stub, unlike the
            // Firebase SDK, which throws unless that key type is String.
            Type valueType = typeArgument(type, 1);
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) stored).entrySet()) {
                map.put(entry.getKey(), fromStored(entry.getValue(), valueType));
            }
            return map;
        }
        if (raw.isArray() || raw.isPrimitive() || raw.isInterface()) {
            throw new IllegalArgumentException("Cannot deserialize to " + raw.getName());
        }
        if (!(stored instanceof Map)) {
            throw cannotConvert(stored, raw.getName());
        }
        return toBean((Map<String, Object>) stored, raw);
    }

    private static Object toBean(Map<String, Object> stored, Class<?> beanClass) {
        Object bean;
        try {
            Constructor<?> constructor = beanClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + beanClass.getName()
                    + " does not define a no-argument constructor.");
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
        BeanInfo info = beanInfo(beanClass);
        for (Map.Entry<String, Object> entry : stored.entrySet()) {
            String name = entry.getKey();
            Method setter = info.setters.get(name);
            if (setter != null) {
                Type target = setter.getGenericParameterTypes()[0];
                Object value = fromStored(entry.getValue(), target);
                if (value != null || !rawClass(target).isPrimitive()) {
                    invoke(setter, bean, value);
                }
                continue;
            }
            Field field = info.fields.get(name);
            if (field != null) {
                Object value = fromStored(entry.getValue(), field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) {
                    try {
                        field.set(bean, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            // Keys with no setter or field are ignored, as in the real SDK.
        }
        return bean;
    }

    /** Stored data as plain Java values, for a target of type Object. */
    @SuppressWarnings("unchecked")
    private static Object plain(Object stored) {
        if (!(stored instanceof Map)) {
            return stored;
        }
        Map<String, Object> map = (Map<String, Object>) stored;
        if (looksLikeList(map)) {
            List<Object> list = new ArrayList<>();
            for (Object element : listElements(map)) {
                list.add(plain(element));
            }
            return list;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    private static boolean looksLikeList(Map<String, Object> map) {
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = intKey(key);
            if (index == null || index < 0) {
                return false;
            }
            max = Math.max(max, index);
        }
        return max >= 0 && max < 2 * map.size();
    }

    /** Elements of a stored list ("0","1",... children), gaps as null. */
    @SuppressWarnings("unchecked")
    private static List<Object> listElements(Object stored) {
        if (!(stored instanceof Map)) {
            throw cannotConvert(stored, "List");
        }
        Map<String, Object> map = (Map<String, Object>) stored;
        // A sparse node still reads as a List here, with gaps filled with null: keys "0" and "10"
        // give eleven elements. The Firebase SDK hands such a node over as a Map, because its
        // largest index is not below twice the child count, so reading it into a List fails there.
        TreeMap<Integer, Object> byIndex = new TreeMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Integer index = intKey(entry.getKey());
            if (index == null || index < 0) {
                throw new IllegalArgumentException("Cannot read a List from a node with key \""
                        + entry.getKey() + "\"");
            }
            byIndex.put(index, entry.getValue());
        }
        List<Object> elements = new ArrayList<>();
        for (Map.Entry<Integer, Object> entry : byIndex.entrySet()) {
            while (elements.size() < entry.getKey()) {
                elements.add(null);
            }
            elements.add(entry.getValue());
        }
        return elements;
    }

    private static Number number(Object stored, String target) {
        if (stored instanceof Number) {
            return (Number) stored;
        }
        throw cannotConvert(stored, target);
    }

    private static IllegalArgumentException cannotConvert(Object stored, String target) {
        String from = stored instanceof Map ? "java.util.Map" : stored.getClass().getName();
        return new IllegalArgumentException(
                "Failed to convert value of type " + from + " to " + target);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return rawClass(((TypeVariable<?>) type).getBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Arrays are not supported, please use Lists instead");
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    // ---------------------------------------------------------------- bean properties

    private static BeanInfo beanInfo(Class<?> beanClass) {
        BeanInfo info = BEANS.get(beanClass);
        if (info == null) {
            info = new BeanInfo(beanClass);
            BEANS.put(beanClass, info);
        }
        return info;
    }

    /**
     * Properties of a bean class: public getters getX()/isX() (isX only for booleans), public
     * setters setX(v), fields (public ones are also written; any field is a fallback for reading
     * when there is no setter, e.g. Kotlin vals). Anything marked @Exclude is left out.
     */
    private static final class BeanInfo {
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Method> setters = new LinkedHashMap<>();
        final Map<String, Field> fields = new LinkedHashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();

        BeanInfo(Class<?> beanClass) {
            Set<String> excluded = new LinkedHashSet<>();
            for (Class<?> c = beanClass; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic()) {
                        continue;
                    }
                    String name = field.getName();
                    if (field.isAnnotationPresent(Exclude.class)) {
                        excluded.add(name);
                        // Kotlin "isX" property: its accessors isX()/setX() give the name "x".
                        if (name.length() > 2 && name.startsWith("is")
                                && !Character.isLowerCase(name.charAt(2))) {
                            excluded.add(decapitalize(name.substring(2)));
                        }
                        continue;
                    }
                    if (!fields.containsKey(name)) {
                        field.setAccessible(true);
                        fields.put(name, field);
                        if (Modifier.isPublic(modifiers)) {
                            publicFields.put(name, field);
                        }
                    }
                }
            }
            for (Method method : beanClass.getMethods()) {
                int modifiers = method.getModifiers();
                if (method.getDeclaringClass() == Object.class || Modifier.isStatic(modifiers)
                        || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                String name = method.getName();
                String property = null;
                boolean isGetter = false;
                if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class) {
                    if (name.startsWith("get") && name.length() > 3) {
                        property = decapitalize(name.substring(3));
                        isGetter = true;
                    } else if (name.startsWith("is") && name.length() > 2
                            && (method.getReturnType() == boolean.class
                            || method.getReturnType() == Boolean.class)) {
                        property = decapitalize(name.substring(2));
                        isGetter = true;
                    }
                } else if (method.getParameterTypes().length == 1 && name.startsWith("set")
                        && name.length() > 3) {
                    property = decapitalize(name.substring(3));
                }
                if (property == null) {
                    continue;
                }
                if (method.isAnnotationPresent(Exclude.class)) {
                    excluded.add(property);
                    continue;
                }
                Map<String, Method> target = isGetter ? getters : setters;
                if (!target.containsKey(property)) {
                    method.setAccessible(true);
                    target.put(property, method);
                }
            }
            for (String name : excluded) {
                getters.remove(name);
                setters.remove(name);
                fields.remove(name);
                publicFields.remove(name);
            }
        }

        private static String decapitalize(String name) {
            return Character.toLowerCase(name.charAt(0)) + name.substring(1);
        }
    }
}
