package ie;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/** kotlin-reflect RawSubstitution.computeProjection (the raw-type branch of RawProjectionComputer in 2.x), written out. */
public final class d_2 {
    private d_2() {
    }

    /** The projection of parameter in a raw type, given its erased upper bound. */
    public static TypeProjection g(TypeParameterDescriptor parameter, JavaTypeAttributes attributes, KotlinType erasedUpperBound) {
        if (attributes.getFlexibility() == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND) {
            return new TypeProjectionImpl(Variance.INVARIANT, erasedUpperBound);
        }
        if (!parameter.getVariance().getAllowsOutPosition()) {
            return new TypeProjectionImpl(Variance.INVARIANT, DescriptorUtilsKt.getBuiltIns(parameter).getNothingType());
        }
        if (!erasedUpperBound.getConstructor().getParameters().isEmpty()) {
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound);
        }
        return TypeUtils.makeStarProjection(parameter, attributes);
    }
}
