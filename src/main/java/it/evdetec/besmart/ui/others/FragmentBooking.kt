/*
 * Shows the booking screen for the vehicle that BookingActivity passed in as start-destination
 * arguments. The view is inflated in onCreateView, while the view model is only created, bound and
 * observed in onActivityCreated. Navigation events from FragmentBookingViewModel pass through
 * bookingObserver, which turns each unhandled action into a move to login, a back press on the
 * host activity or an error snackbar.
 */
package it.evdetec.besmart.ui.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentBookingFreefloatingBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentBooking : Fragment() {

    companion object {
        fun newInstance(vehicles: Vehicles) = FragmentBooking()
    }

    private lateinit var mNavController: NavController

    private lateinit var mRoot: View
    private lateinit var mBinding: FragmentBookingFreefloatingBinding
    private lateinit var mBookingViewModel: FragmentBookingViewModel
    private lateinit var mVehicle: Vehicles

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs first so mVehicle is set before onActivityCreated hands it to the factory; if there
        // are no arguments it stays unset.
        readNavigationArgument()

        mRoot = initDataBinding(inflater, container, savedInstanceState)

        mNavController = findNavController()

        return mRoot
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run after onCreateView, since mBinding and mVehicle are set there.
        mBookingViewModel =
            ViewModelFactoryWithExtra(activity!!, mVehicle)
                .create(FragmentBookingViewModel::class.java)

        mBinding.viewModel = mBookingViewModel
        mBinding.lifecycleOwner = this
        setUpObserver(mBookingViewModel)

    }

    private fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_booking_freefloating, container, false)
        return mBinding.root
    }

    private fun setUpObserver(observable: ViewModel?) {
        // Other view model types fall through the when and get no observer.
        when (observable) {
            is FragmentBookingViewModel -> {
                observable
                    .navigation
                    .observe(this, bookingObserver)
            }
        }
    }

    private fun readNavigationArgument() {
        arguments?.let { bundle ->
            mVehicle = bundle.getParcelable<Vehicles>(IntentConstants.DATA_INTENT_VEHICLE.name)!!
        }
    }

    val bookingObserver = object: Observer<Event<Action>>{
        override fun onChanged(value: Event<Action>?) {
            // An action is handled only when getContentIfNotHandled returns non-null, so null
            // events and events it reports as already handled do nothing.
            value?.getContentIfNotHandled()?.let {
                when(it.qualifier){
                    ActionConstants.NAVIGATION_LOGIN.action ->{
                        goToLogin()
                    }
                    ActionConstants.NAVIGATION_BACK.action ->{
                        // Delegates to the host's onBackPressed; in BookingActivity that finishes
                        // from fragmentBooking and otherwise navigates up.
                        activity?.let { it.onBackPressed() }
                    }
                    ActionConstants.RESERVATION_ERROR.action -> {
                        // Expects extras to hold the message text as a String; the cast throws
                        // otherwise.
                        showError(Throwable(it.extras as String))
                    }
                    else ->{
                        // Any qualifier outside these three is rejected by throwing.
                        throw Exception("Not valid action")
                    }
                }
            }
        }
    }

    private fun goToLogin(){
        mNavController.navigate(R.id.action_login)
    }

    private fun showError(error: Throwable) {
        // The snackbar is placed in the view tagged "snackbar" under mRoot, which must be a
        // CoordinatorLayout for the cast to succeed.
        AndroidUI.createSnackbar(
            context!!,
            R.color.colorError,
            mRoot.findViewWithTag<View>("snackbar") as CoordinatorLayout,
            error.message
        )
    }

}
