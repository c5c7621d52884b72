package d9;

/** R8 outline helpers for a data-class hashCode step and a string concatenation. */
public final class a_2 {
    private a_2() {
    }

    /** (value.hashCode() + add) * multiplier. */
    public static int e(String value, int add, int multiplier) {
        return (value.hashCode() + add) * multiplier;
    }

    /** prefix + number. */
    public static String i(String prefix, int number) {
        return prefix + number;
    }
}
