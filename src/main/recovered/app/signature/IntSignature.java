/*
 * A Glide cache key combining a wrapped key with an int. equals and hashCode use both parts. The
 * disk digest takes the wrapped key's bytes first, then the int as four big-endian bytes, so 1
 * becomes 00 00 00 01.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class IntSignature implements Key {
    public final int intValue;

    public final Key signature;

    /**
     * signature must be non-null, since equals and updateDiskCacheKey call it directly.
     */
    public IntSignature(int intValue, Key signature) {
        this.intValue = intValue;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntSignature)) {
            return false;
        }
        IntSignature intSignature = (IntSignature) obj;
        if (this.intValue != intSignature.intValue || !this.signature.equals(intSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.signature, this.intValue);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }
}
