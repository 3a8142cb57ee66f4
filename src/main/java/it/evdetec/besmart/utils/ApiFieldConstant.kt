package it.evdetec.besmart.utils

/**
 * Field names shared with the API.
 */
class ApiFieldConstant {

    companion object {

        //CONFIRMATION ACTION
        const val TRANSACTION_ACTION_URL = "transaction_action_url"
        /**
         * Keys must match the API spelling exactly. This one is camelCase while
         * TRANSACTION_ACTION_URL is snake_case.
         */
        const val RESERVATION_ID = "reservationId"

        //Registration
        const val PLATE_ID = "plateId"
    }
}
