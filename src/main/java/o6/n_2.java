package o6;

import com.bumptech.glide.util.Util;

/** com.bumptech.glide.util.Util. */
public final class n_2 {
    private n_2() {
    }

    /** Util.hashCode(object, accumulator): 31 * accumulator + object's hash. */
    public static int h(int accumulator, Object object) {
        return Util.hashCode(object, accumulator);
    }
}
