/*
 * Keys for extras passed in intents and bundles. Each entry carries its string in intentArg, which
 * is the key used both when storing a value and when reading it back.
 */
package it.evdetec.besmart.constant

/**
 * Lookups match the exact string, so writer and reader must use the same entry. Changing a value
 * makes readers miss extras written under the old key.
 */
enum class IntentConstants(val intentArg: String) {
    DATA_INTENT_NOTIFICATION("it.evdetec.MoveEcoSharingdata_intentnotification"),
    DATA_INTENT_RESERVATION("it.evdetec.MoveEcoSharingdata_intentreservation"),
    DATA_INTENT_RESERVATIONID("it.evdetec.MoveEcoSharingdata_intentreservationId"),
    DATA_INTENT_VEHICLE("it.evdetec.MoveEcoSharingdata_intentvehicle"),
    DATA_INTENT_VEHICLE_PLATE_ID("it.evdetec.MoveEcoSharingdata_intentvehicleplateId"),
    /**
     * ViewModelFactoryWithExtra reads this key from a Bundle as a parcelable Addresses.
     */
    DATA_INTENT_ZONE("it.evdetec.MoveEcoSharingdata_intentzone"),
    DATA_INTENT_WEB_URL("it.evdetec.MoveEcoSharingdata_intentweburl"),
    DATA_INTENT_REGISTRATION_NAME("it.evdetec.MoveEcoSharingdata_intentname"),
    DATA_INTENT_REGISTRATION_SURNAME("it.evdetec.MoveEcoSharingdata_intentsurname"),
    DATA_INTENT_REGISTRATION_PHONE("it.evdetec.MoveEcoSharingdata_intentphone"),
    DATA_INTENT_REGISTRATION_EMAIL("it.evdetec.MoveEcoSharingdata_intentemail"),
    DATA_INTENT_REGISTRATION_PASSWORD("it.evdetec.MoveEcoSharingdata_intentpassword"),
    DATA_INTENT_REGISTRATION_VIA("it.evdetec.MoveEcoSharingdata_intentvia"),
    DATA_INTENT_REGISTRATION_ZIP("it.evdetec.MoveEcoSharingdata_intentzip"),
    DATA_INTENT_REGISTRATION_CITY("it.evdetec.MoveEcoSharingdata_intentcity"),
    DATA_INTENT_REGISTRATION_PROVINCE("it.evdetec.MoveEcoSharingdata_intentprovince"),
    DATA_INTENT_REGISTRATION_PROVINCE_ID("it.evdetec.MoveEcoSharingdata_intentprovinceId"),
    DATA_INTENT_REGISTRATION_COUNTRY("it.evdetec.MoveEcoSharingdata_intentcountry"),
    DATA_INTENT_REGISTRATION_COUNTRY_ID("it.evdetec.MoveEcoSharingdata_intentcountryId"),
    INTENT_VEHICLE("it.evdetec.MoveEcoSharingintentvehicle"),
    INTENT_EDIT_PROFILE("it.evdetec.MoveEcoSharingintentedit_pofile"),
    /**
     * ViewModelFactoryWithExtra reads this key with Bundle.get and casts the result to
     * ReservationTypeEnum, so callers must store that enum under it.
     */
    DATA_INTENT_BOOKING_TYPE("it.evdetec.MoveEcoSharingdata_intenttype")
}
