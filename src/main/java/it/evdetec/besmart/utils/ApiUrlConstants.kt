/*
 * Holds the API base URL and relative path pieces as const strings in a companion object, so they
 * are compile-time constants usable in annotation arguments. Most entries are either a prefix
 * ending in a slash, such as oauth/user/ or oauth/reservation/, or a bare segment with no slash at
 * all. A few, like RESET_PASSWORD and FREE_FLOATING, already hold two segments joined by a slash.
 */
package it.evdetec.besmart.utils

/**
 * Base url and url segments of the API.
 */
class ApiUrlConstants {

    companion object {

        /**
         * The base URL ends in a slash, so the relative pieces below are written without a leading
         * one.
         */
        const val BASE_URL = "https://api.sharing.example/"

        const val AUTHENTICATE = "oauth/token"
        /**
         * SERVICE_CLIENT and API hold the same value, api/, which is also the inline prefix of
         * RESET_PASSWORD.
         */
        const val SERVICE_CLIENT = "api/"


        const val VERSION = "0.0.1"

        /**
         * These are reservation action segments. Each is a single word with no slash.
         */
        const val CHECK_AVAILABILITY = "checkAvailability"
        const val START = "start"
        const val PAUSE = "pause"
        const val RESUME = "resume"
        const val DELETE = "delete"
        const val STOP = "stop"

        const val LICENSE = "oauth/license/"
        const val LICENSE_SAVE = "updateLicense"

        /**
         * DAMAGE, COUPON and PAYMENT all equal oauth/. They are different names for one string, so
         * only the segment joined after them differs.
         */
        const val DAMAGE = "oauth/"
        const val ACCEPT_DAMAGE = "acceptVehicle"
        const val VEHICLE_DAMAGE = "getDamage"
        const val NEW_DAMAGE = "newDamage"


        const val SERVICE_CLIENT_COUNTRIES = "countries"

        const val SERVICE_CLIENT_PROVINCES = "provinces"

        const val SERVICE_CLIENT_CITIES = "cities"

        const val SERVICE_CLIENT_ADDRESSES = "addresses"

        const val SERVICE_CLIENT_OBJECTS = "objects"

        const val SERVICE_CLIENT_ROUTE_INFO = "getRoute"

        const val SERVICE_CLIENT_SERVICES = "oauth/services"

        const val SERVICE_CLIENT_BRANDS = "brands"

        const val SERVICE_CLIENT_ROUTES = "routes"

        const val SERVICE_CLIENT_STARTING_ADDRESSES = "startingAddresses"
        const val SERVICE_CLIENT_ENDING_ADDRESSES = "endingAddresses"


        const val USER_COUPON = "usercoupons"
        const val COUPON = "oauth/"


        //******************************************** MESSAGE LAYER  ****************************************************//
        const val API = "api/"

        const val MESSAGE = "oauth/message/"
        const val MESSAGE_LIST = "list"
        const val MESSAGE_READ = "read"
        const val MESSAGE_WRITE = "add"

        //******************************************** PAYMENT LAYER  ****************************************************//

        const val PAYMENT = "oauth/"
        const val PAYMENT_USER = "payment"
        const val PAYMENT_ADD = "addPaymentMethod"


        //******************************************** USER LAYER  ****************************************************//
        const val USER = "oauth/user/"
        const val PROFILE = ""
        const val PROFILE_SAVE = "upUser"

        const val REGISTRATION = "registration"
        const val REGISTRATION_CHECK = "checkRegistration"


        const val CONTACTS = "contacts/"


        /**
         * The singular NOTIFICATION has no trailing slash, unlike RESERVATION. Each plural form
         * differs from its singular only by the s and the slash.
         */
        const val NOTIFICATION = "oauth/notification"
        const val NOTIFICATIONS = "oauth/notifications"

        const val RESERVATION = "oauth/reservation/"
        const val RESERVATIONS = "oauth/reservations"


        const val RESET_PASSWORD = "api/resetPassword"

        /**
         * DEVICE ends in a slash, so DEVICE_UPDATE and DEVICE_ADD are bare words that follow it
         * directly.
         */
        const val DEVICE = "oauth/device/"
        const val DEVICE_UPDATE = "update"
        const val DEVICE_ADD = "add"

        //******************************************** FREE FLOATING ****************************************************//
        const val FREE_FLOATING = "ff/block"
        const val STATION_BASED = "create"
    }
}
