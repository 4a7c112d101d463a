/*
 * Holds the string keys that senders and receivers use to put and read Intent extras, so both
 * sides share one constant. Each value is the lowercase form of its name.
 */
package ch.pelnebex.pelnebex.common.utils

/**
 * The values must stay distinct, because two equal keys in one Intent would overwrite each other's
 * extra.
 */
object IntentExtraKey {

    const val SELECTED_MY_PELNEBEX_ITEM = "selected_my_pelnebex_item"
    const val LOGIN_FROM_MENU = "login_from_menu"
    const val LOGIN_HIDE_TOOLBAR = "login_hide_toolbar"
    const val IS_NEED_LOGIN = "is_need_login"
    const val NEED_LOGIN_EMAIL = "need_login_email"
    const val NEED_LOGIN_PASSWORD = "need_login_password"
    const val REQUEST_HOT_LOGIN = "request_hot_login"
    const val REGISTERED_EMAIL = "registered_email"
    const val REGISTER_REQUEST_INPUT_NAME = "register_request_input_name"
    const val SELECTED_BOTTOM_NAV_ITEM_ID = "selected_bottom_nav_item_id"
    const val HAS_UNREAD_MESSAGE = "has_unread_message"
    const val HAS_UNREAD_MESSAGE_BROADCAST = "has_unread_message_broadcast"
    const val MESSENGER_CHANNEL_URL = "messenger_channel_url"
    const val LOGIN_FROM_MESSENGER = "login_from_messenger"
    const val DELETED_LISTING_ID = "deleted_listing_id"
    const val SHOW_DELETED_SELLER_SURVEY = "show_deleted_seller_survey"
}
