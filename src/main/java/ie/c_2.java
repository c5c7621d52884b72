package ie;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/** kotlin-reflect JavaTypeResolverKt.makeStarProjection (TypeUtils.makeStarProjection in kotlin-reflect 2.x). */
public final class c_2 {
    private c_2() {
    }

    /** TypeUtils.makeStarProjection(typeParameter, attributes). */
    public static TypeProjection a(TypeParameterDescriptor typeParameter, JavaTypeAttributes attributes) {
        return TypeUtils.makeStarProjection(typeParameter, attributes);
    }
}
