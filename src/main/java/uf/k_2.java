package uf;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringsKt__StringsJVMKt), with the default arguments the calls used folded in. */
public final class k_2 {
    private k_2() {
    }

    /** StringsKt.equals(a, b, ignoreCase = true). */
    public static boolean o0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** StringsKt.replace(text, oldValue, newValue, ignoreCase = false). */
    public static String C0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
