// Stand-in for Google Pay/Wallet API (not served here): hands out a PayClient that reports Wallet as unavailable.
package com.google.android.gms.pay;

import android.app.Activity;

public final class Pay {
    private Pay() {}

    public static PayClient getClient(Activity activity) {
        return new PayClient();
    }
}
