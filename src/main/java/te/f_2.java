package te;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect Name. */
public final class f_2 {
    private f_2() {
    }

    /** Name.identifier. */
    public static Name e(String name) {
        return Name.identifier(name);
    }
}
