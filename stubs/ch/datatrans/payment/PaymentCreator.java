// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Rebuilds a Payment from a Parcel.
package ch.datatrans.payment;

import android.os.Parcel;
import android.os.Parcelable;

class PaymentCreator implements Parcelable.Creator<Payment> {

    @Override
    public Payment createFromParcel(Parcel in) {
        return new Payment(in);
    }

    @Override
    public Payment[] newArray(int size) {
        return new Payment[size];
    }
}
