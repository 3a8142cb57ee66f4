/*
 * Builds and shows dialogs that all use the title and text given at construction. The generic
 * variants use a platform AlertDialog with one OK button. That button dismisses the dialog and,
 * depending on the variant, also runs a callback or finishes the activity. The other variants put
 * a layout into a plain Dialog and wire its buttons or list to callback interfaces. Each method
 * shows its dialog at once and returns nothing, so a choice reaches the caller only through a
 * callback.
 */
package it.evdetec.besmart.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import it.evdetec.besmart.R
import it.evdetec.besmart.utils.interfaces.OnDialogChooseBookingType
import it.evdetec.besmart.utils.interfaces.OnDialogClickItem
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric

class DialogUtility(val title: String, val text: String) {
    fun generic(context: Context, activity: Activity) {
        // The builder takes the activity, so the dialog belongs to that activity's window.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setPositiveButton(R.string.common_dialog_ok) { di, _ -> di.dismiss() }
        builder.create().show()
    }

    fun generic(context: Context, activity: Activity, callback: OnDialogConfirmGeneric?) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setPositiveButton(R.string.common_dialog_ok) { di, _ ->
            callback?.OnConfirm()
            di.dismiss()
        }
        builder.create().show()
    }

    fun genericAndFinish(context: Context, activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setPositiveButton(R.string.common_dialog_ok) { di, _ ->
            di.dismiss()
            activity.finish()
        }
        builder.create().show()
    }

    fun genericChoose(context: Context, callback: OnDialogConfirmGeneric) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_choose)
        val cancelButton = dialog.findViewById<Button>(R.id.dialog_cancel)
        val confirmButton = dialog.findViewById<Button>(R.id.dialog_confirm)
        // Cancel reports OnClose and confirm reports OnConfirm, and each calls back before
        // dismissing. Closing the dialog by the back key calls neither method, because only the
        // buttons have listeners.
        cancelButton.setOnClickListener {
            callback.OnClose()
            dialog.dismiss()
        }
        confirmButton.setOnClickListener {
            callback.OnConfirm()
            dialog.dismiss()
        }

        val titleDialog = dialog.findViewById<TextView>(R.id.dialog_title)
        titleDialog.setText(title)
        val dialogText = dialog.findViewById<TextView>(R.id.dialog_description)
        dialogText.setText(text)
        dialog.show()
    }

    fun reservationType(context: Context, callback: OnDialogChooseBookingType) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_booking_type_choose)
        // The two buttons of this layout become the two booking choices: cancel selects SHUTTLE
        // and confirm selects STATION_BASED. Neither button reports a plain close.
        dialog.findViewById<Button>(R.id.dialog_cancel).setOnClickListener {
            callback.OnTypeSelected(ReservationTypeEnum.SHUTTLE)
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.dialog_confirm).setOnClickListener {
            callback.OnTypeSelected(ReservationTypeEnum.STATION_BASED)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.dialog_title).setText(title)
        dialog.findViewById<TextView>(R.id.dialog_description).setText(text)
        dialog.show()
    }

    fun selectStation(
        context: Context,
        adapter: BaseListArrayAdapter,
        callback: OnDialogClickItem
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_booking_select_station)
        // This runs after setContentView, so the window is stretched to fill the screen both ways.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lv = dialog.findViewById<ListView>(R.id.list)
        lv.adapter = adapter
        // The dialog itself is passed on, so the callback decides whether a tapped item closes it.
        // The list never dismisses the dialog on its own.
        lv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> callback.onItemClick(dialog, parent, view, position, id) }
        // The back row only dismisses the dialog and sends nothing to the callback.
        dialog.findViewById<LinearLayout>(R.id.back_button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun selectRoute(
        context: Context,
        adapter: BaseListArrayAdapter,
        callback: OnDialogClickItem
    ) {
        // The body matches selectStation line for line, layout included. Only the adapter the
        // caller supplies makes the content differ.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_booking_select_station)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lv = dialog.findViewById<ListView>(R.id.list)
        lv.adapter = adapter
        lv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> callback.onItemClick(dialog, parent, view, position, id) }
        dialog.findViewById<LinearLayout>(R.id.back_button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
