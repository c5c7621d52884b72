package ie;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/** kotlin-reflect JavaTypeAttributes.copy$default. */
public final class a_2 {
    private a_2() {
    }

    /**
     * copy$default with the parameters the calls pass: mask bits 2, 3 and 4 off mean isForAnnotationParameter,
     * visitedTypeParameters and defaultType were given; every other field is kept.
     */
    public static JavaTypeAttributes a(JavaTypeAttributes attributes, int isForAnnotationParameter,
            Set<? extends TypeParameterDescriptor> visitedTypeParameters, SimpleType defaultType, int mask) {
        return attributes.copy(attributes.getHowThisTypeIsUsed(), attributes.getFlexibility(), attributes.isRaw(),
                (mask & 4) != 0 ? attributes.isForAnnotationParameter() : isForAnnotationParameter != 0,
                (mask & 8) != 0 ? attributes.getVisitedTypeParameters() : visitedTypeParameters,
                (mask & 16) != 0 ? attributes.getDefaultType() : defaultType);
    }
}
