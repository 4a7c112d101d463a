/*
 * These are shared key strings. The code that stores a value and the code that reads it back use
 * the same spelling, including RESTORE_POSITION's camel case.
 */
package ch.pelnebex.pelnebex.common;

public interface IntentConstant {
    String IMAGE_LIST = "image_list";
    String IMAGE_PHOTO_POSITION = "image_photo_position";
    String POS = "pos";
    String RESTORE_POSITION = "restorePosition";
    String CITIES = "cities";
    String STATUS_CODE = "status_code";
    String ADVERT_DETAIL_FROM = "advert_detail_from";
}
