package app.truefalse;

import java.util.Arrays;

/**
 * The name some screens use for Kotlin's null checks and the array equality of data classes.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean arrayEquals(int[] first, int[] second) {
        return Arrays.equals(first, second);
    }

    public static void checkNotNull(Object value) {
        h5.f_2.p(value);
    }

    public static void checkParam(Object value, String paramName) {
        h5.f_2.u(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        h5.f_2.s(value, expression);
    }

    public static void throwOnFailure(Object result) {
        h5.f_2.x0(result);
    }
}
