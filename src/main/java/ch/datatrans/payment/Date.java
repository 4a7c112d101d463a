/*
 * Turns a date, given either as year, month and day or as text, into one formatted string for use
 * inside the package. Both constructors end in formatDate, which always uses the stringTable[0]
 * pattern, so the output format is the same either way. Text is checked with Checks.requireValue,
 * parsed with stringTable[3] and, if that fails, with stringTable[0]. If both fail, an
 * IllegalArgumentException is thrown.
 */
package ch.datatrans.payment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import sdk.core.util.Checks;

public class Date {
   // Date patterns and messages, stored XOR-encoded
   private static final String[] stringTable = {
      decode(""), decode(""), decode(""), decode("")
   };

   private String formattedValue;

   /**
    * Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Month is 1-based here, so 3
    * becomes 2 (March), and the lenient calendar rolls day 31 of a 30-day month into the next
    * month.
    */
   public Date(int year, int month, int day) {
      Calendar cal = GregorianCalendar.getInstance();
      cal.set(1, year);
      cal.set(2, month - 1);
      cal.set(5, day);
      this.formatDate(cal.getTime());
   }

   public Date(String date) {
      Checks.requireValue(date, stringTable[2]);
      SimpleDateFormat parsedDate1 = new SimpleDateFormat(stringTable[3]);

      java.util.Date utilDate;
      try {
         utilDate = parsedDate1.parse(date);
      } catch (ParseException firstFailure) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringTable[0]);

         try {
            utilDate = simpleDateFormat.parse(date);
         } catch (ParseException secondFailure) {
            throw new IllegalArgumentException(stringTable[1]);
         }
      }

      this.formatDate(utilDate);
   }

   protected String getFormattedDate() {
      return this.formattedValue;
   }

   private void formatDate(java.util.Date date) {
      SimpleDateFormat format = new SimpleDateFormat(stringTable[0]);
      this.formattedValue = format.format(date);
   }

   // XORs each character with a key chosen by its position modulo 5
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 115;
            break;
         case 1:
            key = 109;
            break;
         case 2:
            key = 72;
            break;
         case 3:
            key = 71;
            break;
         default:
            key = 66;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
