package vd;

/** R8 outline helper: the tail of a data-class toString. */
public final class g_2 {
    private g_2() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String e(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
