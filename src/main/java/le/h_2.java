package le;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/** kotlin-reflect PredefinedEnhancementInfoKt. */
public final class h_2 {
    private h_2() {
    }

    /** NOT_PLATFORM (private there): not-null, no mutability, not definitely-not-null. */
    public static final JavaTypeQualifiers b = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false);
}
