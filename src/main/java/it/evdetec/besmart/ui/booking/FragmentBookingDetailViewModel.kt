/*
 * Drives the booking detail screen for one reservation. At construction it maps the reservation's
 * status to visibility flags, a label and a click listener for the main action button, and posts
 * them to LiveData that the screen observes. Clicks go through eventAction, which either emits a
 * one-shot navigation Event or starts an RxJava request to the reservations or manager endpoint.
 * Requests run on the io scheduler and deliver results on the main thread. Success handlers
 * rewrite reservation.status locally and repost the button state to match, while error handlers
 * put a message on a navigation Event. Open and resume need a location passed to checkOpenAuto
 * first, and every request overwrites the single subscription that onCleared disposes.
 */
package it.evdetec.besmart.ui.booking

import android.location.Location
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.manager.RacingAction
import it.evdetec.besmart.model.messages.reservation.ReservationMessage
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.ManagerEndpoint
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.ReservationStatusEnum
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * The activity supplies strings and hosts dialogs. The reservation is read by every status check
 * and is written by the success handlers, so each later read sees the newest local status.
 */
class FragmentBookingDetailViewModel(
    private val activity: FragmentActivity,
    val reservation: Reservation
) : BaseViewModel() {

    /**
     * The three injected endpoints and preferences are lateinit, so they must be injected before
     * any click starts a request; otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var reservationsClientApi: ReservationsEndpoint

    @Inject
    protected lateinit var managerClientApi: ManagerEndpoint

    @Inject
    protected lateinit var customPreferences: CustomPreferences

    private var distance = Float.MAX_VALUE

    /**
     * Set through value rather than postValue, so it must be written on the main thread. Click
     * listeners run there, and each request callback is moved there by observeOn.
     */
    private val _navigation: MutableLiveData<Event<Action>> = MutableLiveData()
    /**
     * Each show* field holds View.VISIBLE or View.GONE so it can bind straight to a view's
     * visibility; the init block seeds all of them from the status.
     */
    private var _showDelete: MutableLiveData<Int> = MutableLiveData()
    private var _showCheckDamage: MutableLiveData<Int> = MutableLiveData()
    private var _showStopAuto: MutableLiveData<Int> = MutableLiveData()
    private var _showOpenAuto: MutableLiveData<Int> = MutableLiveData()
    private var _actionButton: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds whichever listener the main action button should run, swapped as the status moves
     * between ACTIVE, STARTED and PAUSED.
     */
    private var _actionButtonListener: MutableLiveData<View.OnClickListener> = MutableLiveData()


    val onBackClickListener: View.OnClickListener = View.OnClickListener {
        back()
    }

    /**
     * Only this listener passes the clicked view, because the delete confirmation dialog is built
     * from that view's context.
     */
    val onDeleteDamageClickListener: View.OnClickListener = View.OnClickListener {
        eventAction(ActionConstants.RESERVATION_DELETE, it)
    }

    val onCheckDamageClickListener: View.OnClickListener = View.OnClickListener {
        eventAction(ActionConstants.NAVIGATION_CHECK_DAMAGE)
    }

    val onStopAutoClickListener: View.OnClickListener = View.OnClickListener {
        eventAction(ActionConstants.RESERVATION_STOP_AUTO)
    }

    val onOpenAutoClickListener: View.OnClickListener = View.OnClickListener {
        eventAction(ActionConstants.RESERVATION_OPEN_AUTO)
    }

    val onPauseAutoClickListener: View.OnClickListener = View.OnClickListener {
        eventAction(ActionConstants.RESERVATION_PAUSE_AUTO)
    }

    val onResumeClickListener: View.OnClickListener = View.OnClickListener {
        eventAction(ActionConstants.RESERVATION_RESUME_AUTO)
    }

    /**
     * Stays null until checkOpenAuto is called; open and resume refuse to send a request while it
     * is null.
     */
    private var gpsLocation: Location? = null

    /**
     * Holds only the most recent request; a new request overwrites the field, and onCleared
     * disposes whatever it holds at that moment.
     */
    private var subscription: Disposable? = null

    /**
     * Every when below calls ReservationStatusEnum.valueOf on the status string, which must match
     * a constant name exactly or construction throws IllegalArgumentException. Example: PAUSED
     * gives open visible, resume listener and label, stop visible, delete gone, check damage
     * visible.
     */
    init {
        _showOpenAuto.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    View.VISIBLE
                }
                ReservationStatusEnum.STARTED -> {
                    View.VISIBLE
                }
                ReservationStatusEnum.PAUSED -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        )

        // Only ACTIVE, STARTED and PAUSED get a request-sending listener; any other status gets a
        // listener that just shows a not-available dialog.
        _actionButtonListener.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    onOpenAutoClickListener
                }
                ReservationStatusEnum.STARTED -> {
                    onPauseAutoClickListener
                }
                ReservationStatusEnum.PAUSED -> {
                    onResumeClickListener
                }
                else -> View.OnClickListener {
                    DialogUtility("Not Available", "Action not available").generic(
                        activity, activity
                    )
                }
            }
        )

        _actionButton.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    activity.getString(R.string.booking_open_auto)
                }
                ReservationStatusEnum.STARTED -> {
                    activity.getString(R.string.booking_pause)
                }
                ReservationStatusEnum.PAUSED -> {
                    activity.getString(R.string.booking_resume)
                }
                else -> activity.getString(R.string.common_n_a)
            }
        )

        // Stop is hidden only for ACTIVE, so a reservation that has not been opened yet cannot be
        // stopped from here.
        _showStopAuto.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
        )

        // Delete is offered only before the vehicle is opened, that is, while the status is
        // ACTIVE.
        _showDelete.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        )

        _showCheckDamage.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    View.VISIBLE
                }
                ReservationStatusEnum.PAUSED -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        )
    }

    /**
     * Disposing stops delivery to callbacks that would otherwise post to this cleared model's
     * LiveData and dialogs.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }


    val navigation: LiveData<Event<Action>>
        get() {
            return _navigation
        }

    val showDelete: LiveData<Int>
        get() {
            return _showDelete
        }

    /**
     * Computed on every read rather than held in LiveData, so a status change made by a success
     * handler shows only when the binding reads it again. Example: CLOSED gives GONE and STARTED
     * gives VISIBLE.
     */
    val showFooter: Int
        get() {
            return if (ReservationStatusEnum.valueOf(reservation.status) == ReservationStatusEnum.CANCELLED
                || ReservationStatusEnum.valueOf(reservation.status) == ReservationStatusEnum.EXPIRED
                || ReservationStatusEnum.valueOf(reservation.status) == ReservationStatusEnum.CLOSED
            ) View.GONE else View.VISIBLE
        }

    val showCheckDamage: LiveData<Int>
        get() {
            return _showCheckDamage
        }

    val showStopAuto: LiveData<Int>
        get() {
            return _showStopAuto
        }

    val showOpenAuto: LiveData<Int>
        get() {
            return _showOpenAuto
        }

    val actionButton: LiveData<String>
        get() {
            return _actionButton
        }

    val actionButtonListener: LiveData<View.OnClickListener>
        get() {
            return _actionButtonListener
        }

    /**
     * Shares the NAVIGATION_BACK path with eventAction but carries no extras.
     */
    private fun back() {
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _navigation.value = Event(action)
    }

    /**
     * Dispatches a click to navigation or to a request. A constant with no branch here throws. For
     * RESERVATION_DELETE, a null view means no dialog is shown and nothing happens.
     */
    private fun eventAction(actionConstants: ActionConstants, view: View? = null) {
        when (actionConstants) {
            ActionConstants.NAVIGATION_CHECK_DAMAGE -> {
                val action = Action(ActionConstants.NAVIGATION_CHECK_DAMAGE.action, this)
                action.setExtras(reservation)
                _navigation.value = Event(action)
            }
            ActionConstants.NAVIGATION_BACK -> {
                val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
                _navigation.value = Event(action)
            }
            ActionConstants.RESERVATION_OPEN_AUTO -> {
                openAutoRequest()
            }
            ActionConstants.RESERVATION_PAUSE_AUTO -> {
                pauseAutoRequest()
            }
            ActionConstants.RESERVATION_RESUME_AUTO -> {
                resumeAutoRequest()
            }
            ActionConstants.RESERVATION_STOP_AUTO -> {
                stopAutoRequest()
            }
            ActionConstants.RESERVATION_DELETE -> {
                if (view != null) {
                    // The message text depends on deleteFee. A fee above zero selects the with-fee
                    // string, and the fee is formatted to two decimals in the default locale, so
                    // 2.5 becomes "2.50" or "2,50". Both format arguments are passed whichever
                    // string is chosen.
                    val dialog = DialogUtility(
                        activity.getString(R.string.common_dialog_confirm),
                        activity.getString(
                            if (reservation.deleteFee > 0) R.string.booking_delete_message_with_fee else R.string.booking_delete_message_without_fee,
                            String.format("%.2f", reservation.deleteFee),
                            String.format("%s", activity.getString(R.string.common_currency))
                        )
                    )
                    // The request is sent only when the user confirms, through onChooseInterface.
                    dialog.genericChoose(view.context, onChooseInterface)
                }
            }
            else -> {
                throw Exception(javaClass.simpleName + (" : No action valid"))
            }
        }
    }

    /**
     * Stores the latest fix for open and resume requests. The check-damage visibility is
     * recomputed from the current status, with the same mapping as init.
     */
    fun checkOpenAuto(location: Location) {
        gpsLocation = location

        _showCheckDamage.postValue(
            when (ReservationStatusEnum.valueOf(reservation.status)) {
                ReservationStatusEnum.ACTIVE -> {
                    View.VISIBLE
                }
                ReservationStatusEnum.PAUSED -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        )
    }


    /**
     * Confirming triggers the delete request, while closing the dialog does nothing and leaves the
     * reservation as it was.
     */
    val onChooseInterface: OnDialogConfirmGeneric = object : OnDialogConfirmGeneric {
        override fun OnConfirm() {
            deleteRequest()
        }

        override fun OnClose() {

        }
    }

    /**
     * The access token comes from preferences under ACCESS_TOKEN. A success navigates back, and a
     * failure emits RESERVATION_DELETE_ERROR.
     */
    private fun deleteRequest() {
        subscription = reservationsClientApi.rxDelete(
            ApiHeader.headersPost(
                customPreferences.get("ACCESS_TOKEN", "")
            ),
            reservation.reservationId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> onDeleteSuccess(result) }) { error -> onDeleteError(error) }
    }

    /**
     * Has three outcomes: with no location, a position-acquiring dialog appears; with no vehicle,
     * a not-assigned error dialog appears; otherwise a start request is sent with the plate, the
     * reservation id as Int and the stored coordinates.
     */
    private fun openAutoRequest() {
        if (gpsLocation != null) {
            val vehicle = reservation.vehicle
            if (vehicle != null) {
                subscription = managerClientApi.rxStart(
                    ApiHeader.headersPost(
                        customPreferences.get("ACCESS_TOKEN", "")
                    ),
                    RacingAction(
                        vehicle.plateId,
                        reservation.reservationId.toInt(),
                        gpsLocation!!.latitude,
                        gpsLocation!!.longitude
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> onOpenAutoSuccess(result) }) { error ->
                        onOpenAutoError(
                            error
                        )
                    }
            } else {
                val dialog =
                    DialogUtility(
                        activity.getString(R.string.common_error),
                        activity.getString(R.string.common_vehicle_not_assigned)
                    )
                dialog.generic(activity, activity)
            }
        } else {
            val dialog = DialogUtility(
                activity.getString(R.string.gps_position_acquiring),
                activity.getString(R.string.gps_position_acquiring_subtitle)
            )
            dialog.generic(activity, activity)
        }
    }

    /**
     * Pause sends no coordinates. A reservation without a vehicle makes this method return
     * silently, with no dialog.
     */
    private fun pauseAutoRequest() {
        val vehicle = reservation.vehicle
        if (vehicle != null) {
            subscription = managerClientApi.rxPause(
                ApiHeader.headersPost(
                    customPreferences.get("ACCESS_TOKEN", "")
                ),
                RacingAction(
                    vehicle.plateId,
                    reservation.reservationId.toInt(),
                    null,
                    null
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onPauseAutoSuccess(result) }) { error ->
                    onPauseAutoError(
                        error
                    )
                }
        }
    }

    /**
     * Unlike open, a missing vehicle and a missing location both fall through to the
     * position-acquiring dialog, because only a sent request reaches the early return. Example: a
     * location is set but vehicle is null, so the GPS dialog is shown.
     */
    private fun resumeAutoRequest() {
        if (gpsLocation != null) {
            val vehicle = reservation.vehicle
            if (vehicle != null) {
                subscription = managerClientApi.rxResume(
                    ApiHeader.headersPost(
                        customPreferences.get("ACCESS_TOKEN", "")
                    ),
                    RacingAction(
                        vehicle.plateId,
                        reservation.reservationId.toInt(),
                        gpsLocation!!.latitude,
                        gpsLocation!!.longitude
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> onResumeAutoSuccess(result) }) { error ->
                        onResumeAutoError(
                            error
                        )
                    }
                // Skips the fallback dialog once the request has been subscribed.
                return
            }
        }
        val dialog = DialogUtility(
            activity.getString(R.string.gps_position_acquiring),
            activity.getString(R.string.gps_position_acquiring_subtitle)
        )
        dialog.generic(activity, activity)
    }

    /**
     * Same shape as pause: no coordinates are sent, and nothing happens if no vehicle is assigned.
     */
    private fun stopAutoRequest() {
        val vehicle = reservation.vehicle
        if (vehicle != null) {
            subscription = managerClientApi.rxStop(
                ApiHeader.headersPost(
                    customPreferences.get("ACCESS_TOKEN", "")
                ),
                RacingAction(
                    vehicle.plateId,
                    reservation.reservationId.toInt(),
                    null,
                    null
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onStopAutoSuccess(result) }) { error ->
                    onStopAutoError(
                        error
                    )
                }
        }
    }

    /**
     * Emits NETWORK_MISSING as a one-shot navigation Event, so the observer can react once.
     */
    private fun missingNetwork() {
        println("network missing")
        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
        _navigation.value = Event(action)
    }


    /**
     * Goes back to the previous screen and passes the raw response body as the action's extras.
     */
    private fun onDeleteSuccess(result: ResponseBody) {
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        action.setExtras(result)
        _navigation.value = Event(action)
    }

    /**
     * Builds a RESERVATION_DELETE_ERROR action so the observer can tell a failed delete apart from
     * the other request failures.
     */
    private fun onDeleteError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.RESERVATION_DELETE_ERROR.action, this)
        // An HTTP error body is expected to be a JSON object with an error_description key;
        // otherwise the throwable's message is shown. The body can be read only once.
        if (error is HttpException) {
            // A null error body makes the !! throw inside runCatching, which turns it into null,
            // so the throwable's message is used instead.
            val body = error.response().errorBody()
            action.setExtras(runCatching { JSONObject(body!!.string()).getString("error_description") }.getOrNull() ?: error.message)
        } else {
            // Non-HTTP failures, such as connection errors, use the throwable's message, or the
            // generic error string when that message is null.
            action.setExtras(error.message ?: activity.getString(R.string.common_error_description))
        }
        _navigation.value = Event(action)
    }


    /**
     * Internal visibility makes it callable from anywhere in the module. Setting STARTED here
     * means later status checks, including showFooter, treat the reservation as opened.
     */
    internal fun onOpenAutoSuccess(result: ReservationMessage) {

        reservation.status = ReservationStatusEnum.STARTED.string()


        val action = Action(ActionConstants.RESERVATION_OPEN_AUTO.action, this)
        action.setExtras(result)
        // Matches the STARTED layout from init: the button pauses, stop is shown and delete and
        // check damage are hidden.
        _actionButtonListener.postValue(onPauseAutoClickListener)
        _actionButton.postValue(activity.getString(R.string.booking_pause))
        _showStopAuto.postValue(View.VISIBLE)
        _showCheckDamage.postValue(View.GONE)

        _showDelete.postValue(View.GONE)
    }

    /**
     * Parses the error the same way as delete failures but tags the action
     * RESERVATION_OPEN_AUTO_ERROR.
     */
    internal fun onOpenAutoError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.RESERVATION_OPEN_AUTO_ERROR.action, this)
        if (error is HttpException) {
            val body = error.response().errorBody()
            action.setExtras(runCatching { JSONObject(body!!.string()).getString("error_description") }.getOrNull() ?: error.message)
        } else {
            action.setExtras(error.message ?: activity.getString(R.string.common_error_description))
        }
        _navigation.value = Event(action)
    }


    /**
     * Setting PAUSED leaves the screen in the same state init gives for PAUSED: the button
     * resumes, check damage and stop are visible and delete is hidden.
     */
    private fun onPauseAutoSuccess(result: ReservationMessage) {

        reservation.status = ReservationStatusEnum.PAUSED.string()


        val action = Action(ActionConstants.RESERVATION_PAUSE_AUTO.action, this)
        action.setExtras(result)
        _actionButtonListener.postValue(onResumeClickListener)
        _actionButton.postValue(activity.getString(R.string.booking_resume))
        _showCheckDamage.postValue(View.VISIBLE)
        _showStopAuto.postValue(View.VISIBLE)
        _showDelete.postValue(View.GONE)
    }

    /**
     * Tags the failure RESERVATION_PAUSE_AUTO_ERROR and otherwise extracts the message like the
     * other error handlers.
     */
    private fun onPauseAutoError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.RESERVATION_PAUSE_AUTO_ERROR.action, this)
        if (error is HttpException) {
            val body = error.response().errorBody()
            action.setExtras(runCatching { JSONObject(body!!.string()).getString("error_description") }.getOrNull() ?: error.message)
        } else {
            action.setExtras(error.message ?: activity.getString(R.string.common_error_description))
        }
        _navigation.value = Event(action)
    }


    /**
     * Returns to STARTED. The button is switched back to pause, stop is shown and check damage is
     * hidden again.
     */
    internal fun onResumeAutoSuccess(result: ReservationMessage) {

        reservation.status = ReservationStatusEnum.STARTED.string()


        val action = Action(ActionConstants.RESERVATION_RESUME_AUTO.action, this)
        action.setExtras(result)
        _actionButtonListener.postValue(onPauseAutoClickListener)
        _actionButton.postValue(activity.getString(R.string.booking_pause))
        _showStopAuto.postValue(View.VISIBLE)

        _showCheckDamage.postValue(View.GONE)
    }

    /**
     * Tags the failure RESERVATION_RESUME_AUTO_ERROR and uses the same JSON-or-message extraction
     * as the other error handlers.
     */
    internal fun onResumeAutoError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.RESERVATION_RESUME_AUTO_ERROR.action, this)
        if (error is HttpException) {
            val body = error.response().errorBody()
            action.setExtras(runCatching { JSONObject(body!!.string()).getString("error_description") }.getOrNull() ?: error.message)
        } else {
            action.setExtras(error.message ?: activity.getString(R.string.common_error_description))
        }
        _navigation.value = Event(action)
    }


    private fun onStopAutoSuccess(result: ReservationMessage) {


        // CLOSED makes showFooter return GONE on its next read. As in the CLOSED layout from
        // init, the open-auto button, stop and delete are hidden.
        reservation.status = ReservationStatusEnum.CLOSED.string()


        val action = Action(ActionConstants.RESERVATION_STOP_AUTO.action, this)
        action.setExtras(result)
        // Sets the listener and label to the pair that init uses for ACTIVE.
        _actionButtonListener.postValue(onOpenAutoClickListener)
        _actionButton.postValue(activity.getString(R.string.booking_open_auto))
        _showOpenAuto.postValue(View.GONE)
        _showStopAuto.postValue(View.GONE)
        _showDelete.postValue(View.GONE)
    }

    /**
     * Tags the failure RESERVATION_STOP_AUTO_ERROR. The reservation status is left unchanged, so
     * the screen keeps its previous state.
     */
    private fun onStopAutoError(error: Throwable) {
        println("Error api call")
        println(error.message)
        val action = Action(ActionConstants.RESERVATION_STOP_AUTO_ERROR.action, this)
        if (error is HttpException) {
            val body = error.response().errorBody()
            action.setExtras(runCatching { JSONObject(body!!.string()).getString("error_description") }.getOrNull() ?: error.message)
        } else {
            action.setExtras(error.message ?: activity.getString(R.string.common_error_description))
        }
        _navigation.value = Event(action)
    }

}
