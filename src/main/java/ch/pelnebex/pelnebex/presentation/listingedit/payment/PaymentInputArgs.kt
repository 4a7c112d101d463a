/*
 * Carries the payment parameters for PaymentActivity inside an Intent as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order and with the same types, or
 * the values are read back shifted.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentInputArgs(
    val merchantId: String,
    val refNo: String,
    val amount: Int,
    val currency: String,
    val sign: String,
    val userId: Int,
    val isProdEnvironment: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(refNo)
        parcel.writeInt(amount)
        parcel.writeString(currency)
        parcel.writeString(sign)
        parcel.writeInt(userId)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isProdEnvironment) 1 else 0)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInputArgs> {
            // The order here mirrors writeToParcel. The !! holds for parcels from writeToParcel,
            // because each string written there is non-null.
            override fun createFromParcel(parcel: Parcel): PaymentInputArgs {
                return PaymentInputArgs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentInputArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
