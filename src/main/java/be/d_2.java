package be;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** kotlin-reflect ReflectClassUtilKt. */
public final class d_2 {
    private d_2() {
    }

    /** ReflectClassUtilKt.getClassId. */
    public static ClassId a(Class<?> klass) {
        return ReflectClassUtilKt.getClassId(klass);
    }

    /** ReflectClassUtilKt.getDesc. */
    public static String b(Class<?> klass) {
        return ReflectClassUtilKt.getDesc(klass);
    }
}
