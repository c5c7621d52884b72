/*
 * Instances equal every other ConstantKey, since equals compares AlwaysFalseSupplier.instance with
 * itself. All of them also share that object's hash, so they act as one key.
 */
package app.ads.interstitial;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantKey {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstantKey) && Intrinsics.areEqual(AlwaysFalseSupplier.instance, AlwaysFalseSupplier.instance);
    }

    @Override
    public final int hashCode() {
        return AlwaysFalseSupplier.instance.hashCode();
    }
}
