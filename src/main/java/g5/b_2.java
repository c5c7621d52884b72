package g5;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/** kotlin-reflect MemberSignature.Companion. */
public final class b_2 {
    private b_2() {
    }

    /** MemberSignature.fromFieldNameAndDesc. */
    public static MemberSignature n(String name, String desc) {
        return MemberSignature.Companion.fromFieldNameAndDesc(name, desc);
    }
}
