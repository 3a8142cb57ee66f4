/*
 * Shows one reservation through data binding and, while that reservation is under way, feeds GPS
 * fixes to its view model. onCreateView reads the reservation from the navigation arguments and
 * inflates the binding. onActivityCreated then builds the view model from that reservation,
 * observes its navigation events and attaches it to the binding. For STARTED, ACTIVE or PAUSED
 * reservations, resume and visibility changes register this fragment for GPS updates and ask for
 * fine location permission when it is missing; onPause unregisters it. Each view-model event
 * becomes a snackbar error, a pop of the back stack or a move to the damage check screen.
 */
package it.evdetec.besmart.ui.booking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentBookingDetailBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.PermissioneRequestEnum
import it.evdetec.besmart.utils.ReservationStatusEnum
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.android.PermissionUtil

/**
 * The fragment is itself the LocationListener, so the same instance is registered in
 * startRequestGeolocation and removed in onPause.
 */
class FragmentBookingDetail : Fragment(), LocationListener {

    private lateinit var root: View
    private lateinit var mBinding: FragmentBookingDetailBinding
    private lateinit var viewModel: FragmentBookingDetailViewModel
    private lateinit var mNavController: NavController
    /**
     * Stays null until location permission has been granted once, so the removal in onPause does
     * nothing before then.
     */
    private var locationManager: LocationManager? = null
    private var mGps: DoubleArray? = null
    /**
     * Set only by readNavigationArgument, and only when arguments are present.
     */
    private lateinit var mReservation: Reservation

    /**
     * Re-checks whether location tracking is needed on each visibility change. This relies on
     * mReservation, which is only assigned in onCreateView, so a hint that comes before it is passed over.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::mReservation.isInitialized) checkStatusReservation()
    }

    companion object {
        fun newInstance() = FragmentBookingDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController throws unless this fragment is hosted by a NavHostFragment.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // Updates are removed in onPause, so each resume registers them again if the reservation
        // still needs tracking.
        checkStatusReservation()
    }

    override fun onPause() {
        super.onPause()
        locationManager?.removeUpdates(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onActivityCreated, which hands mReservation to the view model factory.
        readNavigationArgument()
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment, so the factory, and with it mReservation, is
        // only used when no view model exists yet.
        viewModel = ViewModelProviders.of(this, ViewModelFactoryWithExtra(activity!!, mReservation)).get(FragmentBookingDetailViewModel::class.java)

        setObservers(viewModel)
        mBinding.setViewModel(viewModel)
        // Without a lifecycle owner the binding would not refresh from LiveData in the view model.
        mBinding.setLifecycleOwner(this)
    }

    /* LIFE CYCLE HELPING METHODS */
    private fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_detail, container, false)
        return mBinding.root
    }

    private fun setObservers(observable: ViewModel){
        // Any view model type other than FragmentBookingDetailViewModel fails loudly.
        when(observable){
            is FragmentBookingDetailViewModel -> observable.navigation.observe(this, bookingDetailObserver)
            else -> throw Exception("Not a valid observable is passing")
        }
    }

    val bookingDetailObserver = Observer<Event<Action>> {
        // A null event or null content ends the observer here without acting.
        val content = it?.contentIfNotHandled ?: return@Observer
        // Actions whose object is not the booking detail view model throw, as does any qualifier
        // missing from the list below.
        when(content.`object`) {
            is FragmentBookingDetailViewModel -> {
                when(content.qualifier){
                    // The four error actions expect extras to hold the message as a String; any
                    // other type fails the cast.
                    ActionConstants.RESERVATION_OPEN_AUTO_ERROR.action -> showError(Throwable(content.extras as String))
                    ActionConstants.RESERVATION_RESUME_AUTO_ERROR.action -> showError(Throwable(content.extras as String))
                    ActionConstants.RESERVATION_STOP_AUTO_ERROR.action -> showError(Throwable(content.extras as String))
                    ActionConstants.RESERVATION_PAUSE_AUTO_ERROR.action -> showError(Throwable(content.extras as String))
                    ActionConstants.NETWORK_MISSING.action -> showError(Throwable("Connessione assente"))
                    ActionConstants.NAVIGATION_BACK.action -> goBack()
                    // For this action extras must hold the Reservation to check.
                    ActionConstants.NAVIGATION_CHECK_DAMAGE.action -> goToCheckDamage(content.extras as Reservation)
                    ActionConstants.RESERVATION_DELETE_ERROR.action -> showError(Throwable(getString(R.string.booking_cancellation_error)))
                    else -> throw Exception("No action valid")
                }
            }
            else -> throw Exception("No viewModel valid")
        }
    }

    private fun goBack(){
        mNavController.popBackStack()
    }

    private fun goToCheckDamage(reservation: Reservation){
        val bundle = Bundle()
        // Without a vehicle there is nothing to inspect, so a dialog is shown and no navigation
        // happens.
        if(reservation.vehicle != null) {
            // Uses the same argument key that readNavigationArgument reads.
            bundle.putParcelable(IntentConstants.DATA_INTENT_RESERVATION.intentArg, reservation)
            mNavController.navigate(R.id.action_check_damage, bundle)
        } else {
            DialogUtility("Errore","Veicolo non disposnibile").generic(context!!, activity!!)
        }
    }

    private fun readNavigationArgument(){
        arguments?.let {
            // The !! throws if the bundle lacks the reservation.
            mReservation = it.getParcelable<Reservation>(IntentConstants.DATA_INTENT_RESERVATION.intentArg)!!
        }
    }

    private fun checkStatusReservation(){
        // valueOf needs the status to match an enum name exactly, or it throws; for example
        // "ACTIVE" starts tracking, while any status outside the three below does nothing.
        when(ReservationStatusEnum.valueOf(mReservation.status)){
            ReservationStatusEnum.STARTED -> {
                startRequestGeolocation()
            }
            ReservationStatusEnum.ACTIVE -> {
                startRequestGeolocation()
            }
            ReservationStatusEnum.PAUSED -> {
                startRequestGeolocation()
            }
            else -> {}
        }
    }

    private fun startRequestGeolocation(){

        // When the fragment is detached, activity is null and the whole request is skipped.
        activity?.let { fragmentActivity ->
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ) {
                locationManager = (fragmentActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)


                locationManager?.let {

                    // With GPS switched off only a dialog appears; the next resume or visibility
                    // change tries again.
                    if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        Methods.gpsDialog(
                            context!!,
                            activity,
                            R.string.gps_need_attention,
                            R.string.gps_disabled
                        )
                    } else {
                        try {
                            // minTime 0 and minDistance 10f: a fix is delivered as often as the
                            // provider offers one, but only after a move of at least 10 metres.
                            it.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 10f, this)
                        } catch (ex: SecurityException) {
                            // Permission can be withdrawn between the check and this call; the
                            // request path below is taken again.
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                PermissioneRequestEnum.REQUEST_LOCATION_PERMISSION.permission
                            )
                        }
                    }
                }
            } else {
                // The answer comes back in onRequestPermissionsResult under this request code.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PermissioneRequestEnum.REQUEST_LOCATION_PERMISSION.permission
                )
            }
        }
    }

    private fun showError(error: Throwable){
        // The layout must contain a CoordinatorLayout tagged "snackbar"; the cast fails otherwise.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout, error.message)
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onLocationChanged(location: Location?) {

        // Each fix goes to checkOpenAuto on the view model; a null location produces a snackbar
        // instead.
        location?.let {
            viewModel.checkOpenAuto(location)
        } ?: showError(Throwable("Posizione non disponibile "))

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissioneRequestEnum.REQUEST_LOCATION_PERMISSION.permission) {
            // When granted, tracking is started again; when refused, the screen is left via the
            // back stack and an error is shown.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                Toast.makeText(context, "Permesso geolocalizzazione accettato",
                    Toast.LENGTH_SHORT).show()

                startRequestGeolocation()
            } else {
                goBack()
                showError(Throwable(getString(R.string.gps_disabled)))
            }
        } else {
            // Any other request code is only written to standard output.
            System.out.print("Invalid permission request")
        }
    }
}
