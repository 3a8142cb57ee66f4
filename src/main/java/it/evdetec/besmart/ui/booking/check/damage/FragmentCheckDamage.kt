/*
 * Shows the damage check for a reservation and turns one-shot events from its view model into
 * navigation or error snackbars. The reservation is read from the arguments in onCreateView,
 * passed to the view model factory in onActivityCreated, and the binding inflated earlier gets the
 * view model there. The observer reads each event through contentIfNotHandled and picks the action
 * by its qualifier. setUserVisibleHint checks that viewModel is initialized because it can be
 * called before onActivityCreated.
 */
package it.evdetec.besmart.ui.booking.check.damage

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
import androidx.recyclerview.widget.LinearLayoutManager
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentCheckDamageBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ReservationTypeEnum
import java.lang.ref.WeakReference

class FragmentCheckDamage : Fragment() {
    private lateinit var root: View
    private lateinit var mBinding: FragmentCheckDamageBinding
    private lateinit var viewModel: FragmentCheckDamageViewModel
    private lateinit var mNavController: NavController

    private var mReservation: Reservation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up once when the fragment is created and reused by every navigation helper below.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // The view model is set in onActivityCreated, which the lifecycle runs before onResume.
        viewModel.OnResume()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before onActivityCreated so mReservation is ready when the factory is built.
        readNavigationArgument()
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls OnCreate on every visibility change, whether the flag is true or false, but only
        // once the view model exists.
        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment. The factory only matters the first time; later lookups return
        // the stored view model with the reservation it was first given.
        viewModel = ViewModelProviders.of(this, ViewModelFactoryWithExtra(activity!!,mReservation)).get(FragmentCheckDamageViewModel::class.java)
        // A view model kept across a configuration change shows its dialogs on the new activity.
        viewModel.activityRef = WeakReference(activity!!)
        setObservers(viewModel)
        mBinding.viewModel = viewModel
        // Lets LiveData used in the layout bindings update the views while the fragment is active.
        mBinding.setLifecycleOwner(this)
        mBinding.checkdamageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private val checkdamageObserver = object : Observer<Event<Action?>?> {
        override fun onChanged(event: Event<Action?>?) {
            // A null event, or a null from contentIfNotHandled, does nothing.
            event?.let { it ->
                it.contentIfNotHandled?.let { action ->

                    if (action.`object` !is FragmentCheckDamageViewModel)
                        // Only actions whose object is this view model's type are accepted;
                        // anything else crashes the observer.
                        throw Exception("No viewModel valid")

                    // An unknown qualifier throws instead of being ignored.
                    when (action.qualifier){
                        ActionConstants.NETWORK_MISSING.action -> showError(Throwable("Connessione assente"))
                        // The view model always sets a String here and for NAVIGATION_NEW_DAMAGE.
                        ActionConstants.RESERVATION_SHOW_ERROR.action -> showError(Throwable(action.extras as String))
                        ActionConstants.NAVIGATION_LOGIN.action -> goToLogin()
                        ActionConstants.NAVIGATION_BACK.action -> goBack()
                        ActionConstants.NAVIGATION_NEW_DAMAGE.action -> goToNewDamage(action.extras as String)
                        // Confirming a damage leaves the screen the same way a back request does.
                        ActionConstants.CONFIRM_DAMAGE.action -> goBack()
                        else -> throw Exception("No action valid")
                    }
                }
            }
        }
    }

    fun getCheckdamageObserver(): Observer<Event<Action?>?> {
        return checkdamageObserver
    }

    private fun readNavigationArgument() {
        arguments?.let {
            // Stays null when the argument is absent, for example with newInstance, and the
            // factory then gets null.
            mReservation = it.getParcelable<Reservation>(IntentConstants.DATA_INTENT_RESERVATION.intentArg)
        }
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_damage, container, false)
        return mBinding.getRoot()
    }

    private fun setObservers(observable: ViewModel) {
        if (observable !is FragmentCheckDamageViewModel)
            throw Exception("Not a valid observable is passing")
        // The fragment is the lifecycle owner, so events arrive only while it is started and the
        // observer is removed when it is destroyed.
        observable.getNavigation().observe(this, checkdamageObserver)
    }

    private fun goBack() {
        mNavController.popBackStack()
    }

    private fun goToLogin() {
        mNavController.navigate(R.id.action_login)
    }

    private fun goToNewDamage(plateId: String){
        val bundle = Bundle()
        // The plate id comes from the event extras and goes to the add-damage destination under
        // the shared IntentConstants key.
        bundle.putString(IntentConstants.DATA_INTENT_VEHICLE_PLATE_ID.intentArg, plateId)
        mNavController.navigate(R.id.action_add_new_damage, bundle)
    }

    private fun goToNewBooking(type: ReservationTypeEnum) {
        val bundle = Bundle()
        bundle.putString("type", type.name)
        mNavController.navigate(R.id.action_new_booking, bundle)
    }

    private fun showError(error: Throwable) {
        // Needs a view tagged "snackbar" in the layout that is a CoordinatorLayout; otherwise the
        // cast throws.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout, error.message)
    }

    companion object {
        /**
         * Creates the fragment without arguments, so no reservation is read.
         */
        fun newInstance(): FragmentCheckDamage {
            return FragmentCheckDamage()
        }
    }
}
