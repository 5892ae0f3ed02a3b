// Stand-in for the billing service that sells premium. It answers unpaid: the purchase flow
// reports "not purchased" and no purchase is ever recorded; only a test's own call may set it paid.
package com.java.fxlauncher.billing;

import android.content.Context;

public final class BillingService {
    public interface PurchaseListener {
        void onPurchaseResult(boolean purchased);
    }

    private static boolean sPurchased;

    private BillingService() {
    }

    public static boolean isPurchased(Context context) {
        return sPurchased;
    }

    /** Runs the purchase flow for premium and reports its result to the listener. */
    public static void launchPurchaseFlow(Context context, PurchaseListener listener) {
        listener.onPurchaseResult(sPurchased);
    }

    /** For tests only. */
    public static void setPurchasedForTest(boolean purchased) {
        sPurchased = purchased;
    }
}
