/*
 * Carries one notification's id, title, message, date and unread flag. Moshi fills it through the
 * @Json names, and it moves between Android components as a Parcelable. CREATOR is the static
 * entry Android uses to rebuild single instances and arrays from a parcel.
 */
package it.evdetec.besmart.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

/**
 * One row of api/oauth/notifications. It travels to the detail screen as a Parcelable.
 */
data class Notification(
    @Json(name = "notificationId") val notificationId: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String,
    @Json(name = "date") val date: String,
    @Json(name = "unread") val unread: Boolean
) : BaseModel(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationId)
        parcel.writeString(title)
        // message and date are non-null, and the reading constructor asserts them with !!, so a
        // parcel holding null in either slot throws on read.
        parcel.writeString(message)
        parcel.writeString(date)
        // The Boolean is stored as a byte of 1 or 0, since the reader treats any non-zero byte as
        // true.
        parcel.writeByte(if (unread) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the rebuild entry under the name CREATOR, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills; the size is not checked here.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
