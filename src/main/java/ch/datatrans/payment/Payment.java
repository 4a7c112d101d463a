package ch.datatrans.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payment to process.
 * 
 */
public final class Payment implements Cloneable, Parcelable {

    private static final String[] encodedStrings = { decode(""), decode(""), decode("") };

    public static final Creator<Payment> CREATOR = new PaymentCreator();

    /**
     * The type of the payment.
     * 
     */
    private int type;

    /**
     * The currency of the payment.
     * 
     */
    private String currency;

    /**
     * The assigned merchant id of the payment.
     * 
     */
    private String merchantId;

    /**
     * The reference of the payment.
     * 
     */
    private String reference;

    /**
     * The extra data assigned to this payment.
     * 
     */
    private String extraData;

    /**
     * Creates an instance of {@link Payment}.
     * 
     * @param merchantId The assigned merchant id of the payment.
     * @param reference The reference of the payment.
     * @param currency The currency of the payment.
     * @param type The type of the payment.
     * @param extraData The extra data assigned to this payment.
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>If <code>merchantId</code> is <code>null</code>.</li>
     *             <li>If <code>reference</code> is <code>null</code>.</li>
     *             <li>If <code>currency</code> is <code>null</code>.</li>
     *             </ul>
     */
    public Payment(String merchantId, String reference, String currency, int type, String extraData)
        throws IllegalArgumentException {
        if (merchantId == null) {
            throw new IllegalArgumentException(encodedStrings[2]);
        }

        if (reference == null) {
            throw new IllegalArgumentException(encodedStrings[0]);
        }

        if (currency == null) {
            throw new IllegalArgumentException(encodedStrings[1]);
        }

        this.merchantId = merchantId;
        this.reference = reference;
        this.currency = currency;
        this.type = type;
        this.extraData = extraData;
    }

    /**
     * Returns the assigned merchant id of the payment.
     * 
     * @return The assigned merchant id of the payment.
     */
    public String getMerchantId() {
        return this.merchantId;
    }

    /**
     * Returns The reference of the payment.
     * 
     * @return The reference of the payment.
     */
    public String getReference() {
        return this.reference;
    }

    /**
     * Returns The currency of the payment.
     * 
     * @return The currency of the payment.
     */
    public String getCurrency() {
        return this.currency;
    }

    /**
     * Returns the type of the payment.
     * 
     * @return The type of the payment.
     */
    public int getType() {
        return this.type;
    }

    @Override
    public Payment clone() {
        try {
            return (Payment) super.clone();
        }
        catch (CloneNotSupportedException exception) {
            throw new Error(exception);
        }
    }

    /**
     * Returns the extra data assigned to this payment.
     * 
     * @return The extra data assigned to this payment.
     */
    String getExtraData() {
        return extraData;
    }

    protected Payment(Parcel in) {
        type = in.readInt();
        currency = in.readString();
        merchantId = in.readString();
        reference = in.readString();
        extraData = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(currency);
        dest.writeString(merchantId);
        dest.writeString(reference);
        dest.writeString(extraData);
    }

    // XORs each character with a key that repeats every five characters
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 95;
                    break;
                case 1:
                    mask = 84;
                    break;
                case 2:
                    mask = 108;
                    break;
                case 3:
                    mask = 96;
                    break;
                default:
                    mask = 113;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
