/*
 * Shows vehicles, parking POIs and zones on a Google map inside a fragment, keeping each kind in
 * its own ClusterManager, and follows the device's GPS position. The map is requested when the
 * view is inflated. onMapReady builds the cluster managers, starts geolocation and then calls
 * viewModel.OnCreate(), whose MAP_SHOW_ALL event reaches mapObserver, caches the ObjectsMap and
 * draws each kind according to the filter view model's flags. A filter change redraws that kind
 * from the cache and copies the flag into the main view model. A tap on a cluster item looks its
 * record up in the cache and hands it to InfoMarkerViewModel, whose navigation events come back
 * through detailObserver. The show methods need onMapReady to have run first, since they use the
 * lateinit map and cluster managers.
 */
package it.evdetec.besmart.ui.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.MarkerManager
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentGuessMapBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.cluster.ItemMap
import it.evdetec.besmart.model.cluster.Pois as ClusterPois
import it.evdetec.besmart.model.cluster.Vehicle
import it.evdetec.besmart.model.cluster.Zone
import it.evdetec.besmart.model.services.client.`object`.Addresses
import it.evdetec.besmart.model.services.client.`object`.ObjectsMap
import it.evdetec.besmart.model.services.client.`object`.Pois
import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.ui.others.BeSmartWebViewActivity
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.CLUSTERING_ANIMATED
import it.evdetec.besmart.utils.CLUSTERING_MIN_CLUSTER_SIZE
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.GEOLOCATION_DEFAULT_ZOOM
import it.evdetec.besmart.utils.GEOLOCATION_MIN_DISTANCE
import it.evdetec.besmart.utils.GEOLOCATION_MIN_TIME
import it.evdetec.besmart.utils.ObjectMapTypeEnum
import it.evdetec.besmart.utils.PermissioneRequestEnum
import it.evdetec.besmart.utils.ReservationTypeEnum
import it.evdetec.besmart.utils.RxDialogUtility
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.maps.RenderFilterMap
import it.evdetec.besmart.utils.system.android.PermissionUtil

/**
 * The map ready and map click callbacks, the GPS location callbacks and the cluster click
 * callbacks are all delivered to this one instance.
 */
class FragmentGuessMap : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener, LocationListener,
    ClusterManager.OnClusterItemClickListener<ItemMap>, ClusterManager.OnClusterClickListener<ItemMap> {

	private lateinit var filterViewModel: FragmentFiltersViewModel
	private lateinit var infoMarkerViewModel: InfoMarkerViewModel
	/**
	 * Stays null until startRequestGeolocation or onProviderEnabled assigns it, so onResume and
	 * onPause do nothing before geolocation has started once.
	 */
	private var locationManager: LocationManager? = null
	private lateinit var mBinding: FragmentGuessMapBinding
	private lateinit var mMap: GoogleMap
	private lateinit var navController: NavController
	/**
	 * Holds the last data received with MAP_SHOW_ALL. Filter observers and cluster item clicks
	 * read it, so it must hold the records behind the items currently in the cluster managers.
	 */
	private var objectsMap: ObjectsMap? = null
	private lateinit var root: View
	private lateinit var supportMapFragment: SupportMapFragment
	private lateinit var viewModel: FragmentGuessMapViewModel
	/**
	 * There is one manager per kind of object, so each kind can be cleared and refilled on its own
	 * when its filter flag changes. All three share mMarkerManager.
	 */
	private lateinit var mClusterVehiclesManager: ClusterManager<ItemMap>
	private lateinit var mClusterPoisManager: ClusterManager<ItemMap>
	private lateinit var mClusterZonesManager: ClusterManager<ItemMap>
	private lateinit var mMarkerManager: MarkerManager
	private val vehiclesMarker = ArrayList<Marker>()
	private val parkingsMarker = ArrayList<Marker>()
	private val zonesMarker = ArrayList<Marker>()
	private val zonesPolygonMarker = ArrayList<Polygon>()
	/**
	 * Holds dialog subscriptions. They are cleared when the view goes and disposed when the
	 * fragment is destroyed.
	 */
	private val disposables = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		//set NavHost to navigate
		navController = findNavController()
	}

	/**
	 * Runs viewModel.OnCreate() on every visibility change, whether the fragment becomes visible
	 * or hidden, once onActivityCreated has set the view model.
	 */
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		if (::viewModel.isInitialized) viewModel.OnCreate()
	}

	override fun onResume() {
		super.onResume()
		// Registers the GPS updates again that onPause removed.
		locationManager?.takeIf { it.isProviderEnabled(LocationManager.GPS_PROVIDER) }?.let { startRequestGeolocation() }
	}

	override fun onPause() {
		super.onPause()
		// Stops GPS callbacks while the fragment is not in the foreground; onResume registers them
		// again.
		locationManager?.let { locationManager ->
			locationManager.removeUpdates(this)
			locationManager.allProviders.clear()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		println("onDestroyFragment")
		// Unlike clear in onDestroyView, dispose also makes the container dispose at once anything
		// added later, which fits only once the fragment itself is gone.
		disposables.dispose()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		println("onDestroyView")
		// clear disposes the current dialog subscriptions but keeps the container usable, because
		// the fragment can get a new view and add subscriptions again.
		disposables.clear()
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// Inflating also starts the asynchronous map request, so root and mBinding exist before
		// onMapReady runs.
		root = initDataBinding(inflater, container, savedInstanceState)

		return root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The logout button wipes the saved preferences and reloads this fragment.
		requireView().findViewById<Button>(R.id.logout)
				.setOnClickListener(object : View.OnClickListener {
					override fun onClick(v: View) {
						customPreferences.clearSavedData()
						Methods.reloadFragment(this@FragmentGuessMap, fragmentManager)
					}
				})
		//init model for data exchange
		viewModel = ViewModelProviders.of(
				this,
				ViewModelFactory(activity!!)
		)
				.get(FragmentGuessMapViewModel::class.java)
		// The filter and info panel view models use the default factory; only the main view model
		// is built through ViewModelFactory with the activity.
		filterViewModel =
				ViewModelProviders.of(this)
						.get(FragmentFiltersViewModel::class.java)
		infoMarkerViewModel =
				ViewModelProviders.of(this)
						.get(InfoMarkerViewModel::class.java)

		//init observer
		setObservers(viewModel)
		setObservers(filterViewModel)
		setObservers(infoMarkerViewModel)
		// The binding gets all three view models, and with lifecycleOwner set it observes their
		// LiveData for the layout's expressions.
		mBinding.viewModel = viewModel
		mBinding.filterViewModel = filterViewModel
		mBinding.infoMarkerViewModel = infoMarkerViewModel
		mBinding.lifecycleOwner = this
		// Runs after the observers are set, so the main view model starts with the same flags as
		// the filter panel.
		initFilterView()
	}

	private fun initDataBinding(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guess_map, container, false)

		// Each new view has its own map fragment, so its map is requested every time; onMapReady
		// assigns it and builds the cluster managers.
		supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
		supportMapFragment.getMapAsync(this)

		return mBinding.root
	}

	/**
	 * Copies the three filter flags into the main view model once; later changes reach it through
	 * the filter observers in setObservers.
	 */
	private fun initFilterView() {
		viewModel.vehicle.value = filterViewModel.vehicle.value
		viewModel.parkingArea.value = filterViewModel.parkingArea.value
		viewModel.zones.value = filterViewModel.zones.value
	}

	/**
	 * Builds three ClusterManagers on one MarkerManager, so a single marker click listener on the
	 * map can route each tap to the manager that owns the marker. That manager then calls
	 * onClusterItemClick or onClusterClick here. Each manager gets its own RenderFilterMap with
	 * the same minimum cluster size and animation setting.
	 */
	private fun initClusterManager() {
		mMarkerManager = MarkerManager(mMap)
		mClusterVehiclesManager = ClusterManager(context, mMap, mMarkerManager)
		mClusterPoisManager = ClusterManager(context, mMap, mMarkerManager)
		mClusterZonesManager = ClusterManager(context, mMap, mMarkerManager)
		//set icon and feature of the manager vehicle
		val rendererVehicle = RenderFilterMap(context!!, mMap, mClusterVehiclesManager)
		rendererVehicle.minClusterSize = CLUSTERING_MIN_CLUSTER_SIZE
		rendererVehicle.setAnimation(CLUSTERING_ANIMATED)
		mClusterVehiclesManager.renderer = rendererVehicle
		//set icon and feature of the manager pois
		val rendererPois = RenderFilterMap(context!!, mMap, mClusterPoisManager)
		rendererPois.minClusterSize = CLUSTERING_MIN_CLUSTER_SIZE
		rendererPois.setAnimation(CLUSTERING_ANIMATED)
		mClusterPoisManager.renderer = rendererPois
		//set icon and feature of the manager zone
		val rendererZone = RenderFilterMap(context!!, mMap, mClusterZonesManager)
		rendererZone.minClusterSize = CLUSTERING_MIN_CLUSTER_SIZE
		rendererZone.setAnimation(CLUSTERING_ANIMATED)
		mClusterZonesManager.renderer = rendererZone
		//set listener for the different cluster
		mClusterVehiclesManager.setOnClusterItemClickListener(this)
		mClusterVehiclesManager.setOnClusterClickListener(this)
		mClusterPoisManager.setOnClusterItemClickListener(this)
		mClusterPoisManager.setOnClusterClickListener(this)
		mClusterZonesManager.setOnClusterItemClickListener(this)
		mClusterZonesManager.setOnClusterClickListener(this)
		//set listener data if tap to map
		mMap.setOnMarkerClickListener(mMarkerManager)
		//set listener data if drug of the map
		mMap.setOnCameraIdleListener {
			// The map accepts one camera idle listener, so this one forwards to all three
			// managers, letting each recompute its clusters for the new zoom and bounds.
			mClusterVehiclesManager.onCameraIdle()
			mClusterZonesManager.onCameraIdle()
			mClusterPoisManager.onCameraIdle()
		}
	}

	/**
	 * Wires each view model's LiveData to this fragment; any other ViewModel is only logged.
	 */
	private fun setObservers(observable: ViewModel) {
		when (observable) {
			is FragmentGuessMapViewModel -> {
				//viewmodel show information and object on map
				when {
					// Observing with the fragment itself as owner keeps the observer across view
					// re-creation, so a second run of onActivityCreated would add a second
					// mapObserver. When an observer exists, hasObservers makes the when yield
					// null, the observe call is skipped and only the print runs.
					observable.showObject.hasObservers() -> null
					else -> observable.showObject
				}?.observe(
						this,
						mapObserver
				)
						?: System.out.print("Observer already setted")
				//viewmodel navigation of the map
				when {
					// The navigation LiveData is guarded the same way and feeds the same
					// mapObserver, which dispatches on the action qualifier.
					observable.navigation.hasObservers() -> null
					else -> observable.navigation
				}?.observe(
						this,
						mapObserver
				)
						?: System.out.print("Observer already setted")
			}
			is FragmentFiltersViewModel -> {
				// These observers use viewLifecycleOwner, so they are removed with the view and
				// registered again for the next one without a guard. Each change is forwarded to
				// the main view model with postValue, and when data is already cached only that
				// kind is redrawn.
				observable.vehicle.observe(viewLifecycleOwner, object : Observer<Boolean?> {
					override fun onChanged(value: Boolean?) {
						viewModel.vehicle.postValue(value)
						objectsMap?.let { showVehicles(it.vehicles, value) }
					}
				})
				observable.parkingArea.observe(viewLifecycleOwner, object : Observer<Boolean?> {
					override fun onChanged(value: Boolean?) {
						viewModel.parkingArea.postValue(value)
						objectsMap?.let { showParking(it.pois, value) }
					}
				})
				observable.zones.observe(viewLifecycleOwner, object : Observer<Boolean?> {
					override fun onChanged(value: Boolean?) {
						viewModel.zones.postValue(value)
						objectsMap?.let { showZones(it.addresses, value) }
					}
				})
			}
			is InfoMarkerViewModel -> {
				when {
					// Guarded like the main view model's observers; marker detail actions go to
					// detailObserver.
					observable.navigation.hasObservers() -> null
					else -> observable.navigation
				}?.observe(
						this,
						detailObserver
				)
						?: System.out.print("Observer already setted")
			}
			else -> Log.e(javaClass.simpleName, javaClass.simpleName + " Not a valid observer is passing")
		}
	}

	/**
	 * Assigns locationManager, then either shows the GPS-disabled dialog or registers this
	 * fragment for GPS updates with GEOLOCATION_MIN_TIME and GEOLOCATION_MIN_DISTANCE.
	 */
	private fun startRequestGeolocation() {
		activity?.let { activity ->
			locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
			if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				Methods.gpsDialog(
						context!!,
						activity,
						R.string.gps_need_attention,
						R.string.gps_disabled
				)
			} else {
				try {
					// Throws SecurityException if the fine location permission is not held at this
					// moment; the exception becomes an error snackbar and dialog.
					locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, GEOLOCATION_MIN_TIME, GEOLOCATION_MIN_DISTANCE, this)
				} catch (e: SecurityException) {
					e.printStackTrace()
					showError(Throwable(e.message))
				}
			}
		}
	}

	/**
	 * Null data leaves the cache and the map as they are.
	 */
	private fun showOnMap(objects: ObjectsMap?) {
		objects?.let { _objects ->
			objectsMap = _objects
			// Each kind is drawn with its current filter flag, so a disabled kind is cleared
			// instead of shown.
			_objects.vehicles.let { showVehicles(it, filterViewModel.vehicle.value) }
			_objects.pois.let { showParking(it, filterViewModel.parkingArea.value) }
			_objects.addresses.let { showZones(it, filterViewModel.zones.value) }
		}
	}

	/**
	 * Expects a non-null flag. When true it replaces the zone point items and draws one polygon
	 * per address that has points; when false it removes both. Either way the manager reclusters
	 * so the change appears.
	 */
	private fun showZones(listAreas: List<Addresses>, value: Boolean?) {
		if (value!!) {
			//clear marker
			mClusterZonesManager.algorithm.items.filter { it.type == ObjectMapTypeEnum.ZONES_POINT }
					.forEach { mClusterZonesManager.removeItem(it) }
			// filter copied the old ZONES_POINT items into a new list before removal, so
			// removeItem does not change the collection being iterated; the fresh Zone items are
			// added afterwards.
			listAreas.forEach { mClusterZonesManager.addItem(Zone(it)) }
			println("zone points show")
			zonesPolygonMarker.forEach { it.remove() }
			//clear polygon
			zonesPolygonMarker.clear()
			//get all polygon with point on the maps
			listAreas.filterNot { it.points.isEmpty() }.forEach { area ->
				val colorPolygon = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
				// Grey fill with alpha 60 of 255, about 24% opaque, so the map stays visible under
				// the zone.
				val fillPolygon = Color.argb(60, 117, 117, 117)
				val polygonOptions =
						PolygonOptions().strokeColor(colorPolygon).fillColor(fillPolygon)
				area.points.forEach { item -> polygonOptions.add(LatLng(item.latitude, item.longitude)) }
				// Adds the first point again to close the ring: points A, B, C give the polygon A,
				// B, C, A. Areas without points were filtered out above, so first() always has an
				// element.
				polygonOptions.add(
						LatLng(
								area.points.first().latitude,
								area.points.first().longitude
						)
				)
				// Kept so the next call can remove these polygons from the map.
				zonesPolygonMarker.add(mMap.addPolygon(polygonOptions))
			}
			println("zone areas show")
		} else {
			//clear all item for marker
			mClusterZonesManager.algorithm.items.filter { it.type == ObjectMapTypeEnum.ZONES_POINT }
					.forEach { mClusterZonesManager.removeItem(it) }
			println("zone points hide")
			zonesPolygonMarker.forEach { it.remove() }
			//clear polygon
			zonesPolygonMarker.clear()
			println("zone areas hide")
		}
		// cluster() re-renders; without it the added or removed items would not show until the
		// next camera idle.
		mClusterZonesManager.cluster()
	}

	/**
	 * Same replace-or-clear pattern as showZones, here for POIS items and without polygons. The
	 * default false still passes through value!!, so only an explicit null throws.
	 */
	private fun showParking(listAreas: List<Pois>, value: Boolean? = false) {
		if (value!!) {
			//clear marker
			mClusterPoisManager.algorithm.items.filter { it.type == ObjectMapTypeEnum.POIS }
					.forEach { mClusterPoisManager.removeItem(it) }
			listAreas.forEach { mClusterPoisManager.addItem(ClusterPois(it)) }
			println("parkings show")
		} else {
			//clear all item for marker
			mClusterPoisManager.algorithm.items.filter { it.type == ObjectMapTypeEnum.POIS }
					.forEach { mClusterPoisManager.removeItem(it) }
			println("parkings hide")
		}
		mClusterPoisManager.cluster()
	}

	/**
	 * Same replace-or-clear pattern for VEHICLE items; onClusterItemClick later matches these
	 * items back to their records by plateId.
	 */
	private fun showVehicles(vehicleList: List<Vehicles>, value: Boolean? = false) {
		if (value!!) {
			//clear marker
			mClusterVehiclesManager.algorithm.items.filter { it.type == ObjectMapTypeEnum.VEHICLE }
					.forEach { mClusterVehiclesManager.removeItem(it) }
			vehicleList.forEach { mClusterVehiclesManager.addItem(Vehicle(it)) }
			println("vehicles show")
		} else {
			//clear all item for marker
			mClusterVehiclesManager.algorithm.items.filter { it.type == ObjectMapTypeEnum.VEHICLE }
					.forEach { mClusterVehiclesManager.removeItem(it) }
			println("vehicles hide")
		}
		mClusterVehiclesManager.cluster()
	}

	private fun clearMapData(array: ArrayList<*>) {
		array.forEach {
			when (it) {
				is Marker -> it.remove()
				is Polygon -> it.remove()
				else -> {
					Log.e(
							javaClass.simpleName,
							javaClass.simpleName + " No marker is passed through"
					)
				}
			}
		}
		array.clear()
	}

	//observer for the map actions, logs when the action object or qualifier is not valid
	val mapObserver = Observer<Event<Action>> { it ->
		it?.contentIfNotHandled?.let {
			// Acts only when contentIfNotHandled yields an action whose object is the main view
			// model. Extras are cast to the type each qualifier expects, and a mismatch throws
			// ClassCastException.
			when {
				it.`object` is FragmentGuessMapViewModel -> {
					when (it.qualifier) {
						ActionConstants.MAP_SHOW_ALL.action -> showOnMap(it.extras as ObjectsMap)
						ActionConstants.PAYMENT_ADD_METHODS.action -> dialogPaymentAdd()
						ActionConstants.MAP_SHOW_ERROR.action -> showError(Throwable(it.extras as String))
						ActionConstants.NETWORK_MISSING.action -> showError(Throwable("Connessione assente"))
						ActionConstants.PROFILE_ERROR.action -> showError(Throwable(it.extras as String))
						// Payment errors show only the snackbar, without the network dialog.
						ActionConstants.PAYMENT_ERROR.action -> showError(
								Throwable(it.extras as String),
								false
						)
						// The extras string is passed to the web view activity as the page URL.
						ActionConstants.NAVIGATION_NEW_ACTIVITY.action -> goToAddPaymentMethod(it.extras as String)
						else -> Log.e(
								javaClass.simpleName,
								javaClass.simpleName + " No qualified valid"
						)
					}
				}
				else -> Log.e(
						javaClass.simpleName,
						javaClass.simpleName + " No viewModel valid"
				)
			}
		}
	}

	//observer for the marker detail navigation, logs when the qualifier is not valid
	val detailObserver = Observer<Event<Action>> {
		// Dispatches marker detail actions by qualifier, casting extras to a vehicle or address
		// record for the navigation target.
		it?.contentIfNotHandled?.let {
			when (it.qualifier) {
				ActionConstants.NAVIGATION_DETAIL_VEHICLE_BOOKING.action -> goToBooking(it.extras as Vehicles)
				ActionConstants.NAVIGATION_DETAIL_VEHICLE_SHOW.action -> goToDetailBooking(it.extras as Vehicles)
				ActionConstants.NAVIGATION_DETAIL_FROM_ZONE_BOOKING.action -> goToBookingFromZone(it.extras as Addresses)
				else -> Log.e(javaClass.simpleName, javaClass.simpleName + " No qualified valid")
			}
		}
	}

	/**
	 * Shows the message in a snackbar inside the view tagged snackbar, which must be a
	 * CoordinatorLayout. With showDialog true it also opens the network dialog.
	 */
	private fun showError(error: Throwable, showDialog: Boolean = true) {
		val context = context!!
		//show info ui
		AndroidUI.createSnackbar(
				context,
				R.color.colorError,
				root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
				error.message
		)
		if (showDialog) {
			//show dialog for optional action
			Methods.networkDialog(
					context,
					activity,
					R.string.common_error,
					R.string.network_missing
			)
		}
	}

	/**
	 * Shows a snackbar only, with no dialog; it is used when the location permission is refused.
	 */
	private fun showWarning(error: Throwable) {
		val context = context!!
		//show info ui
		AndroidUI.createSnackbar(
				context,
				R.color.colorError,
				root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
				error.message
		)
	}

	/**
	 * The subscription is kept in disposables so it ends with the view. Only a true answer calls
	 * viewModel.addPayment(); false and null do nothing.
	 */
	private fun dialogPaymentAdd() {
		disposables.add(
				RxDialogUtility.addPayment(
						requireActivity(),
						R.string.dialog_credit_card_add_title,
						R.string.dialog_credit_card_add_description
				).subscribe(object : Consumer<Boolean> {
					override fun accept(it: Boolean?) {
						when (it) {
							true -> viewModel.addPayment()
							false -> null
							else -> null
						}
					}
				})
		)
	}

	/**
	 * Passes the vehicle under the enum constant's name and opens the booking screen.
	 */
	private fun goToBooking(data: Vehicles) {
		val bundle = Bundle()
		bundle.putParcelable(IntentConstants.DATA_INTENT_VEHICLE.name, data)
		navController.navigate(R.id.action_booking, bundle)
	}

	/**
	 * Opens a new booking for the zone, marked as STATION_BASED.
	 */
	private fun goToBookingFromZone(data: Addresses) {
		val bundle = Bundle().apply {
			putSerializable(
					IntentConstants.DATA_INTENT_BOOKING_TYPE.intentArg,
					ReservationTypeEnum.STATION_BASED
			)
			putParcelable(
					IntentConstants.DATA_INTENT_ZONE.intentArg,
					data
			)
		}
		navController.navigate(
				R.id.action_new_booking,
				bundle
		)
	}

	/**
	 * With a reservation on the vehicle it opens the reservation detail. Otherwise it shows a
	 * generic dialog that uses the same not-available text for both its strings.
	 */
	private fun goToDetailBooking(data: Vehicles) {
		data.reservation?.let {
			val bundle = Bundle()
			bundle.putParcelable(IntentConstants.DATA_INTENT_RESERVATION.intentArg, it)
			navController.navigate(R.id.action_reservation_detail, bundle)
		} ?: DialogUtility(
				activity!!.getString(R.string.map_dialog_reservation_notavailable),
				activity!!.getString(R.string.map_dialog_reservation_notavailable)
		).generic(context!!, activity!!)
	}

	private fun goToAddPaymentMethod(data: String) {
		Intent(activity!!.baseContext, BeSmartWebViewActivity::class.java).let {
			it.putExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg, data)
			startActivity(it)
		}
	}

	/**
	 * Runs only while the fragment has a view. It shows a success snackbar, puts a marker titled
	 * with the current position text at the fix, and after 300 ms animates the camera there at
	 * GEOLOCATION_DEFAULT_ZOOM.
	 */
	override fun onLocationChanged(location: Location?) {
		location?.let { loc ->
			getView()?.let {
				//add marker
				AndroidUI.createSnackbar(
						context,
						R.color.colorSuccess,
						it.findViewWithTag<CoordinatorLayout>("snackbar"),
						getString(R.string.gps_position_updated)
				)
				// A new ARGB_8888 bitmap starts fully transparent, so this 20 by 20 icon draws
				// nothing visible, while the marker keeps its title.
				val icon = BitmapDescriptorFactory.fromBitmap(
						Bitmap.createBitmap(
								20,
								20,
								Bitmap.Config.ARGB_8888
						)
				)
				val position = LatLng(loc.latitude, loc.longitude)
				mMap.addMarker(
						MarkerOptions().position(position).title(getString(R.string.gps_position_current))
								.icon(icon)
				)
				// Handler() binds to the current thread's looper, which is the one location
				// callbacks arrive on when updates were registered from the main thread, so the
				// camera call runs there.
				Handler().postDelayed({
					mMap.animateCamera(
							CameraUpdateFactory.newLatLngZoom(
									position,
									GEOLOCATION_DEFAULT_ZOOM
							)
					)
				}, 300)
			}
		}
	}

	override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
		System.out.println("onStatusChanged")
	}

	/**
	 * Drops any earlier registration, then registers GPS updates again with a freshly fetched
	 * LocationManager. Unlike startRequestGeolocation it does not check whether GPS is enabled.
	 */
	override fun onProviderEnabled(provider: String) {
		locationManager?.let {
			locationManager!!.removeUpdates(this)
			locationManager!!.allProviders.clear()
		}
		activity?.let { activity ->
			locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
			try {
				locationManager?.let {
					it.requestLocationUpdates(
							LocationManager.GPS_PROVIDER,
							GEOLOCATION_MIN_TIME,
							GEOLOCATION_MIN_DISTANCE,
							this
					)
				}
			} catch (e: SecurityException) {
				e.printStackTrace()
				showError(Throwable(e.message))
			}
		}
	}

	/**
	 * Stops GPS callbacks; onProviderEnabled registers them again.
	 */
	override fun onProviderDisabled(provider: String) {
		locationManager?.let {
			locationManager!!.removeUpdates(this)
			locationManager!!.allProviders.clear()

		}
	}

	/**
	 * A null map leaves mMap unset and only shows the not-ready error. Otherwise the cluster
	 * managers are built before viewModel.OnCreate() is called, so the data it emits can be drawn
	 * into them.
	 */
	override fun onMapReady(googleMap: GoogleMap?) {
		googleMap?.let { gMap ->
			mMap = gMap
			//register listener for map click for close all info
			mMap.setOnMapClickListener(this)
			//init all clustering
			initClusterManager()
			//request and set gps location after permission
			enableGeolocation(true)
			// Customise the styling of the base map using a JSON object defined in a raw resource file.
			try {
				// If the raw style resource is missing, the exception is only printed and the map
				// keeps its default style.
				mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.bs_map_style))
			} catch (e: Resources.NotFoundException) {
				e.printStackTrace()
			}
			viewModel.OnCreate()
		} ?: showError(Throwable(getString(R.string.map_error_not_ready)))
	}

	/**
	 * A tap on empty map hides the info panel.
	 */
	override fun onMapClick(point: LatLng?) {
		//close all info
		infoMarkerViewModel.visibility!!.postValue(View.GONE)
	}

	/**
	 * Finds the record behind the tapped item in objectsMap and shows it in the info panel,
	 * returning true to consume the tap so the marker's default click behaviour does not run. A
	 * null item, a type other than VEHICLE or ZONES_POINT, or no matching record returns false;
	 * the null and no-match cases also hide the panel.
	 */
	override fun onClusterItemClick(item: ItemMap?): Boolean {
		item ?: let {
			infoMarkerViewModel.visibility.postValue(View.GONE)
			return false
		}
		when (item.type) {
			ObjectMapTypeEnum.VEHICLE -> objectsMap!!.vehicles.filter { it.plateId == item.id }
					.firstOrNull()?.let {
						infoMarkerViewModel.setVehicle(it)
						infoMarkerViewModel.visibility.postValue(View.VISIBLE)
						return true
					}
			// The item id must parse as an Int to match addressId: id "42" matches addressId 42,
			// and a non-numeric id throws NumberFormatException.
			ObjectMapTypeEnum.ZONES_POINT -> objectsMap!!.addresses.filter { it.addressId == item.id!!.toInt() }
					.firstOrNull()?.let {
						infoMarkerViewModel.setZone(it)
						infoMarkerViewModel.visibility.postValue(View.VISIBLE)
						return true
					}
			else -> {
				println("no type mapped")
				return false
			}
		}
		infoMarkerViewModel.visibility.postValue(View.GONE)
		return false
	}

	/**
	 * Zooms onto the cluster's position and consumes the tap. 50 is above the map's maximum zoom,
	 * so the map clamps it to the closest zoom it allows.
	 */
	override fun onClusterClick(cluster: Cluster<ItemMap>?): Boolean {
		cluster?.let {
			mMap.animateCamera(
					CameraUpdateFactory.newLatLngZoom(
							it.position,
							50f
					)
			)
			return true
		} ?: return false
	}

	/**
	 * Does nothing unless forced is true. With its default of false the call has no effect.
	 */
	private fun enableGeolocation(forced: Boolean? = false) {
		//verify if permission is grant or starting send request
		if (forced!!) {
			// The my-location layer is enabled only when the permission is granted, and its button
			// is hidden. Without the permission, the request's result comes back through
			// onRequestPermissionsResult, which calls this method again with true.
			if (ContextCompat.checkSelfPermission(
							activity!!,
							Manifest.permission.ACCESS_FINE_LOCATION
					) == PackageManager.PERMISSION_GRANTED
			) {
				mMap.isMyLocationEnabled = true
				mMap.uiSettings.isMyLocationButtonEnabled = false
				startRequestGeolocation()
			} else {
				requestPermissions(
						arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
						PermissioneRequestEnum.REQUEST_LOCATION_PERMISSION.permission
				)
			}
		}
	}

	override fun onRequestPermissionsResult(
			requestCode: Int, permissions: Array<String>,
			grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only the location request code is handled. When verifyPermissions accepts the results
		// geolocation is enabled; otherwise a warning snackbar appears.
		if (requestCode == PermissioneRequestEnum.REQUEST_LOCATION_PERMISSION.permission) {
			if (PermissionUtil.verifyPermissions(grantResults)) {
				enableGeolocation(true)
			} else {
				showWarning(Throwable(getString(R.string.gps_disabled)))
			}
		} else {
			System.out.print("Invalid permission request")
		}
	}

	companion object {
		/**
		 * Creates the fragment with no arguments.
		 */
		fun newInstance() = FragmentGuessMap()
	}
}
