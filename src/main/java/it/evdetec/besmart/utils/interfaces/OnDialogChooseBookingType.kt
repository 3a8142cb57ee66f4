/*
 * Dialog callback that reports a chosen booking type; confirm and close are optional.
 */
package it.evdetec.besmart.utils.interfaces

import it.evdetec.besmart.utils.ReservationTypeEnum

interface OnDialogChooseBookingType {
    fun OnTypeSelected(type: ReservationTypeEnum)
    fun OnConfirm(){}
    fun OnClose(){}
}
