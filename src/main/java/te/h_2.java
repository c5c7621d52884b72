package te;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

/** kotlin-reflect SpecialNames. */
public final class h_2 {
    private h_2() {
    }

    /** SpecialNames.INIT ("<init>"). */
    public static final Name e = SpecialNames.INIT;
}
