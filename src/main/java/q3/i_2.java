package q3;

import com.android.billingclient.api.BillingFlowParams;

/** com.android.billingclient.api.BillingFlowParams. */
public final class i_2 {
    private i_2() {
    }

    /** BillingFlowParams.newBuilder. */
    public static BillingFlowParams.Builder a() {
        return BillingFlowParams.newBuilder();
    }
}
