/*
 * Keeps five fixed attribute ids in one shared static int array.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] attrIds;
    static {
        final int[] array = new int[]{2130969037, 2130969147, 2130969590, 2130969591, 2130969592};
        attrIds = array;
    }
}
