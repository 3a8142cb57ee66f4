/*
 * Wraps a two-button AlertDialog in an RxJava Single that emits true for continue and false for
 * close. One overload takes text and the other takes string resource ids.
 */
package it.evdetec.besmart.utils

import android.app.Activity
import android.app.AlertDialog

import io.reactivex.Single

import it.evdetec.besmart.R

class RxDialogUtility
{
    companion object
    {
        fun addPayment(activity: Activity, title: String, text: String): Single<Boolean>
        {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(title)
            builder.setMessage(text)
            // Because the dialog can't be cancelled, it closes only through a button, so the
            // Single always gets a result.
            builder.setCancelable(false)
            // Single.create is lazy, so the dialog appears only on subscription. Each subscription
            // puts new listeners on the shared builder and shows another dialog, and show() needs
            // the main thread.
            return Single.create { emitter ->
                builder.setPositiveButton(R.string.common_dialog_continue) { dialog, _ ->
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(true)
                    }
                    dialog.dismiss()
                }
                builder.setNegativeButton(R.string.common_dialog_close) { dialog, _ ->
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(false)
                    }
                    dialog.dismiss()
                }
                builder.create().show()
            }
        }

        fun addPayment(activity: Activity, title: Int, text: Int) : Single<Boolean>
        {
            val builder = AlertDialog.Builder(activity)
            // The ids are resolved at once through the activity, before anyone subscribes.
            builder.setTitle(activity.getString(title))
            builder.setMessage(activity.getString(text))
            builder.setCancelable(false)
            return Single.create { emitter ->
                builder.setPositiveButton(R.string.common_dialog_continue) { dialog, _ ->
                    if (!emitter.isDisposed)
                    {
                        emitter.onSuccess(true)
                    }
                    dialog.dismiss()
                }
                builder.setNegativeButton(R.string.common_dialog_close) { dialog, _ ->
                    if (!emitter.isDisposed)
                    {
                        emitter.onSuccess(false)
                    }
                    dialog.dismiss()
                }
                builder.create().show()
            }
        }
    }
}
