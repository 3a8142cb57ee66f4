/*
 * Confirm and close dialog callbacks; both do nothing unless overridden.
 */
package it.evdetec.besmart.utils.interfaces

interface OnDialogConfirmGeneric {
    fun OnConfirm(){}
    fun OnClose(){}
}
