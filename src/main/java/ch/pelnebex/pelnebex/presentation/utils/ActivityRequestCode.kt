/*
 * Integer codes sent with activity-for-result and permission requests, so the callback can tell
 * which request came back. Values are not in declaration order and some numbers are skipped, so
 * check the whole list before adding one, since duplicate values would be indistinguishable.
 */
package ch.pelnebex.pelnebex.presentation.utils

object ActivityRequestCode {
    const val HOT_LOGIN_FOR_MESSENGER_REQUEST_CODE = 22
    const val HOT_LOGIN_REQUEST_CODE = 4
    const val CONTACT_MORE_LISTING_REQUEST_CODE = 6
    const val EMAIL_SENT_REQUEST_CODE = 7
    const val EMPTY_FAVORITE_CHECKING_REQUEST_CODE = 9
    const val EMPTY_INSERTION_CHECKING_REQUEST_CODE = 8
    const val EMPTY_PUSH_SJ_CHECKING_REQUEST_CODE = 10
    const val EMPTY_SEARCH_JOB_CHECKING_REQUEST_CODE = 11
    const val PLAY_SERVICES_RESOLUTION_REQUEST = 12
    const val CAMERA_REQUEST_CODE = 13
    const val PICK_MULTIPLE_IMAGE = 14
    const val PERMISSION_LOCATION_REQUEST_CODE = 17
    const val PRODUCT_SHOP_REQUEST_CODE = 19
    const val SELECT_FILE_REQUEST_CODE = 21
    const val PERMISSION_FOR_ADD_IMAGES_REQUEST_CODE = 23
    const val PERMISSION_FOR_ADD_FILE_REQUEST_CODE = 24
    const val REGISTRATION_REQUEST_CODE = 27
    /**
     * 28 is distinct from PERMISSION_LOCATION_REQUEST_CODE (17), so a callback checking one
     * constant will not match the other.
     */
    const val PERMISSION_LOCATION = 28
    const val TURN_ON_GPS_REQUEST_CODE = 29
    const val REG_SPEECH_REQUEST_CODE = 30
    const val LISTING_EDIT_REQUEST_CODE = 33
    const val OPEN_CONSENT_REQUEST_CODE = 34
}
