// Stand-in for a payment SDK, because none can be had here: it never takes a payment.
package billing;

import android.app.Activity;

public final class PayClient {
    private PayClient() {}

    /** Always returns false: the order stays unpaid. */
    public static boolean pay(Activity activity, String orderNo) {
        return false;
    }
}
