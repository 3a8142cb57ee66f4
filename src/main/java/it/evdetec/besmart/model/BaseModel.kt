package it.evdetec.besmart.model

import com.squareup.moshi.Moshi

/**
 * Object base model, all your model should extends it
 * to auto generate the json map
 */
abstract class BaseModel {

    fun toJson(): String {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(this.javaClass)

        return jsonAdapter.toJson(this)
    }

    /**
     * Maps the name of every declared field with a non-null value to that value.
     */
    fun fieldMap(): Map<String, Any> {

        val resultMap = HashMap<String, Any>()

        val fields = this.javaClass.declaredFields

        for (field in fields) {
            // Private backing fields must be made accessible, or field.get throws
            // IllegalAccessException.
            if (!field.isAccessible) {
                field.isAccessible = true
            }
            // Null fields are skipped, so a missing key means null.
            if (field.get(this) != null) {
                resultMap[field.name] = field.get(this)
            }
        }

        return resultMap
    }

}
