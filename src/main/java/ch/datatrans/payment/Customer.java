/*
 * Holds a customer's details for a payment, writes the details that are set into a string map, and
 * checks that the fields a payment method type requires are present. addFields first lets the
 * Address append its own fields under the stringTable[3] name, then puts each non-null field, with
 * the birth date in its formatted form. checkType maps the type's ordinal through
 * PaymentMethodTypeSwitch.cases to one of four groups of required fields. Each group first
 * requires and validates the address, and any other mapped value raises
 * UnsupportedOperationException. Error reports use the same table names as the map keys.
 */
package ch.datatrans.payment;

import java.util.Map;

import sdk.core.util.Checks;

public class Customer {
   // Field names and messages, stored XOR-encoded
   private static final String[] stringTable = {
      decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
   };

   private Address address;
   private Date birthDate;
   private String cellPhone;
   private String gender;
   private String id;
   private String ipAddress;
   private String language;
   private String mailAddress;
   private String phone;
   private String type;

   protected void addFields(Map<String, String> paymentCardInfo) {
      // Calls into the address directly, so setAddress must have been given a non-null Address
      // first; checkType requires the address for every supported type.
      this.address.appendFields(paymentCardInfo, stringTable[3]);
      // A null birth date maps to null here, and putIfNotNull then skips it.
      this.putIfNotNull(paymentCardInfo, stringTable[5], this.birthDate != null?this.birthDate.getFormattedDate():null);
      this.putIfNotNull(paymentCardInfo, stringTable[4], this.cellPhone);
      this.putIfNotNull(paymentCardInfo, stringTable[8], this.gender);
      this.putIfNotNull(paymentCardInfo, stringTable[9], this.id);
      this.putIfNotNull(paymentCardInfo, stringTable[10], this.ipAddress);
      this.putIfNotNull(paymentCardInfo, stringTable[6], this.language);
      this.putIfNotNull(paymentCardInfo, stringTable[7], this.mailAddress);
      this.putIfNotNull(paymentCardInfo, stringTable[1], this.phone);
      this.putIfNotNull(paymentCardInfo, stringTable[2], this.type);
   }

   private void putIfNotNull(Map<String, String> paymentCardInfo, String name, String value) {
      if(value != null) {
         paymentCardInfo.put(name, value);
      }
   }

   /**
    * Each required field goes through Checks.requireField, so a missing field is reported however
    * that call reports it.
    */
   void checkType(PaymentMethodType paymentMethodType) {
      int flowCounter = PaymentMethodType.flowCounter;
      // a set flow counter falls through into the following cases
      switch(PaymentMethodTypeSwitch.cases[paymentMethodType.ordinal()]) {
      // Requires the address, birth date, mail address and phone.
      case 1:
         this.applyAddressType(paymentMethodType);
         this.checkField(this.birthDate, stringTable[5], paymentMethodType);
         this.checkField(this.mailAddress, stringTable[7], paymentMethodType);
         this.checkField(this.phone, stringTable[1], paymentMethodType);
         if(flowCounter == 0) {
            return;
         }
      // Requires the address, birth date, gender, id, language, mail address and type.
      case 2:
         this.applyAddressType(paymentMethodType);
         this.checkField(this.birthDate, stringTable[5], paymentMethodType);
         this.checkField(this.gender, stringTable[8], paymentMethodType);
         this.checkField(this.id, stringTable[9], paymentMethodType);
         this.checkField(this.language, stringTable[6], paymentMethodType);
         this.checkField(this.mailAddress, stringTable[7], paymentMethodType);
         this.checkField(this.type, stringTable[2], paymentMethodType);
         if(flowCounter == 0) {
            return;
         }
      // Requires only the address and birth date.
      case 3:
         this.applyAddressType(paymentMethodType);
         this.checkField(this.birthDate, stringTable[5], paymentMethodType);
         if(flowCounter == 0) {
            return;
         }
      // Requires only the address and gender.
      case 4:
         this.applyAddressType(paymentMethodType);
         this.checkField(this.gender, stringTable[8], paymentMethodType);
         if(flowCounter == 0) {
            return;
         }
      // Reached for any other mapped value. With a nonzero counter every case falls through to
      // here, so the exception is also thrown after the checks have run.
      default:
         throw new UnsupportedOperationException(stringTable[11] + paymentMethodType.getName());
      }
   }

   /**
    * The presence check runs before validate is called on the address, and Address.validate then
    * applies its own rules for the type.
    */
   private void applyAddressType(PaymentMethodType paymentMethodType) {
      this.checkField(this.address, stringTable[0], paymentMethodType);
      this.address.validate(paymentMethodType);
   }

   /**
    * Passes the runtime simple class name along with the field name, so reports name the class
    * that owns the field.
    */
   private void checkField(Object object, String fieldName, PaymentMethodType paymentMethodType) {
      Checks.requireField(object, this.getClass().getSimpleName(), fieldName, paymentMethodType);
   }

   /**
    * Replaces the address, and addFields and checkType both read it later.
    */
   public void setAddress(Address address) {
      this.address = address;
   }

   public void setBirthDate(Date birthDate) {
      this.birthDate = birthDate;
   }

   public void setCellPhone(String cellPhone) {
      this.cellPhone = cellPhone;
   }

   public void setGender(String gender) {
      this.gender = gender;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public void setLanguage(String language) {
      this.language = language;
   }

   public void setMailAddress(String mailAddress) {
      this.mailAddress = mailAddress;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public void setType(String type) {
      this.type = type;
   }

   // XORs each character with a key chosen by its position modulo 5
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 124;
            break;
         case 1:
            key = 63;
            break;
         case 2:
            key = 58;
            break;
         case 3:
            key = 125;
            break;
         default:
            key = 73;
         }
         // Uses its own five keys, different from ByjunoPaymentInfo's, and XOR reverses itself
         // with the same key.
         chars[i] = (char)(chars[i] ^ key);
      }
      // Interned so that equal table strings share one instance.
      return new String(chars).intern();
   }
}
