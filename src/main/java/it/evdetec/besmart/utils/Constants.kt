/*
 * Holds app-wide compile-time constants: support contacts, legal page addresses, view tags,
 * collection names, map clustering and geolocation settings, a date pattern and token-related
 * keys.
 */
package it.evdetec.besmart.utils

const val SUPPORT_PHONE = "0000000000"
const val SUPPORT_MOBILE = "+390000000000"
const val SUPPORT_EMAIL = "info@support.example"
const val SUPPORT_FACEBOOK = "https://www.facebook.com/example.page"
const val SUPPORT_CHAT_ON_SITE = "http://chat.support.example"
const val SUPPORT_CHAT_POLLING = 5L

const val URL_TERMS_CONDITIONS = "https://app.rental.example/terms"
const val URL_PRIVACY_POLICY = "https://app.rental.example/privacy"
const val URL_RULES = "https://app.rental.example/rules"
const val URL_MANUAL_USE = "https://app.rental.example/manual"

const val TAG_CONTENT = "#content"
const val TAG_SNACKBAR = "snackbar"

const val FIELD_REFERRAL = "besmart"

const val COLLECTION_ADDRESS = "cAddress"
const val COLLECTION_ZONES = "cZones"
const val COLLECTION_VEHICLES = "cVehicles"
const val COLLECTION_POIS = "cPois"

const val FROM_VEHICLE_MIN_DISTANCE = 100f

const val CLUSTERING_MIN_CLUSTER_SIZE = 1
const val CLUSTERING_ANIMATED = true

const val GEOLOCATION_DEFAULT_ZOOM = 14f
const val GEOLOCATION_MIN_TIME = 3600000L
const val GEOLOCATION_MIN_DISTANCE = 10f

/**
 * Day and month come first, then time on a 24-hour clock, in java.text.SimpleDateFormat pattern
 * syntax.
 */
const val DATE_FORMAT = "dd/MM/yyyy HH:mm"

const val QUERY_ACCESS_TOKEN = "access_token"

/**
 * Each string equals its constant's name, so renaming a constant leaves the key text unchanged,
 * but editing a value changes it everywhere.
 */
const val ACCESS_TOKEN = "ACCESS_TOKEN"
const val EXPIRES_IN = "EXPIRES_IN"
const val REFRESH_TOKEN = "REFRESH_TOKEN"
const val TYPE_TOKEN = "TYPE_TOKEN"
const val SCOPE = "SCOPE"
const val GRANT_TYPE = "GRANT_TYPE"
const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
