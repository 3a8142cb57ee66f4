/*
 * Defines named action identifiers, each paired with a lowercase string exposed as action, and
 * grouped by comments into navigation, image picking, registration, device token, login and
 * recovery, map, reservation, damage, notification, chat and payment or profile outcomes.
 */
package it.evdetec.besmart.utils

/**
 * Kotlin's valueOf finds a constant by its name, not by its action string, and the two do not
 * always match: PROFILE_ERROR carries profile_retrieve_error. Looking up by string needs a search
 * over values() comparing action.
 */
enum class ActionConstants(val action: String) {

    //navigation
    NAVIGATION_NEW_ACTIVITY("navigation_new_activity"),
    NAVIGATION_WEB_PAGE("navigation_web_page"),
    NAVIGATION_BACK("navigation_back"),
    NAVIGATION_NEXT("navigation_next"),
    NAVIGATION_RECOVERY_PASSWORD("navigation_recovery_password"),
    NAVIGATION_LOGIN("navigation_login"),
    NAVIGATION_REGISTRATION("navigation_registration"),
    NAVIGATION_EDIT("navigation_edit"),
    NAVIGATION_DETAIL("navigation_detail"),
    NAVIGATION_DETAIL_VEHICLE_SHOW("navigation_detail_vehicle_show"),
    NAVIGATION_DETAIL_VEHICLE_BOOKING("navigation_detail_vehicle_booking"),
    NAVIGATION_DETAIL_FROM_ZONE_BOOKING("navigation_detail_from_zone_booking"),
    NAVIGATION_NEW_BOOKING("navigation_new_booking"),
    NAVIGATION_CHECK_DAMAGE("navigation_check_damage"),
    NAVIGATION_NEW_DAMAGE("navigation_new_damage"),
    NAVIGATION_VIEW_PRIVACY("navigation_view_privacy"),
    NAVIGATION_VIEW_TERMS("navigation_view_terms"),
    NAVIGATION_VIEW_RULES("navigation_view_rules"),
    NAVIGATION_VIEW_MANUAL_USE("navigation_view_manual_use"),
    NAVIGATION_NOTIFICATION_DETAIL("navigation_notification_detail"),
    NAVIGATION_TO_PAYMENT("navigation_to_payment"),
    NAVIGATION_TO_COUPON("navigation_to_coupon"),

    //detail
    NETWORK_MISSING("network_missing"),
    PICK_IMAGE("pick_image"),

    PICK_FIRST_IMAGE("pick_first_image"),
    PICK_SECOND_IMAGE("pick_second_image"),
    PICK_THIRD_IMAGE("pick_third_image"),

    //update_registration
    REGISTRATION_UPDATE("registration_update"),


    /**
     * The device token entries share the device_token_ prefix. Add, update and delete each have
     * their own string, and all failures use the single DEVICE_TOKEN_ERROR.
     */
    DEVICE_TOKEN_ADD("device_token_add"),
    DEVICE_TOKEN_UPDATE("device_token_update"),
    DEVICE_TOKEN_DELETE("device_token_delete"),
    DEVICE_TOKEN_ERROR("device_token_error"),

    //IN OUT
    LOGIN_SUCCESSFULLY("login_successfully"),
    /**
     * The strings keep the spelling danied, so any code comparing against these values must use
     * that exact text.
     */
    LOGIN_DANIED("login_danied"),
    LOGIN_CANCELLED("login_cancelled"),

    RECOVERY_SUCCESSFULLY("recovery_successfully"),
    /**
     * This follows the same spelling as LOGIN_DANIED: recovery_danied.
     */
    RECOVERY_DANIED("recovery_danied"),
    RECOVERY_CANCELLED("recovery_cancelled"),

    //MAP
    MAP_SHOW_ERROR("map_show_error"),
    /**
     * MAP_SHOW_ALL, MAP_SHOW_VEHICLE, MAP_SHOW_PARKING_AREA and MAP_SHOW_ZONES all carry
     * map_show_all. Comparing by action string cannot tell them apart, so compare the enum
     * constants themselves.
     */
    MAP_SHOW_ALL("map_show_all"),
    MAP_SHOW_VEHICLE("map_show_all"),
    MAP_SHOW_PARKING_AREA("map_show_all"),
    MAP_SHOW_ZONES("map_show_all"),


    //RESERVATION
    RESERVATION_SHOW_ALL("reservation_show_all_successfully"),
    /**
     * The success entry just above has the string reservation_show_all_successfully, which is
     * longer than its lowercased name.
     */
    RESERVATION_SHOW_ERROR("reservation_show_error"),
    RESERVATION_ERROR("reservation_error"),
    RESERVATION_SUCCESSFULLY("reservation_successfully"),
    /**
     * Open, pause, resume, stop and delete each come as a pair: the plain entry and an _ERROR twin
     * whose string is the same with _error appended.
     */
    RESERVATION_OPEN_AUTO("reservation_open_auto"),
    RESERVATION_OPEN_AUTO_ERROR("reservation_open_auto_error"),
    RESERVATION_PAUSE_AUTO("reservation_pause_auto"),
    RESERVATION_PAUSE_AUTO_ERROR("reservation_pause_auto_error"),
    RESERVATION_RESUME_AUTO("reservation_resume_auto"),
    RESERVATION_RESUME_AUTO_ERROR("reservation_resume_auto_error"),
    RESERVATION_STOP_AUTO("reservation_stop_auto"),
    RESERVATION_STOP_AUTO_ERROR("reservation_stop_auto_error"),
    RESERVATION_DELETE("reservation_delete"),
    RESERVATION_DELETE_ERROR("reservation_delete_error"),

    //CONFIRM DAMAGE
    CONFIRM_DAMAGE("confirm_damage"),
    CONFIRM_ADDED_DAMAGE("confirm_added_damage"),


    //NOTIFICATIONS
    NOTIFICATION_SHOW_ALL("notification_show_all_successfully"),
    /**
     * NOTIFICATION_SHOW_ALL above also carries a _successfully suffix that its name lacks.
     */
    NOTIFICATION_SHOW_ERROR("notification_show_error"),
    NOTIFICATION_READ_ERROR("notification_read_error"),
    NOTIFICATION_READ_SUCCESSFULLY("notification_read_successfully"),

    //CHAT
    CHAT_LIST_ERROR("chat_list_error"),
    CHAT_ADD_ERROR("chat_add_error"),
    CHAT_READ_ERROR("chat_read_error"),


    PAYMENT_ERROR("payment_error"),
    PAYMENT_ADD_METHODS("payment_add_methods"),
    /**
     * From here on, the strings insert retrieve before error, for example support_retrieve_error,
     * and do not mirror the constant names.
     */
    PROFILE_ERROR("profile_retrieve_error"),
    REGISTRATION_SAVE_ERROR("registration_save_retrieve_error"),
    SUPPORT_ERROR("support_retrieve_error"),
    CONTACTS_ERROR("contacts_retrieve_error")
}
