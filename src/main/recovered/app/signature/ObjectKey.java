/*
 * A Glide cache key wrapping any non-null object. Equality and hash come from the object, while
 * the disk digest uses the bytes of its toString in Key.CHARSET. Values that are equal but print
 * differently therefore match in memory yet give different disk digests.
 */
package app.signature;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object obj) {
        // A null argument throws NullPointerException with this message.
        Objects.requireNonNull(obj, "Argument must not be null");
        this.value = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        return this.value.equals(((ObjectKey) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.value.toString().getBytes(Key.CHARSET));
    }
}
