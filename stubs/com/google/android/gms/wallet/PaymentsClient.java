// Stand-in for play-services-wallet's PaymentsClient, which the registry does not serve.
// Plain stand-in: Google Pay is not rebuilt, so it is never ready to pay.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    public PaymentsClient(Activity activity) {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
