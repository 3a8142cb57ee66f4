/*
 * Shows the screen for creating a new booking and routes the view model's one-shot actions to
 * navigation, snackbars or a success dialog. onCreateView reads the booking type and optional
 * start zone from the arguments and inflates the binding before onActivityCreated builds the view
 * model. onActivityCreated then starts observing the view model's navigation LiveData and attaches
 * the view model to the binding. The observer then pops the back stack, opens login, or shows
 * errors on the layout's snackbar container.
 */
package it.evdetec.besmart.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentBookingNewBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.services.client.`object`.Addresses
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ReservationTypeEnum
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric

class FragmentBookingNew : Fragment() {
    private lateinit var mNavController : NavController

    private lateinit var mBinding: FragmentBookingNewBinding
    private lateinit var viewModel: FragmentBookingNewViewModel

    private var zoneStart: Addresses? = null
    private lateinit var reservationType : ReservationTypeEnum
    private lateinit var root: View

    companion object {

        fun newInstance(): FragmentBookingNew {
            return FragmentBookingNew()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // findNavController only works when the fragment is hosted in a navigation graph, and
        // every navigation method here relies on this controller.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()

        // viewModel is assigned in onActivityCreated, which runs before onResume, so it is
        // initialised here.
        viewModel.OnResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        readNavigationArgument()
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    /**
     * Calls OnCreate on the view model each time the visibility hint changes once onActivityCreated
     * has built it, on top of the call from onActivityCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With a start zone the factory gets the whole arguments bundle, otherwise only the reservation type
        viewModel = if (zoneStart != null) {
            ViewModelProviders.of(this,
                    ViewModelFactoryWithExtra(activity!!, arguments))
                    .get(FragmentBookingNewViewModel::class.java)
        }else{
            ViewModelProviders.of(this,
                    ViewModelFactoryWithExtra(activity!!, reservationType))
                    .get(FragmentBookingNewViewModel::class.java)
        }

        setObservers(viewModel)

        mBinding.viewModel = viewModel
        // Setting the fragment as lifecycle owner lets LiveData bound in the layout refresh the
        // views.
        mBinding.lifecycleOwner = this

        viewModel.OnCreate()
    }

    private fun readNavigationArgument(){
        val extras = arguments

        if(extras != null)
        {
            // The arguments must hold a ReservationTypeEnum under this key, because the cast
            // throws if the value is missing or of another type.
            reservationType = extras[IntentConstants.DATA_INTENT_BOOKING_TYPE.intentArg] as ReservationTypeEnum
            // zoneStart stays null when no zone was passed, and that choice decides which factory
            // onActivityCreated uses.
            zoneStart = extras.getParcelable<Addresses>(IntentConstants.DATA_INTENT_ZONE.intentArg)
        }
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_new, container, false)

        return mBinding.root
    }

    private fun setObservers(observable: ViewModel){
        if(observable !is FragmentBookingNewViewModel)
        {
            throw Exception("Not a valid observable is passing")
        }

        // The fragment is the owner, so events stop arriving once the fragment is destroyed.
        observable.navigation.observe(this, reservationNewObserver)
    }

    /**
     * The action is handled only when contentIfNotHandled yields a value; a null event or content
     * does nothing.
     */
    private val reservationNewObserver = Observer<Event<Action>> { event ->
            event?.contentIfNotHandled?.let { action ->
                val viewModel = action.`object`
                // Each action must carry the view model as its object, otherwise the observer
                // throws before reading the qualifier.
                if (viewModel !is FragmentBookingNewViewModel) {
                    throw Exception("No viewModel valid")
                }

                when (action.qualifier) {
                    ActionConstants.NETWORK_MISSING.action -> {
                        val error = Throwable("Connessione assente")
                        showError(error)
                    }
                    ActionConstants.NAVIGATION_LOGIN.action -> {
                        goToLogin()
                    }
                    ActionConstants.NAVIGATION_BACK.action -> {
                        goBack()
                    }
                    ActionConstants.RESERVATION_SUCCESSFULLY.action -> {
                        // The success dialog pops the back stack only when the user confirms it.
                        var dialogUtility = DialogUtility(getString(R.string.booking_dialog_success_title),getString(R.string.booking_dialog_success_description))
                        dialogUtility.generic(context!!, activity!!, object : OnDialogConfirmGeneric{
                            override fun OnConfirm() {
                                goBack()
                            }
                        })
                    }
                    ActionConstants.RESERVATION_ERROR.action -> {
                        // For this qualifier the extras hold a plain message String, which is
                        // wrapped in a Throwable so showError can read it back as its message.
                        val message = action.extras as String
                        val error = Throwable(message)
                        showError(error)
                    }
                    ActionConstants.RESERVATION_SHOW_ERROR.action -> {
                        // A failed list or route request carries its Throwable in extras.
                        showError(action.extras as Throwable)
                    }
                    else -> throw Exception("No action valid")
                }
            }
        }

    internal fun goBack(){
        mNavController.popBackStack()
    }

    internal fun goToLogin(){
        mNavController.navigate(R.id.action_login)
    }

    internal fun showError(error: Throwable){
        // The inflated layout must contain a CoordinatorLayout tagged "snackbar", and root must
        // already be set by onCreateView, or the lookup and cast fail.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout, error.message)
    }

}
