package dh;

/** Timber under its shrunk name; a is its Forest. */
public final class b_2 {
    public static final a_2 a = new a_2();
}
