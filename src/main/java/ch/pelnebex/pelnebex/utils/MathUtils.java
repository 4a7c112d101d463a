package ch.pelnebex.pelnebex.utils;

public class MathUtils {

    /**
     * Two nulls are equal and one null differs. Otherwise the tolerance is 0.01: 1.00 vs 1.02
     * differs, 1.00 vs 1.005 does not.
     */
    public static boolean hasDifference(Double value1, Double value2) {
        if (value1 == null && value2 == null) {
            return false;
        }
        if (value1 == null || value2 == null) {
            return true;
        }
        return Math.abs(value1 - value2) > 0.01f;
    }

    /**
     * Change hours pass in to millis.
     * @param hours
     * @return long value in millis.
     */
    public static long hoursToMillis(int hours) {
        // 60L makes the product long before it can overflow int. For example, 1000 hours gives
        // 3,600,000,000 ms.
        return hours * 60L * 60 * 1000;
    }

    /**
     * Change minutes pass in to millis.
     * @param minutes
     * @return long value in millis
     */
    public static long minutesToMillis(int minutes) {
        return minutes * 60L * 1000;
    }

}
