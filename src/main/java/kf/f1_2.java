package kf;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/** kotlin-reflect TypeSubstitutor. */
public final class f1_2 {
    private f1_2() {
    }

    /** TypeSubstitutor.create(TypeSubstitution). */
    public static TypeSubstitutor e(TypeSubstitution substitution) {
        return TypeSubstitutor.create(substitution);
    }
}
