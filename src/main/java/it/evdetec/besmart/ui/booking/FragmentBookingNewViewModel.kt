/*
 * Runs the new-booking screen for two reservation types, station-based and shuttle, and is driven
 * by its fragment through click listeners and LiveData. OnCreate starts Rx requests that fill the
 * address, brand, route and service lists, and each request writes the shared subscription field.
 * Dialogs opened from the listeners write the start and end address, brand and dates into
 * MutableLiveData, and every change re-runs validate to set the enable flag for the booking
 * button. For station-based bookings, the first press checks availability and stores the price and
 * the ReservationSB, and a later press books it. Shuttle bookings are booked directly. Outcomes go
 * to the fragment as Event<Action> values on navigation.
 */
package it.evdetec.besmart.ui.booking

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.app.Dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.model.reservations.stationbase.ReservationSB
import it.evdetec.besmart.model.services.client.`object`.Addresses
import it.evdetec.besmart.model.services.client.route.AddressId
import it.evdetec.besmart.model.services.client.route.Route
import it.evdetec.besmart.model.services.client.route.RouteId
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint
import it.evdetec.besmart.singleton.GhostUserSingleton
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.BaseListArrayAdapter
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ListArrayAddressesAdapter
import it.evdetec.besmart.utils.ListArrayBrandAdapter
import it.evdetec.besmart.utils.ListArrayRoutesAdapter
import it.evdetec.besmart.utils.ReservationTypeEnum
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.interfaces.OnDialogClickItem
import it.evdetec.besmart.utils.system.CustomPreferences

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

/**
 * activity supplies string resources and is the host for every dialog and picker. reservationType
 * picks which requests, dialogs and booking path are used. A non-null fromAddress is posted as the
 * start address during construction.
 */
class FragmentBookingNewViewModel constructor(
        val activity: FragmentActivity,
        val reservationType: ReservationTypeEnum,
        private val fromAddress: Addresses? = null
) : BaseViewModel() {

    /**
     * The injected fields are lateinit, so they must be injected before OnCreate. OnCreate is the
     * first method that reads customPreferences, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var customPreferences: CustomPreferences

    @Inject
    lateinit var reservationsApi: ReservationsEndpoint

    @Inject
    lateinit var servicesClientApi: ServicesClientEndpoint

    /**
     * Stays empty until ghostAuth finds a ghost user. The address, brand, service and availability
     * requests use it in place of an empty ACCESS_TOKEN. The booking and route requests do not.
     */
    private var tokenGhost: String = ""
    /**
     * Each request method overwrites this with its newest Disposable, so onCleared disposes only
     * the one stored last.
     */
    private var subscription: Disposable? = null
    val startAddressId: AddressId? = null
    /**
     * Set only by a successful availability check. requestReservations books this object as it is,
     * in place of building a new one.
     */
    var reservationSB: ReservationSB? = null
    /**
     * The lists are typed ArrayList<Any> because the dialog adapters take that type. Success
     * handlers replace them as a whole. A dialog builds its adapter from the list present when it
     * opens, so opening one before the reply shows the old or empty list.
     */
    var listAddresses: ArrayList<Any> = arrayListOf()
    var listBrand: ArrayList<Any> = arrayListOf()
    lateinit var listRoute: ArrayList<Any>
    lateinit var listInfoRoutes: ArrayList<Any>
    var listStartRoutes: ArrayList<Any> = arrayListOf()
    var listEndingRoutes: ArrayList<Any> = arrayListOf()

    /**
     * Declared before listServiceAdapter because it is passed to that adapter's constructor. Its
     * body reads listServiceAdapter only when a checkbox is clicked, and by then the adapter
     * exists. Clearing _checkPrice makes the next station-based press check availability again.
     */
    val onServiceClickListener: OnServiceClick = object : OnServiceClick {
        override fun onClickWithPosition(position: Int, service: Reservation.Service, checked: Boolean) {
            val item = (listServiceAdapter.getItem(position) as Reservation.Service)
            item.checked = checked
            _checkPrice.setValue(null)
        }

    }

    /**
     * Starts empty and is filled by onRetrieveServicesSuccess. Its onlyChecked list, not the
     * checked flag set by the listener, is what goes into a ReservationSB.
     */
    var listServiceAdapter: ListArrayServicesAdapter = ListArrayServicesAdapter(activity, arrayListOf(), onServiceClickListener)

    // Inicializzazione variabili
    // Informazioni sul viaggio
    private val _route = MutableLiveData<Route>()
    private var _startAddress = MutableLiveData<Addresses>()
    private var _endAddress = MutableLiveData<Addresses>()
    /**
     * The dates are internal and mutable, so code in the same module can write them directly. They
     * hold strings such as "5/3/<year> 9:7" as built by selectDate or onRetrieveRouteSuccess.
     */
    internal var _startDate = MutableLiveData<String>()
    internal var _endDate = MutableLiveData<String>()
    var _model = MutableLiveData<Reservation.Brand>()
    /**
     * Nothing in this class writes the coupon. When a ReservationSB is built, a null coupon is
     * sent as an empty string.
     */
    var _coupon = MutableLiveData<String>()
    /**
     * Null means no price has been verified. The formatted price string also acts as the flag that
     * checkAvailability tests to choose between checking and booking.
     */
    private var _checkPrice = MutableLiveData<String>()
    private var _enableAddBooking = MutableLiveData<Boolean>()
    /**
     * Holds the booking button label. It starts as "next" for station-based and "confirm" for
     * shuttle, and becomes "confirm" after a successful check.
     */
    private var _addBooking = MutableLiveData<String>()

    // Navigazione fra le diverse view model
    private val _navigation = MutableLiveData<Event<Action>>()

    // Liveness
    val route: LiveData<Route>
        get() = _route
    val startAddress: LiveData<Addresses>
        get() = _startAddress
    val endAddress: LiveData<Addresses>
        get() = _endAddress

    val startDate: LiveData<String>
        get() = _startDate
    val endDate: LiveData<String>
        get() = _endDate

    fun getModel(): LiveData<Reservation.Brand> {
        return _model
    }

    fun getCheckPrice(): LiveData<String> {
        return _checkPrice
    }

    fun getEnableAddBooking(): LiveData<Boolean> {
        return _enableAddBooking
    }

    fun getAddBooking(): LiveData<String> {
        return _addBooking
    }

    val navigation: LiveData<Event<Action>>
        get() = _navigation

    // Controller
    init {
        // postValue hands the value to the main thread later. Right after construction,
        // startAddress.value can still be null even when fromAddress was given.
        _enableAddBooking.postValue(false)
        if (fromAddress != null) {
            _startAddress.postValue(fromAddress)
        }
    }

    fun OnCreate() {
        // Only a user who is not logged in needs the ghost token. It is read before the requests
        // below so that they can fall back to it.
        if(!Methods.isLogged(customPreferences)){
            ghostAuth()
        }
        when (reservationType) {
            ReservationTypeEnum.STATION_BASED -> {
                _addBooking.postValue(activity.getString(R.string.common_next))
                requestAddress()
                requestModel()
                requestServices()
            }
            ReservationTypeEnum.SHUTTLE -> {
                _addBooking.postValue(activity.getString(R.string.booking_new_confirm))
                // Shuttle loads start routes and brands; addresses and services are station-based
                // only. A prefilled start also loads its destinations.
                requestStartRoutes()
                // Loads the destinations of the prefilled start, so the end picker has entries
                // without a start being chosen first.
                fromAddress?.let { requestEndRoutes(AddressId(it.addressId.toString())) }
                requestModel()
            }
        }

    }

    fun OnResume() {
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the most recently started request when the ViewModel is discarded. Stopping it
        // keeps its callbacks from running against a cleared ViewModel.
        subscription?.dispose()
    }

    /**
     * Autenticazione di tipo GuestUser
     */
    private fun ghostAuth() {
        // Reads the singleton only while the token is empty. If the singleton has no ghost user,
        // the token stays empty, and later requests send whatever ApiHeader.headers builds from an
        // empty string.
        if (tokenGhost.isEmpty()) {
            val applicationContext = activity.applicationContext
            val instance = GhostUserSingleton.getInstance(applicationContext)
            val ghostUser = instance.ghostUser
            if (ghostUser != null) {
                tokenGhost = ghostUser.access_token
            }
        }
    }

    /**
     * Verifica dati inseriti per l'abilitazione al bottone di prenotazione
     */
    internal fun validate() {
        if (getModel().value != null) {
            if (startAddress.value != null) {
                if (endAddress.value != null) {
                    if (startDate.value != null) {
                        if (endDate.value != null) {
                            _enableAddBooking.postValue(true)
                        } else {
                            _enableAddBooking.postValue(false)
                        }
                    } else {
                        _enableAddBooking.postValue(false)
                    }
                } else {
                    _enableAddBooking.postValue(false)
                }
            } else {
                _enableAddBooking.postValue(false)
            }
        } else {
            _enableAddBooking.postValue(false)
        }
    }

    /**
     * Applies the same five non-null checks as validate and posts the same enable flag.
     */
    private fun validateStartAddress() {
        if (getModel().value != null) {
            if (startAddress.value != null) {
                if (endAddress.value != null) {
                    if (startDate.value != null) {
                        if (endDate.value != null) {
                            _enableAddBooking.postValue(true)
                        } else {
                            _enableAddBooking.postValue(false)
                        }
                    } else {
                        _enableAddBooking.postValue(false)
                    }
                } else {
                    _enableAddBooking.postValue(false)
                }
            } else {
                _enableAddBooking.postValue(false)
            }
        } else {
            _enableAddBooking.postValue(false)
        }
    }

    /**
     * [Prenotazione - Station Based]
     * Controllo sulla disponibilita
     */
    private fun requestCheckAvailabilityReservations() {
        // Builds a ReservationSB from the current selections and asks the server whether it is
        // available. If any of the five required values is null, nothing is sent and nothing is
        // shown.
        var sb: ReservationSB?

        val location = Reservation.Location(1, "", "", 0.0, 0.0, false, false, "", -1.0f, false)
        if (getModel().value != null && startAddress.value != null && endAddress.value != null && startDate.value != null && endDate.value != null) {

            // The third argument is null here, while requestReservations passes -1 in the same
            // position.
            sb = ReservationSB(
                    location,
                    getModel().value as Reservation.Brand,
                    null,
                    startDate.value as String,
                    endDate.value as String,
                    startAddress.value!!,
                    endAddress.value!!,
                    listServiceAdapter.onlyChecked,
                    _coupon.value ?: ""
            )
            // takeIf turns an empty stored token into null, so the Elvis operator picks
            // tokenGhost. A logged-out user can therefore still check availability.
            val authHeader = customPreferences.get("ACCESS_TOKEN", "").takeIf { it.isNotEmpty() }
            subscription = reservationsApi.checkAvailability(ApiHeader.headers(authHeader
                    ?: tokenGhost), sb)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        val title = activity.getString(R.string.booking_dialog_success_check_title);
                        val description = activity.getString(R.string.booking_dialog_success_check_description)
                        val dialogUtility = DialogUtility(title, description)
                        dialogUtility.generic(activity, activity)
                        _checkPrice.setValue(String.format("%s %s", String.format(activity.getString(R.string.booking_new_check_price), result.priceTime), activity.getString(R.string.common_currency)))
                        // The checked object is stored only on success, so the next press books
                        // exactly what was priced. A failure leaves reservationSB as it was.
                        this.reservationSB = sb
                        _addBooking.postValue(activity.getString(R.string.booking_new_confirm))
                    }, { error ->
                        this.onRetrieveReservationsError(error)
                    })
        }
    }

    /**
     * [Prenotazione - Station Based & Shuttle]
     */
    private fun requestReservations() {
        // Books the ReservationSB stored by a successful check when there is one. Only the stored
        // ACCESS_TOKEN is sent, even when it is empty, with no fallback to tokenGhost.
        reservationSB?.let {
            val token = customPreferences.get("ACCESS_TOKEN", "")
            subscription = reservationsApi.booking(ApiHeader.headers(token), it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        onRetrieveReservationsSuccess(result)
                    }, { error ->
                        this.onRetrieveReservationsError(error)
                    })
        } ?: run {
            // This branch runs when no check has stored a reservation, which is the only case for
            // shuttle. It builds the reservation from the current selections in the same way as
            // the check, with -1 as the third argument.
            val location = Reservation.Location(1, "", "", 0.0, 0.0, false, false, "", -1.0f, false)
            var sb: ReservationSB?
            if (getModel().value != null && startAddress.value != null && endAddress.value != null && startDate.value != null && endDate.value != null) {
                sb = ReservationSB(
                        location,
                        getModel().value as Reservation.Brand,
                        -1,
                        startDate.value as String,
                        endDate.value as String,
                        startAddress.value!!,
                        endAddress.value!!,
                        listServiceAdapter.onlyChecked,
                        _coupon.value ?: ""
                )
                val token = customPreferences.get("ACCESS_TOKEN", "")
                subscription = reservationsApi.booking(ApiHeader.headers(token), sb)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            this.onRetrieveReservationsSuccess(result)
                        }, { error ->
                            this.onRetrieveReservationsError(error)
                        })
            }
        }
    }

    private fun requestStartRoutes() {
        // loading is turned on here and turned off by both the success handler and the error
        // handler of this request.
        loading.postValue(true)
        val token = customPreferences.get("ACCESS_TOKEN", "")
        subscription = servicesClientApi.rxStartingRoute(ApiHeader.headers(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onRetrieveStartAddressesSuccess(result)
                }, { error ->
                    onRetrieveStartAddressesError(error)
                })
    }

    /**
     * Asks for the destinations reachable from the given start address id. Both callers build the
     * id by converting the numeric addressId to a string.
     */
    private fun requestEndRoutes(addressId: AddressId) {
        loading.postValue(true)
        val token = customPreferences.get("ACCESS_TOKEN", "")
        subscription = servicesClientApi.rxEndingRoute(ApiHeader.headers(token), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onRetrieveEndAddressesSuccess(result)
                }, { error ->
                    onRetrieveEndAddressesError(error)
                })
    }

    /**
     * @param idRoute
     * Richiede al w.s. le informazioni complete della route
     * Dati da ottenere: inizio corsa, fine corsa, distanza, minuti
     */
    private fun requestRoute(idRoute: RouteId) {
        // The reply sets the route, both dates and the displayed price. A failure leaves _route as
        // it was.
        loading.postValue(true)
        println("RouteID is " + idRoute.startAddress + " and " + idRoute.endAddress)
        val token = customPreferences.get("ACCESS_TOKEN", "")
        subscription = servicesClientApi.rxCompleteRoute(ApiHeader.headers(token), idRoute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onRetrieveRouteSuccess(result)
                }, { error ->
                    onRetrieveRouteError(error)
                })
    }

    /**
     * [Reservation]
     */
    private fun requestAddress() {
        // Used only for station-based bookings. It fills listAddresses, which selectStation shows
        // for both the start and the end station.
        val token = customPreferences.get("ACCESS_TOKEN", "").takeIf { it.isNotEmpty() }
        subscription = servicesClientApi.rxAddresses(ApiHeader.headers(token
                ?: tokenGhost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onRetrieveAddressesSuccess(result)
                }, { error ->
                    onRetrieveAddressesError(error)
                })
    }

    private fun requestModel() {
        // Used by both reservation types. It fills listBrand, which selectModel shows.
        val token = customPreferences.get("ACCESS_TOKEN", "").takeIf { it.isNotEmpty() }
        subscription = servicesClientApi.rxBrands(ApiHeader.headers(token
                ?: tokenGhost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onRetrieveModelSuccess(result)
                }, { error ->
                    onRetrieveModelError(error)
                })
    }

    /**
     * [Reservation]
     */
    private fun requestServices() {
        val token = customPreferences.get("ACCESS_TOKEN", "").takeIf { it.isNotEmpty() }
        subscription = servicesClientApi.rxService(ApiHeader.headers(token
                ?: tokenGhost))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { t -> println(t) }
                .subscribe({ result ->
                    onRetrieveServicesSuccess(result)
                }, { error ->
                    this.onRetrieveServicesError(error)
                })
    }

    /**
     * Controllo disponibilita: se il prezzo e' gia' stato verificato prenota direttamente
     */
    private fun checkAvailability() {
        // In station-based mode, every change of station, brand, date or service clears
        // _checkPrice. So the first press after any change checks availability, and only a press
        // with an unchanged, verified price books.
        if (_checkPrice.value != null) {
            println("prenota direttamente")
            requestReservations()
        } else {
            println("check reservation")
            requestCheckAvailabilityReservations()
        }
    }

    /**
     * The listeners are public fields so the fragment or its layout can attach them to views.
     */
    val onBackClickListener: View.OnClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            back()
        }
    }

    val onAddressStartClickListener: View.OnClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            // For shuttle, the start is picked from the start-route list. For station-based, it is
            // picked from the station address list.
            when (reservationType) {
                ReservationTypeEnum.SHUTTLE -> selectStartRoute()
                ReservationTypeEnum.STATION_BASED -> selectStation(true)
            }
        }
    }

    val onAddressEndClickListener: View.OnClickListener =  object: View.OnClickListener {
        override fun onClick(v: View?) {
            when (reservationType) {
                ReservationTypeEnum.SHUTTLE -> selectEndRoute()
                ReservationTypeEnum.STATION_BASED -> selectStation(false)
            }
        }
    }

    val onModelClickListener: View.OnClickListener =  object : View.OnClickListener {
        override fun onClick(v: View?) {
            selectModel()
        }
    }

    val onDateStartClickListener: View.OnClickListener =  object : View.OnClickListener {
        override fun onClick(v: View?) {
            selectDate(true)
        }
    }

    val onDateEndClickListener: View.OnClickListener  =   object: View.OnClickListener {
        override fun onClick(v: View?) {
            // For shuttle, the end-date field also opens the start-date picker, because a shuttle
            // end date is always derived from the start date plus the route duration.
            selectDate(when (reservationType) {
                ReservationTypeEnum.SHUTTLE -> true
                else -> false
            })
        }
    }

    val onAddBookingClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Station-based bookings go through the check-then-book flow. Shuttle bookings skip
            // the check, because their price comes from the route reply.
            when (reservationType) {
                ReservationTypeEnum.STATION_BASED -> checkAvailability()
                ReservationTypeEnum.SHUTTLE -> requestReservations()
            }
        }
    }

    /**
     * Seleziona la location di partenza e richiede le possibili destinazioni
     */
    private fun selectStartRoute() {
        // Lists the starting addresses loaded by requestStartRoutes. An empty list still opens the
        // dialog, with no entries.
        if (listStartRoutes !== null) {
            val dialogUtility = DialogUtility("", "")
            val listStartRoute = ListArrayRoutesAdapter(activity, listStartRoutes)
            dialogUtility.selectRoute(
                    activity,
                    listStartRoute,
                    object : OnDialogClickItem {
                        override fun onItemClick(dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            if (parent != null) {
                                val addressS = parent.getAdapter().getItem(position)
                                // Choosing a start address fetches the destinations reachable from
                                // it, and drops the destination, route and price of the previous
                                // start. listEndingRoutes stays at its previous value until that
                                // reply arrives.
                                _startAddress.setValue(addressS as Addresses)
                                _endAddress.setValue(null)
                                _route.setValue(null)
                                _checkPrice.setValue(null)
                                val addressId = parent.getAdapter().getItem(position)
                                // The id sent for destinations is the chosen address's addressId
                                // converted to a string.
                                val addressStartId = AddressId((addressId as Addresses).addressId.toString())
                                requestEndRoutes(addressStartId)
                                // validate runs before the new destinations arrive. Because the
                                // end address was just cleared, it posts false.
                                validate()
                            }
                            dialog.dismiss()
                        }
                    })
        }
    }


    /**
     * Seleziona la location di arrivo dell'autoveicolo
     */
    private fun selectEndRoute() {
        // The end can only be chosen after a start. Without one, this opens the start picker
        // instead.
        if (startAddress.value !== null) {
            val dialogUtility = DialogUtility("", "")
            // listEndingRoutes holds the destinations for the most recently requested start
            // address.
            val listEndRoute = ListArrayRoutesAdapter(activity, listEndingRoutes)
            dialogUtility.selectRoute(
                activity,
                listEndRoute,
                object : OnDialogClickItem {
                    override fun onItemClick(dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (parent != null) {
                            val addressE = parent.adapter.getItem(position)
                            _endAddress.value = addressE as Addresses
                            val startAddressId = AddressId(_startAddress.value?.addressId.toString())
                            val endAddressO = parent.adapter.getItem(position)
                            val endAddressId = AddressId((endAddressO as Addresses).addressId.toString())
                            // The route id pairs the chosen start and end address ids.
                            // requestRoute uses it to fetch the distance, minutes and price.
                            val routeId = RouteId(startAddressId, endAddressId)
                            println("Start Id is $startAddressId and end Id is $endAddressId")
                            requestRoute(routeId)
                            // validate runs before the route reply arrives. onRetrieveRouteSuccess
                            // then fills the dates but does not call validate again.
                            validate()
                        }
                        dialog.dismiss()
                    }
                })
        } else {
            selectStartRoute()
        }
    }


    /**
     * One address list serves both ends: isStartStation decides whether the chosen address becomes
     * the start or the end. The verified price is cleared after any pick, so the next press checks
     * availability again.
     */
    private fun selectStation(isStartStation: Boolean) {
        val station = DialogUtility("", "")

       val adapterAddresses = ListArrayAddressesAdapter(activity, listAddresses)
        station.selectStation(activity, adapterAddresses, object : OnDialogClickItem {
                    override fun onItemClick(dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (parent != null) {
                            when {
                                isStartStation -> _startAddress.setValue(parent.getAdapter().getItem(position) as Addresses)
                                !isStartStation -> _endAddress.setValue(parent.getAdapter().getItem(position) as Addresses)
                            }
                            validate()
                            _checkPrice.setValue(null)
                        }
                        dialog.dismiss()
                    }

                })
    }

    /**
     * The brand list is shown through DialogUtility.selectStation, the same dialog used for
     * stations, with a brand adapter.
     */
    private fun selectModel() {
        val station = DialogUtility("", "")
            val adapterModel = ListArrayBrandAdapter(activity, listBrand)
            station.selectStation(activity, adapterModel, object : OnDialogClickItem {
                override fun onItemClick(dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (parent != null) {
                        _model.setValue(parent.getAdapter().getItem(position) as Reservation.Brand)
                        validate()
                        // A station-based brand change clears the verified price, as a station
                        // change does; the shuttle price comes from the route.
                        if (reservationType == ReservationTypeEnum.STATION_BASED) _checkPrice.setValue(null)
                    }
                    dialog.dismiss()
                }
            })
    }


    private fun selectDate(isStartDate: Boolean) {
        // The date picker's callback opens a time picker. The date and time are written together
        // only when a time is confirmed, so cancelling the time picker changes nothing.
        var onDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            var onTime = TimePickerDialog.OnTimeSetListener { view1, hourOfDay, minute ->
                when (reservationType) {
                    ReservationTypeEnum.STATION_BASED -> {
                        when {
                            // monthOfYear is zero-based, hence the +1. The fields have no zero
                            // padding: day 5, monthOfYear 2, hour 9, minute 7 give "5/3/<year>
                            // 9:7".
                            isStartDate -> _startDate.setValue(String.format("%d/%d/%d %d:%d", dayOfMonth, (monthOfYear + 1), year, hourOfDay, minute))
                            else -> _endDate.setValue(String.format("%d/%d/%d %d:%d", dayOfMonth, (monthOfYear + 1), year, hourOfDay, minute))
                        }
                        // A changed date clears the verified price, so the next press checks
                        // availability again.
                        _checkPrice.setValue(null)
                    }
                    ReservationTypeEnum.SHUTTLE -> {
                        // La data di arrivo si ricava dalla durata della route
                        _startDate.setValue(String.format("%d/%d/%d %d:%d", dayOfMonth, (monthOfYear + 1), year, hourOfDay, minute))
                        // The end date is the start date plus route.minutes, parsed back with the
                        // pattern dd/MM/yyyy HH:mm. The !! cannot fail here, because the guard
                        // below returns early while the route is null.
                        _endDate.setValue(Methods.addTimeToDate(_startDate.value, "dd/MM/yyyy HH:mm", "%d/%d/%d %d:%d", route.value!!.minutes))
                    }
                }
                // Runs after every confirmed time, so the booking button reflects the new dates at
                // once.
                validate()
            }
            // The time picker starts at the current hour and minute, in 12-hour mode because
            // is24HourView is false.
            TimePickerDialog(activity, onTime, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false).show()
        }

        when (reservationType) {
            ReservationTypeEnum.SHUTTLE -> {
                // A shuttle date can only be picked once a destination is chosen and its route
                // loaded. Otherwise an error dialog is shown and no picker opens.
                if(endAddress.value == null || route.value == null){
                    val stationAlertDialog = DialogUtility(activity.getString(R.string.booking_dialog_error_route_missing_title), activity.getString(R.string.booking_dialog_error_route_missing_description))
                    stationAlertDialog.generic(activity, activity)
                    return
                }
            }
            else -> {}
        }

        // The picker opens on today. Setting minDate to the current time keeps earlier days from
        // being picked.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val datepicker = DatePickerDialog(activity, onDate, year, month, day)
        datepicker.datePicker.minDate = System.currentTimeMillis()
        datepicker.show()
    }


    /**
     * Torna alla schermata precedente
     */
    private fun back() {
        // Navigation actions carry this ViewModel as their second argument and are wrapped in
        // Event.
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _navigation.setValue(Event(action))
    }

    /**
     * Credenziali mancanti per l'utilizzo del servizio
     */
    private fun missingLogin() {
        println("NAVIGATION_LOGIN")
        val action = Action(ActionConstants.NAVIGATION_LOGIN.action, this)
        _navigation.setValue(Event(action))
    }

    private fun missingNetwork() {
        println("NAVIGATION_LOGIN")
        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
        _navigation.setValue(Event(action))
    }



    /**
     * [FragmentBooking-Events-Api]
     */
    private fun onRetrieveReservationsError(error: Throwable) {
        println("Error api call")
        println(error.message)
        var msg:Any?= null
        var action = Action(ActionConstants.RESERVATION_ERROR.action, this)
        // An HTTP 401 is tagged with the NAVIGATION_LOGIN qualifier; an HTTP error's message is read
        // from the "error_description" field of the JSON error body, when it has one. Any other
        // error passes its localized message, or the common error text when it has none.
        if(error is HttpException){
            if (error.code() == 401) action.qualifier = ActionConstants.NAVIGATION_LOGIN.action
            // runCatching turns a null error body, a body that is not JSON, or a missing field
            // into null, which falls through to the next message. For example, a 401 whose body is
            // {"error_description":"x"} produces the login qualifier and the message "x".
            msg = runCatching { JSONObject(error.response().errorBody()!!.string()).getString("error_description") }.getOrNull()
                    ?: error.localizedMessage ?: activity.getString(R.string.common_error_description)
        }else{
            msg = error.localizedMessage ?: activity.getString(R.string.common_error_description)
        }
        action.extras =  msg
        _navigation.setValue(Event(action))
    }

    /**
     * [FragmentBooking-Events-Api]
     */
    private fun onRetrieveReservationsSuccess(result: Reservation?) {
        println(result)
        val action = Action(ActionConstants.RESERVATION_SUCCESSFULLY.action, this)
        _navigation.setValue(Event(action))
    }

    /**
     * [FragmentHome-Events-Api]
     */
    private fun onRetrieveAddressesError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val actionError = Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        actionError.extras = error
        _navigation.setValue(Event(actionError))
        listAddresses = arrayListOf<Any>()
    }

    /**
     * Recupera elenco delle location
     *
     * @param [result] The [List] of addresses
     */
    private fun onRetrieveAddressesSuccess(result : List<Addresses>) {
        // Copies the reply into a new list, so later changes to the reply do not affect the dialog
        // data.
        listAddresses = ArrayList<Any>(result)
    }

    /**
     * Unlike the address and route failures, a brand failure keeps the previous listBrand, which
     * is empty until a load succeeds.
     */
    private fun onRetrieveModelError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val actionError = Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        actionError.extras = error
        _navigation.setValue(Event(actionError))
    }

    private fun onRetrieveModelSuccess(result : List<Reservation.Brand>) {
        listBrand = ArrayList<Any>(result)
    }

    /**
     * [FragmentHome-Events-Api]
     */
    private fun onRetrieveServicesError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val actionError = Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        actionError.extras = error
        _navigation.setValue(Event(actionError))
        listServiceAdapter.clear()
    }

    /**
     * Aggiunge all'adapter l'elenco dei servizi
     *
     * @param [result] The [List] of services
     */
    private fun onRetrieveServicesSuccess(result : List<Reservation.Service>) {
        // addAll appends to the adapter's current contents, so a second successful load adds its
        // services after the first.
        listServiceAdapter.addAll(ArrayList(result))
    }

    /**
     * Assigning listRoute here is the only write to it in this class, so it stays uninitialized
     * until a route request fails.
     */
    private fun onRetrieveRouteError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val actionError = Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        actionError.extras = error
        _navigation.setValue(Event(actionError))
        listRoute = arrayListOf<Any>()
        loading.postValue(false)
    }

    /**
     * Aggiorna route, date e prezzo con i dati ricevuti
     *
     * @param [route] The route returned by the service
     */
    private fun onRetrieveRouteSuccess(route: Route) {
        println("Route is " + route.startAddress + " " + route.endAddress + " " + route.distance)
        _route.setValue(route)
        _startDate.setValue(Methods.getCurrentTime("%d/%d/%d %d:%d"))
        _endDate.setValue(Methods.addTimeToCurrentDate("%d/%d/%d %d:%d", route.minutes))
        // The price is formatted with two decimals in the default locale, then a space and the
        // currency string. A route price of 12.5 shows as 12.50 (or 12,50 under an Italian locale)
        // followed by the currency string.
        _checkPrice.setValue(String.format("%.2f" + " " + activity.getString(R.string.common_currency), route.price))
        loading.postValue(false)
    }

    /**
     * Both route-list success handlers replace their list and turn loading off.
     */
    private fun onRetrieveStartAddressesSuccess(result : List<Addresses>) {
        listStartRoutes = ArrayList<Any>(result)
        loading.postValue(false)
    }

    private fun onRetrieveEndAddressesSuccess(result : List<Addresses>) {
        listEndingRoutes = ArrayList<Any>(result)
        loading.postValue(false)
    }

    /**
     * On failure, the start-route list is emptied, the error is shown, and loading is turned off,
     * so the spinner does not stay on.
     */
    private fun onRetrieveStartAddressesError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val actionError = Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        actionError.extras = error
        _navigation.setValue(Event(actionError))
        listStartRoutes = arrayListOf<Any>()

        loading.postValue(false)
    }

    /**
     * Emptying listEndingRoutes means the end picker opens with no destinations until a later
     * request succeeds.
     */
    private fun onRetrieveEndAddressesError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val actionError = Action(ActionConstants.RESERVATION_SHOW_ERROR.action, this)
        actionError.extras = error
        _navigation.setValue(Event(actionError))
        listEndingRoutes = arrayListOf<Any>()
        loading.postValue(false)
    }


    /**
     * Adapter dei servizi selezionabili, tiene traccia di quelli selezionati
     */
    class ListArrayServicesAdapter constructor(
            context: Context,
            private val values: ArrayList<Any>,
            private val callback: OnServiceClick? = null) :
            BaseListArrayAdapter(
                    context,
                    values
            ) {
        /**
         * Holds the services in click order. contains and remove rely on Reservation.Service
         * equality to match a redrawn row with its entry.
         */
        private var _onlyChecked: MutableList<Reservation.Service> = mutableListOf()
        val onlyChecked: List<Reservation.Service> get() = _onlyChecked

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rowView = layoutInflater.inflate(R.layout.item_service, parent, false)
            val serviceName = rowView.findViewById<TextView>(R.id.serviceName)
            val serviceIcon = rowView.findViewById<ImageView>(R.id.serviceIcon)
            val serviceCheckbox = rowView.findViewById<CheckBox>(R.id.serviceCheckBox)
            val service = values[position] as Reservation.Service

            // Glide loads service.image asynchronously into the row icon.
            Glide.with(context).load(service.image).into(serviceIcon)
            serviceName.text = service.name
            // A redrawn row shows whether its service is already checked.
            serviceCheckbox.isChecked = _onlyChecked.contains(service)
            serviceCheckbox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (v is CheckBox) {
                        // The checked list changes only when a callback was supplied. The callback
                        // runs first, so the ViewModel clears the verified price before the list
                        // is updated.
                        callback?.let {
                            callback.onClickWithPosition(position, service, v.isChecked)
                            if (v.isChecked) {
                                _onlyChecked.add(service)
                            } else {
                                _onlyChecked.remove(service)
                            }
                        }
                    }

                }
            })
            return rowView
        }
    }

    /**
     * Implemented by the ViewModel so it learns the row position, the service and the new checked
     * state of each checkbox click.
     */
    interface OnServiceClick{
        fun onClickWithPosition(position: Int, service: Reservation.Service, checked: Boolean)
    }


}
