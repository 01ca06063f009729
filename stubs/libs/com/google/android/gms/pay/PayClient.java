// Stand-in for Google Pay/Wallet API (not served here): Wallet is never available, so passes are not saved.
package com.google.android.gms.pay;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PayClient {
    /** Any status but 0 (available). */
    public static final int STATUS_UNAVAILABLE = 1;

    PayClient() {}

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(STATUS_UNAVAILABLE);
    }

    /** No Wallet on this build: nothing is saved and no result is sent back. */
    public void savePassesJwt(String jwt, Activity activity, int requestCode) {}
}
