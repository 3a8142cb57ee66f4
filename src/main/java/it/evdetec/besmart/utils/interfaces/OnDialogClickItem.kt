/*
 * Dialog callback that passes a clicked list item with its dialog; confirm and close do nothing by
 * default.
 */
package it.evdetec.besmart.utils.interfaces

import android.app.Dialog
import android.view.View
import android.widget.AdapterView

interface OnDialogClickItem {
    fun onItemClick(dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    fun OnConfirm(){}
    fun OnClose(){}
}
