/*
 * Data-binding adapters that give a chatkit MessageInput two-way binding of its typed text through
 * "inputMessage", plus an "onSubmitListener" attribute. The setter writes into the inner edit text
 * only when the value differs. The text-change adapter tells the InverseBindingListener after each
 * edit, and the binding then reads the value back with MI_getText. Every adapter throws a
 * Throwable when the bound view is not a MessageInput.
 */
package it.evdetec.besmart.utils.binder

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.stfalcon.chatkit.messages.MessageInput

@BindingAdapter("onSubmitListener")
fun MI_setOnSubmitListener(view: View, listener: MessageInput.InputListener) {
    if (view is MessageInput) {
        view.setInputListener(listener)
    } else {
        throw Throwable("View must be instance of MessageInput")
    }
}


@BindingAdapter("inputMessageAttrChanged")
fun MI_setOnTextChange(view: View, listener: InverseBindingListener) {
    if (view is MessageInput) {
        view.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs for user typing and for programmatic setText alike, so each change makes
                // the binding pull the text back through MI_getText.
                listener.onChange()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    } else {
        throw Throwable("View must be instance of MessageInput")
    }
}


@BindingAdapter("inputMessage")
fun MI_setText(view: View, text: String?) {
    if (view is MessageInput) {
        val oldValue = view.inputEditText.text.toString()
        // Skipping equal text breaks the loop where setText fires afterTextChanged, onChange reads
        // the value back and the binding writes it again. A null text never equals the old string,
        // so newValue becomes null and the field is left as it is.
        val newValue = if (text == oldValue) {
            null
        } else {
            text
        }
        if (newValue != null) {
            view.inputEditText.setText(newValue)
        } else {
            println("Same value, not changed!")
        }
    } else {
        throw Throwable("View must be instance of MessageInput")
    }
}



@InverseBindingAdapter(attribute = "inputMessage")
fun MI_getText(view: View): String {
    if (view is MessageInput) {
        return view.inputEditText.text.toString()
    } else {
        throw Throwable("View must be instance of MessageInput")
    }
}
