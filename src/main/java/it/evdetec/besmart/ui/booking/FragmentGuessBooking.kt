/*
 * Shows the logged-in user's reservations in a data-bound list and turns one-shot navigation
 * events from its view model into screens, dialogs and error snackbars. onCreateView inflates the
 * layout. onActivityCreated then gets the view model, subscribes to its navigation LiveData, binds
 * it and gives the list a vertical layout manager. onResume and visibility changes ask the view
 * model to check the login and reload. The view model answers with Action events, which
 * reservationObserver dispatches by qualifier to goToLogin, goToDetail, goToNewBooking or
 * showError.
 */
package it.evdetec.besmart.ui.booking

import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.LinearLayoutManager

import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentGuessBookingBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ReservationTypeEnum
import it.evdetec.besmart.utils.interfaces.OnDialogChooseBookingType

class FragmentGuessBooking : Fragment() {

    private lateinit var viewModel: FragmentGuessBookingViewModel
    private lateinit var mBinding: FragmentGuessBookingBinding

    private lateinit var root:View
    private lateinit var mNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once here; every navigation method below goes through this controller.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is assigned in onActivityCreated, which the fragment lifecycle runs before
        // onResume, so the login check and reload happen on every resume.
        viewModel.OnResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because showError looks up the snackbar container inside this view.
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs on every visibility change, whether the fragment becomes visible or hidden, once
        // onActivityCreated has made the view model.
        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned across configuration changes; activity!! throws if the fragment is detached.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(this.activity!!))
            .get(FragmentGuessBookingViewModel::class.java)

        setObservers(viewModel)

        mBinding.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh while this fragment's lifecycle is
        // active.
        mBinding.setLifecycleOwner(this)

        mBinding.reservationList.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

    }

    private fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_guess_booking, container, false
        )
        return mBinding.root
    }

    private fun setObservers(observable: ViewModel) {
        // Only this view model type gets the navigation observer; any other ViewModel is just
        // logged.
        if (observable is FragmentGuessBookingViewModel) {
            observable.navigation.observe(this, reservationObserver)
        } else {
            Log.e(javaClass.getSimpleName(), javaClass.getSimpleName() + " Not a valid observable is passing")
        }
    }

    val reservationObserver = Observer<Event<Action>> {
        // Only content that getContentIfNotHandled yields is acted on, and only when the action's
        // object is a FragmentGuessBookingViewModel; the qualifier then picks the branch.
        it?.getContentIfNotHandled()?.let {
            if (it.`object` is FragmentGuessBookingViewModel) {
                when {
                    it.qualifier == ActionConstants.NETWORK_MISSING.action -> {
                        this.showError(Throwable("Connessione assente"))
                    }
                    it.qualifier == ActionConstants.NAVIGATION_LOGIN.action -> {
                        this.goToLogin()
                    }
                    it.qualifier ==  ActionConstants.NAVIGATION_DETAIL.action -> {
                        // The extras must be a Reservation, as set by the view model's item click
                        // listener; any other type throws ClassCastException.
                        this.goToDetail(it.getExtras() as Reservation)
                    }
                    it.qualifier == ActionConstants.NAVIGATION_NEW_BOOKING.action -> {
                        // Navigation waits for the user to pick a type in the dialog; the chosen
                        // ReservationTypeEnum is then forwarded to goToNewBooking.
                        DialogUtility(getString(R.string.booking_dialog_type_title), getString(R.string.booking_dialog_type_description)).reservationType(context!!, object : OnDialogChooseBookingType {
                            override fun OnTypeSelected(type: ReservationTypeEnum) {
                                goToNewBooking(type)
                            }
                        })
                    }
                    it.qualifier == ActionConstants.RESERVATION_SHOW_ERROR.action -> {
                        // The extras must be a String, as built by the view model's error handler.
                        this.showError(Throwable(it.getExtras() as String))
                    }
                    it.qualifier == ActionConstants.RESERVATION_SHOW_ALL.action -> {

                    }
                    else -> {
                        Log.e(javaClass.getSimpleName(), javaClass.getSimpleName() + " No qualified valid")
                    }
                }
            } else {
                Log.e(javaClass.getSimpleName(), javaClass.getSimpleName() + " No viewModel valid")
            }
        }
    }

    fun goToLogin() {
        mNavController.navigate(R.id.action_login)
    }

    fun goToDetail(reservation:Reservation) {
        val bundle = Bundle()
        // The detail destination receives the reservation as a Parcelable under this key.
        bundle.putParcelable(IntentConstants.DATA_INTENT_RESERVATION.intentArg, reservation)
        mNavController.navigate(R.id.action_reservation_detail, bundle)
    }

    fun goToNewBooking(type:ReservationTypeEnum) {
        val bundle = Bundle()
        // The booking type travels as a Serializable, so the enum arrives intact.
        bundle.putSerializable(IntentConstants.DATA_INTENT_BOOKING_TYPE.intentArg, type)
        mNavController.navigate(R.id.action_new_booking, bundle)
    }

    fun showError(error: Throwable) {
        // The snackbar is attached to the view tagged "snackbar" in the layout; the cast throws if
        // no such view exists or it is not a CoordinatorLayout.
        AndroidUI.createSnackbar(
            context!!,
            R.color.colorError,
            root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
            error.message
        )
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): FragmentGuessBooking = FragmentGuessBooking()
    }

}
