/*
 * Checks data binding under Robolectric in both directions. A recovery-password layout is inflated
 * through DataBindingUtil and given a view model and a lifecycle owner; it must show a LiveData
 * change in its EditText and write typed text back to the view model. A payment-list row, built
 * and bound through its adapter, must display the amount with currency, the description and the
 * date, with the amount coloured by colorSuccess. The find helper collects views by type, so the
 * assertions need no view IDs.
 */
package it.evdetec.besmart.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import it.evdetec.besmart.R
import it.evdetec.besmart.adapter.payment.AdapterPaymentList
import it.evdetec.besmart.model.payment.Payment
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * A bare AppCompatActivity serves as the inflation context and as the lifecycle owner; setup()
     * moves it to resumed, so LiveData observed through the binding is active.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Depth-first pre-order: the view itself comes first, then each child's subtree in child
     * order, so the result follows layout order, which the row-text assertion depends on.
     */
    private fun <T : View> find(v: View, type: Class<T>): List<T> =
            (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
                    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun screenShowsLiveDataChangesAndWritesTypedTextBack() {
        val binding = DataBindingUtil.inflate<FragmentRecoveryPasswordBinding>(
                LayoutInflater.from(activity), R.layout.fragment_recovery_password, null, false)
        val viewModel = FragmentRecoveryPasswordViewModel()
        binding.viewModel = viewModel
        // Without a lifecycle owner the binding does not observe LiveData, and the email change
        // below would never reach the EditText.
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        // single() fails if the layout holds no EditText or more than one.
        val email = find(binding.root, EditText::class.java).single()

        viewModel.email.value = "mario.rossi@example.com"
        // The LiveData change schedules a rebind; idling the looper and then
        // executePendingBindings applies it before the text is read.
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertEquals("mario.rossi@example.com", email.text.toString())
        // The check right after setText relies on the two-way binding writing the new text into
        // the view model synchronously.
        email.setText("anna@example.com")
        assertEquals("anna@example.com", viewModel.email.value)
    }

    @Test
    fun listRowShowsItsBoundViewModel() {
        val adapter = AdapterPaymentList()
        adapter.updatePaymentList(listOf(Payment("01/02/2024", "Ride to Duomo", true, 12.5f)))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding only schedules the row's values; executing the pending bindings sets the texts
        // before they are read.
        DataBindingUtil.getBinding<ItemPaymentBinding>(holder.itemView)!!.executePendingBindings()

        val texts = find(holder.itemView, TextView::class.java)
        // Expected order is amount, description, date, which is tree order; 12.5f prints as
        // "12.5", followed by a space and the currency string.
        assertEquals(listOf("12.5 " + activity.getString(R.string.common_currency), "Ride to Duomo", "01/02/2024"),
                texts.map { it.text.toString() })
        // texts[0] is the amount; with the payment's boolean set to true it must be drawn in
        // colorSuccess.
        assertEquals(ContextCompat.getColor(activity, R.color.colorSuccess), texts[0].currentTextColor)
    }
}
