/*
 * Collects optional Byjuno payment details through setters and copies each value that was set into
 * a caller's string map when addFields runs. Every key comes from the static stringTable, which is
 * built once when the class loads. The boxed Boolean and Integer fields stay null until their
 * setter runs, so addFields can skip unset values. Booleans are written as one of two table
 * strings, integers as decimal text, and the custom data array as numbered keys. addFields reads
 * the shared PaymentMethodType.flowCounter and may advance it, and putNumbered uses that counter
 * to decide how many custom entries to write.
 */
package ch.datatrans.payment;

import java.util.Map;

public class ByjunoPaymentInfo {
   // Field names and values, stored XOR-encoded
   private static final String[] stringTable = {
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode("")
   };

   /**
    * Boxed so that null means "never set"; addFields writes nothing for a null field.
    */
   private Boolean paperInvoice;
   private String customerInfo1;
   private String customerInfo2;
   private Integer repaymentType;
   private String deliveryMethod;
   private Boolean customerEmailConfirmed;
   private String subtype;
   private String siteId;
   private String verifiedDocument1Number;
   private String verifiedDocument1Type;
   private String verifiedDocument1Issuer;
   private String riskOwner;
   private String[] customData;
   private Integer firstRateAmount;
   private String deviceFingerprintId;
   /**
    * Equals the literal 10 passed to putNumbered in addFields, but the call does not use this
    * constant, so changing one does not change the other.
    */
   public static final int BYJUNO_CUSTOM_DATA_LENGTH = 10;

   /**
    * Only adds or overwrites keys, because Map.put replaces existing values. An unset field leaves
    * any existing entry for its key untouched, and nothing is removed.
    */
   protected void addFields(Map<String, String> paymentCardInfo) {
      // Read once before the puts. Afterwards the counter is set to this value plus one only when
      // PaymentMethod.flowEnabled is true, so any change made to it during the puts is
      // overwritten.
      int flowCounter = PaymentMethodType.flowCounter;
      this.putIfNotNull(paymentCardInfo, stringTable[5], this.subtype);
      // A true value writes stringTable[1], a false value writes stringTable[12], and a null value
      // writes nothing.
      this.putBooleanChoice(paymentCardInfo, stringTable[4], this.customerEmailConfirmed, stringTable[1], stringTable[12]);
      this.putIfNotNull(paymentCardInfo, stringTable[13], this.customerInfo1);
      this.putIfNotNull(paymentCardInfo, stringTable[15], this.customerInfo2);
      this.putIfNotNull(paymentCardInfo, stringTable[2], this.deliveryMethod);
      this.putIfNotNull(paymentCardInfo, stringTable[3], this.deviceFingerprintId);
      this.putBooleanChoice(paymentCardInfo, stringTable[16], this.paperInvoice, stringTable[18], stringTable[11]);
      this.putIfPresentInt(paymentCardInfo, stringTable[9], this.repaymentType);
      this.putIfNotNull(paymentCardInfo, stringTable[17], this.riskOwner);
      this.putIfNotNull(paymentCardInfo, stringTable[8], this.siteId);
      this.putIfNotNull(paymentCardInfo, stringTable[10], this.verifiedDocument1Type);
      this.putIfNotNull(paymentCardInfo, stringTable[7], this.verifiedDocument1Number);
      this.putIfNotNull(paymentCardInfo, stringTable[6], this.verifiedDocument1Issuer);
      // Each key is stringTable[0] followed by a 1-based index, and at most 10 entries are
      // written.
      this.putNumbered(paymentCardInfo, stringTable[0], this.customData, 10);
      this.putIfPresentInt(paymentCardInfo, stringTable[14], this.firstRateAmount);
      if(PaymentMethod.flowEnabled) {
         PaymentMethodType.flowCounter = flowCounter + 1;
      }
   }

   /**
    * Appends i + 1 to basename, so three custom values give keys ending in 1, 2 and 3. A null
    * entry is skipped but still uses up its number, and nothing is written when currentValue is
    * null.
    */
   private void putNumbered(Map<String, String> paymentCardInfo, String basename, String[] currentValue, int maxCount) {
      int flowCounter = PaymentMethodType.flowCounter;
      if(currentValue != null) {
         // The bound is the smaller of the array length and maxCount, so an array of 12 values
         // writes only indexes 1 to 10.
         for(int i = 0; i < Math.min(this.customData.length, maxCount); ++i) {
            this.putIfNotNull(paymentCardInfo, basename + (i + 1), this.customData[i]);
            // a set flow counter stops after the first entry
            if(flowCounter != 0) {
               return;
            }
         }       return;
      }
   }

   private void putBooleanChoice(Map<String, String> paymentCardInfo, String name, Boolean value, String valueTrue, String valueFalse) {
      if(value != null) {
         this.putIfNotNull(paymentCardInfo, name, value.booleanValue()?valueTrue:valueFalse);
      }
   }

   /**
    * Integer.toString gives plain decimal text with a leading minus for negatives; for example, -5
    * becomes "-5".
    */
   private void putIfPresentInt(Map<String, String> paymentCardInfo, String name, Integer value) {
      if(value != null) {
         this.putIfNotNull(paymentCardInfo, name, Integer.toString(value.intValue()));
      }
   }

   /**
    * Every write in the class goes through here, so a null value never becomes a map entry.
    */
   private void putIfNotNull(Map<String, String> paymentCardInfo, String name, String value) {
      if(value != null) {
         paymentCardInfo.put(name, value);
      }
   }

   /**
    * Primitive setters box their argument, so once set the field cannot go back to null.
    */
   public void setPaperInvoice(boolean paperInvoice) {
      this.paperInvoice = Boolean.valueOf(paperInvoice);
   }

   public void setCustomerInfo1(String customerInfo1) {
      this.customerInfo1 = customerInfo1;
   }

   public void setCustomerInfo2(String customerInfo2) {
      this.customerInfo2 = customerInfo2;
   }

   public void setRepaymentType(int repaymentType) {
      this.repaymentType = Integer.valueOf(repaymentType);
   }

   public void setDeliveryMethod(String deliveryMethod) {
      this.deliveryMethod = deliveryMethod;
   }

   public void setCustomerEmailConfirmed(boolean customerEmailConfirmed) {
      this.customerEmailConfirmed = Boolean.valueOf(customerEmailConfirmed);
   }

   public void setSubtype(String subtype) {
      this.subtype = subtype;
   }

   public void setSiteId(String siteId) {
      this.siteId = siteId;
   }

   public void setVerifiedDocument1Number(String verifiedDocument1Number) {
      this.verifiedDocument1Number = verifiedDocument1Number;
   }

   public void setVerifiedDocument1Type(String verifiedDocument1Type) {
      this.verifiedDocument1Type = verifiedDocument1Type;
   }

   public void setVerifiedDocument1Issuer(String verifiedDocument1Issuer) {
      this.verifiedDocument1Issuer = verifiedDocument1Issuer;
   }

   public void setRiskOwner(String riskOwner) {
      this.riskOwner = riskOwner;
   }

   /**
    * Keeps the caller's array reference itself, so later changes to that array show up in
    * addFields.
    */
   public void setCustomData(String[] customData) {
      this.customData = customData;
   }

   public void setFirstRateAmount(int firstRateAmount) {
      this.firstRateAmount = Integer.valueOf(firstRateAmount);
   }

   public void setDeviceFingerprintId(String deviceFingerprintId) {
      this.deviceFingerprintId = deviceFingerprintId;
   }

   // XORs each character with a key chosen by its position modulo 5
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 122;
            break;
         case 1:
            key = 2;
            break;
         case 2:
            key = 24;
            break;
         case 3:
            key = 90;
            break;
         default:
            key = 10;
         }
         // XOR with the same key is its own inverse, so applying this step twice gives back the
         // input.
         chars[i] = (char)(chars[i] ^ key);
      }
      // intern returns the pooled instance, so equal table strings share one object.
      return new String(chars).intern();
   }
}
