package app.signature;

import java.security.MessageDigest;

import w5.i_2;

/**
 * Shared key that adds no bytes to a digest.
 */
public final class EmptySignature implements i_2 {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void a(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
