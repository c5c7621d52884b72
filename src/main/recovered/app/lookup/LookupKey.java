/*
 * A key object holding a list of values, a char code, a ratio, a name and a key string. Its hash
 * uses only code, key and name, through combineHash, so two objects that differ only in values or
 * ratio hash the same.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.List;

import app.hashing.HashUtils;

public final class LookupKey {
    public final List values;
    public final char code;
    public final double ratio;
    public final String name;
    public final String key;

    public LookupKey(ArrayList values, char code, double ratio, String name, String key) {
        // The list reference is stored as given, not copied.
        this.values = values;
        this.code = code;
        this.ratio = ratio;
        this.name = name;
        this.key = key;
    }

    /**
     * The char is widened to int before multiplying, so code 'A' (65) passes 2015 to mixHash; the
     * name's hashCode is then added, and int overflow wraps.
     */
    public static int combineHash(char c, String str, String str2) {
        return str2.hashCode() + HashUtils.mixHash(str, c * 31, 31);
    }

    @Override
    public final int hashCode() {
        return combineHash(this.code, this.key, this.name);
    }
}
