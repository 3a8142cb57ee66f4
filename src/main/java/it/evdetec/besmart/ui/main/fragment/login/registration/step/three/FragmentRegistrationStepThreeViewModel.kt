/*
 * Drives the third registration step, which also serves as the profile editor when a login is
 * already stored. It holds the identity-document, license and agreement fields as LiveData for
 * data binding, and it sends either a new registration or a profile update. OnCreate must run
 * first: with a stored login it loads the profile and license, and the profile result fills the
 * fields and sets user, which later sends save down the update path. Click listeners never
 * navigate themselves; they post Event-wrapped Actions on navigation for the hosting screen to act
 * on. validateAllField recomputes enableNext, and network results clear loading and post success
 * or error Actions.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.three

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup

import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.esafirm.imagepicker.features.ImagePicker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.user.License
import it.evdetec.besmart.model.user.Registration
import it.evdetec.besmart.model.user.UpdateUser
import it.evdetec.besmart.model.user.User
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint
import it.evdetec.besmart.singleton.GhostUserSingleton
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.DocumentTypeEnum
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences

import java.util.Calendar

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Keeps the activity for string resources, date dialogs and the ghost-user lookup, and the bundle
 * for the values entered in earlier steps, which both request builders read with !!.
 */
class FragmentRegistrationStepThreeViewModel(
    private val activity: FragmentActivity,
    private val bundle: Bundle
) : BaseViewModel() {

    @Inject
    lateinit var userClientApi: UserEndpoint

    @Inject
    lateinit var customPreferences: CustomPreferences

    /**
     * Holds only the latest request started; each request method overwrites it, and onCleared
     * disposes whatever it references at that moment.
     */
    private var subscription: Disposable? = null
    /**
     * Set only by a successful profile load; saveOrUpdate sends an update when it is non-null and
     * a registration otherwise, whatever isEdit holds.
     */
    private var user: User? = null
    private var license: License? = null
    /**
     * Ghost-user access token used as the header for registration, filled lazily by ghostAuth.
     */
    private var tokenGhost: String = ""

    // BindingMethode
    val borndate = MutableLiveData<String>() // d/M/yyyy
    val expireDate = MutableLiveData<String>() // d/M/yyyy
    val cf = MutableLiveData<String>()
    val license_number = MutableLiveData<String>()
    val document_number = MutableLiveData<String>()
    val emitted_from = MutableLiveData<String>()

    /**
     * Spinner labels are built in DocumentTypeEnum declaration order, so a spinner position is
     * also an index into DocumentTypeEnum.values(); the request builders and
     * onRetrieveProfileSuccess rely on that match.
     */
    val typesSpinner = DocumentTypeEnum.values().map {
        when (it) {
            DocumentTypeEnum.IDCARD -> {
                activity.getString(R.string.common_id_card)
            }
            DocumentTypeEnum.PASSPORT -> {
                activity.getString(R.string.common_passaport)
            }
        }
    }
    /**
     * Selected spinner position, set by onChangeTypeDoc; the request builders read it with !! and
     * use it as an index into DocumentTypeEnum.values().
     */
    val posTypeDoc = MutableLiveData<Int>()
    /**
     * True on the non-Italian path; it decides whether the three photos are required and sent, and
     * its negation is sent as the registration's Italy flag.
     */
    val isNotItaly = MutableLiveData<Boolean>()

    /**
     * Three photo slots, indexed 0 to 2, which the 1-based ids from pickPhoto and the picker's
     * index extra reach by subtracting one.
     */
    val uriImages = ArrayList<MutableLiveData<String?>>(3)

    val privacy = MutableLiveData<Boolean>()
    val terms = MutableLiveData<Boolean>()
    val manual_use = MutableLiveData<Boolean>()
    val rules = MutableLiveData<Boolean>()

    /**
     * Recomputed by validateAllField; false until the first validation runs.
     */
    val enableNext = MutableLiveData<Boolean>()
    /**
     * Set only by OnCreate; true when a login is stored, which drops the registration-only checks
     * from validateAllField.
     */
    val isEdit = MutableLiveData<Boolean>()

    // display message
    val errorEmail = MutableLiveData<Boolean>()
    val errorPassword = MutableLiveData<Boolean>()
    val hintErrorEmail = MutableLiveData<String>()
    val hintErrorPassword = MutableLiveData<String>()

    // action
    private val _navigation = MutableLiveData<Event<Action>>()
    /**
     * Read-only view of the one-off actions posted by the listeners and response handlers.
     */
    val navigation: LiveData<Event<Action>>
        get() = _navigation

    // OnClick
    val onBackClickListener = View.OnClickListener {
        back()
    }

    val onSaveClickListener = View.OnClickListener {
        saveOrUpdate()
    }



    val onClickBornDate = View.OnClickListener {
        pickBornDate()
    }

    val onClickExpireDate = View.OnClickListener {
        pickExpireDate()
    }

    /**
     * The three photo listeners pass 1-based slot ids, which pickPhoto carries as the Action
     * extras.
     */
    val onImageFirstClickListener = View.OnClickListener {
        pickPhoto(1)
    }

    val onImageSecondClickListener = View.OnClickListener {
        pickPhoto(2)
    }

    val onImageThirdClickListener = View.OnClickListener {
        pickPhoto(3)
    }

    /**
     * The four document links only post an Action; opening the page is left to whoever observes
     * navigation.
     */
    val onClickPolicyPrivacyListener = View.OnClickListener {
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_VIEW_PRIVACY.action, this))
    }

    val onClickTermListener = View.OnClickListener {
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_VIEW_TERMS.action, this))
    }

    val onClickManualUseListener = View.OnClickListener {
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_VIEW_MANUAL_USE.action, this))
    }

    val onClickRulesListener = View.OnClickListener {
        _navigation.value = Event(Action(ActionConstants.NAVIGATION_VIEW_RULES.action, this))
    }

    /**
     * Stores the raw spinner position; the adapter view, view and id are ignored.
     */
    val onChangeTypeDoc = AdapterViewBindingAdapter.OnItemSelected { adapterView, view, position, id ->
        posTypeDoc.value = position
    }

    val onRadioChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
        onRadioGroupOptionChanged(radioGroup, checkedId)
    }

    /**
     * Defaults: Next disabled and the Italian path selected.
     */
    init {
        enableNext.value = false
        isNotItaly.value = false

        // postValue is applied later on the main thread, so right after construction each slot
        // still reads null either way; the list is fixed at three entries here.
        uriImages.add(MutableLiveData<String?>().apply { postValue(null) })
        uriImages.add(MutableLiveData<String?>().apply { postValue(null) })
        uriImages.add(MutableLiveData<String?>().apply { postValue(null) })
    }

    /**
     * Must run before validateAllField, which dereferences isEdit. A stored login starts the
     * profile and license loads; both are asynchronous, so the fields fill only when the profile
     * response arrives.
     */
    fun OnCreate() {
        if (Methods.isLogged(customPreferences)) {
            requestProfile()
            requestLicense()
            isEdit.value = true
        } else {
            isEdit.value = false
        }
    }

    fun OnResume() {

    }

    /**
     * The picked image's path goes into the slot named by the 1-based short extra index, so index
     * 2 writes uriImages[1]. Because postValue is used, observers see the path only after the
     * current main-thread task.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Get the first picked image
            val image = ImagePicker.getFirstImageOrNull(data)
            if (data != null) {
                val position = data.getShortExtra("index", -1)
                val liveData = uriImages[position - 1]
                liveData.postValue(image!!.path)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    private fun back() {
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _navigation.value = Event(action)
    }

    private fun saveOrUpdate() {
        if (user != null) {
            requestUpdateProfile()
        } else {
            requestRegistration()
        }
    }

    /**
     * The slot id travels as the Action's extras to the observer of navigation.
     */
    private fun pickPhoto(id: Short) {
        val action = Action(ActionConstants.PICK_IMAGE.action, this)
        action.extras = id
        _navigation.value = Event(action)
    }

    /**
     * Opens a dialog at today's date, with the latest selectable day set to now minus
     * Methods.getYearsInMillis(18). The choice is stored as day/month/year without padding;
     * DatePicker months are zero-based, so 5 March 2000 arrives as month 2 and is stored as
     * 5/3/2000.
     */
    private fun pickBornDate() {
        val dateListener =
            DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
                val date = String.format("%d/%d/%d", day, month + 1, year)
                this.borndate.value = date
            }

        val datePickerDialog = DatePickerDialog(
            activity,
            dateListener,
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - Methods.getYearsInMillis(18)
        datePickerDialog.show()
    }

    /**
     * Same format as the birth date, but the earliest selectable day is now, so an expiry date in
     * the past can't be picked.
     */
    private fun pickExpireDate() {
        val dateListener =
            DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
                val expireDate = String.format("%d/%d/%d", day, month + 1, year)
                this.expireDate.value = expireDate
            }

        val datePickerDialog = DatePickerDialog(
            activity,
            dateListener,
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Only a checked id of exactly 1 selects the Italian path; every other id, including the -1
     * RadioGroup reports when the group is cleared, sets isNotItaly.
     */
    private fun onRadioGroupOptionChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            1 -> isNotItaly.value = false
            else -> isNotItaly.value = true
        }
    }

    /**
     * Checks are chained with &&, so evaluation stops at the first one that fails. Both modes need
     * birth date, cf, document number, issuer and expiry. Registration also needs the license
     * number, all four agreements ticked and, on the non-Italian path, all three photo slots
     * non-empty. Example: a new non-Italian user with everything filled but uriImages[2] still
     * null gets enableNext false.
     */
    fun validateAllField() {
        var valid =
            validateBornDate() && validateCf() && validateDocumentNumber() && validateEmittedFrom() && validateExpireDate()

        if (!isEdit.value!!) {
            valid =
                valid && validateLicenseNumber() && validateManualUse() && validatePrivacy() && validateTerms() && validateRules()

            // A null isNotItaly skips the photo check, the same as false.
            if (isNotItaly.value != null) {
                if (isNotItaly.value!!) {
                    // valid = uri images not null
                    for (uriImage in uriImages) {
                        if (uriImage.value.isNullOrEmpty()) {
                            valid = false
                            break
                        }
                    }
                }
            }
        }

        enableNext.value = valid
    }


    /**
     * Each text check passes on any non-empty string; the content and format are not examined.
     */
    fun validateBornDate(): Boolean {
        return !borndate.value.isNullOrEmpty()
    }

    fun validateExpireDate(): Boolean {
        return !expireDate.value.isNullOrEmpty()
    }

    fun validateCf(): Boolean {
        return !cf.value.isNullOrEmpty()
    }

    fun validateLicenseNumber(): Boolean {
        return !license_number.value.isNullOrEmpty()
    }

    fun validateDocumentNumber(): Boolean {
        return !document_number.value.isNullOrEmpty()
    }

    fun validateEmittedFrom(): Boolean {
        return !emitted_from.value.isNullOrEmpty()
    }

    /**
     * This check and the four agreement checks below treat an unset value as false.
     */
    fun validateIsNotItaly(): Boolean {
        return isNotItaly.value ?: false
    }

    fun validateTerms(): Boolean {
        return terms.value ?: false
    }

    fun validateRules(): Boolean {
        return rules.value ?: false
    }

    fun validatePrivacy(): Boolean {
        return privacy.value ?: false
    }

    fun validateManualUse(): Boolean {
        return manual_use.value ?: false
    }


    /**
     * Reads the ghost user's token only while tokenGhost is empty, so once it is filled later
     * calls keep it; with no ghost user available tokenGhost is left unchanged.
     */
    private fun ghostAuth() {
        if (tokenGhost.isEmpty()) {
            GhostUserSingleton.getInstance(activity.applicationContext).ghostUser?.apply {
                tokenGhost = this.access_token
            }
        }
    }


    /*
     * API
     */

    private fun requestProfile() {
        // The stored access token authenticates the profile load, the license load and the profile
        // update.
        val token = customPreferences.get("ACCESS_TOKEN", "")

        subscription = userClientApi.rxProfile(ApiHeader.headers(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveProfileSuccess(result) },
                { error -> onRetrieveProfileError(error) }
            )
    }

    private fun requestLicense() {
        val token = customPreferences.get("ACCESS_TOKEN", "")

        subscription = userClientApi.rxLicense(ApiHeader.headers(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRetrieveLicenseSuccess(result) },
                { error -> onRetrieveLicenseError(error) }
            )
    }

    /**
     * Sends the earlier steps' bundle values plus this step's fields. Every !! is a precondition:
     * a missing bundle entry or field throws before the request starts, and posTypeDoc must hold a
     * valid index into DocumentTypeEnum.values().
     */
    private fun requestUpdateProfile() {
        loading.postValue(true)
        val updateUser = UpdateUser(
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_EMAIL.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_VIA.intentArg)!!,
            borndate.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_CITY.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_COUNTRY.intentArg)!!,
            expireDate.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_NAME.intentArg)!!,
            cf.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_SURNAME.intentArg)!!,
            document_number.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_PHONE.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_PROVINCE_ID.intentArg)!!,
            "besmart",
            DocumentTypeEnum.values()[posTypeDoc.value!!].name,
            emitted_from.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_ZIP.intentArg)!!
        )

        val token = customPreferences.get("ACCESS_TOKEN", "")

        subscription = userClientApi.rxUpdateProfile(ApiHeader.headers(token), updateUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onSaveProfileSuccess(result) },
                { error -> onSaveProfileError(error) }
            )
    }

    /**
     * Compared with the update, it also sends the password and license number, sends !isNotItaly
     * as the Italy flag and authenticates with the ghost token instead of the stored login.
     */
    private fun requestRegistration() {
        loading.postValue(true)
        // convertImageToBase64 runs for every slot on both paths, with a null slot parsed from an
        // empty string; takeIf keeps the result only on the non-Italian path and sends null
        // otherwise.
        val registration = Registration(
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_VIA.intentArg)!!,
            borndate.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_CITY.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_COUNTRY.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_EMAIL.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_PASSWORD.intentArg)!!,
            expireDate.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_NAME.intentArg)!!,
            cf.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_SURNAME.intentArg)!!,
            document_number.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_PHONE.intentArg)!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_PROVINCE_ID.intentArg)!!,
            "besmart",
            DocumentTypeEnum.values()[posTypeDoc.value!!].name,
            emitted_from.value!!,
            bundle.getString(IntentConstants.DATA_INTENT_REGISTRATION_ZIP.intentArg)!!,
            license_number.value!!,
            !isNotItaly.value!!,
            Methods.convertImageToBase64(Uri.parse(uriImages[0].value ?: "")).takeIf { isNotItaly.value!! },
            Methods.convertImageToBase64(Uri.parse(uriImages[1].value ?: "")).takeIf { isNotItaly.value!! },
            Methods.convertImageToBase64(Uri.parse(uriImages[2].value ?: "")).takeIf { isNotItaly.value!! }
        )

        // Must run before the request is built so that tokenGhost is filled for the header.
        ghostAuth()

        subscription = userClientApi.rxRegistration(ApiHeader.headers(tokenGhost), registration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onRegistrationSuccess(result) },
                { error -> onRegistrationError(error) }
            )
    }

    /*
     * Handle response api
     */

    private fun onRetrieveProfileError(error: Throwable) {
        println("Error api call")

        val action = Action(ActionConstants.PROFILE_ERROR.action, this)
        // The message comes from the exception when it is non-null. Only otherwise is the HTTP
        // body's error_description read, with runCatching turning a failed cast, missing body or
        // bad JSON into null. The generic string is the last fallback, and the result is posted as
        // PROFILE_ERROR.
        action.extras = error.message ?: runCatching {
            (error as HttpException).response()!!.errorBody()!!.string().run {
                JSONObject(this).getString("error_description")
            }
        }.getOrNull() ?: activity.getString(R.string.common_error_description)

        _navigation.value = Event(action)
    }

    private fun onRetrieveProfileSuccess(result: User) {
        println(result)
        // Storing the user switches saveOrUpdate to the update path; the server values then
        // overwrite the bound fields.
        this.user = result

        // populate view
        this.borndate.value = result.birthdayDate
        this.cf.value = result.fiscalCode
        this.license_number.value = result.licenseNumber
        this.document_number.value = result.numberIDCard
        this.emitted_from.value = result.whoRelease

        // The server's userRegistration must equal an enum constant's name or valueOf throws;
        // positions 0 and 1 match the spinner order.
        val pos = when (DocumentTypeEnum.valueOf(result.userRegistration)) {
            DocumentTypeEnum.IDCARD -> 0
            DocumentTypeEnum.PASSPORT -> 1
        }

        this.posTypeDoc.value = pos
        this.expireDate.value = result.expirationDateIdCard
        // A null licenseItaly counts as Italian, so no photos are restored; otherwise the three
        // stored image values fill the slots in order.
        this.isNotItaly.value = result.licenseItaly?.not() ?: false

        if (isNotItaly.value!!) {
            this.uriImages[0].value = result.profileImage
            this.uriImages[1].value = result.licenseImageFront
            this.uriImages[2].value = result.licenseImageBack
        }
    }

    private fun onRetrieveLicenseError(error: Throwable) {
        println("Error api call")

        val action = Action(ActionConstants.PROFILE_ERROR.action, this)
        // Same message order and the same PROFILE_ERROR action as the profile error handler.
        action.extras = error.message ?: runCatching {
            (error as HttpException).response()!!.errorBody()!!.string().run {
                JSONObject(this).getString("error_description")
            }
        }.getOrNull() ?: activity.getString(R.string.common_error_description)

        _navigation.value = Event(action)
    }

    private fun onRetrieveLicenseSuccess(result: License) {
        println(result)
        // Only stored; nothing is posted on navigation for a successful license load.
        this.license = result
    }

    private fun onSaveLicenseError(error: Throwable) {
        println("Error api call")

        val action = Action(ActionConstants.PROFILE_ERROR.action, this)
        // Same message order as the profile error handler.
        action.extras = error.message ?: runCatching {
            (error as HttpException).response()!!.errorBody()!!.string().run {
                JSONObject(this).getString("error_description")
            }
        }.getOrNull() ?: activity.getString(R.string.common_error_description)

        _navigation.value = Event(action)
    }

    private fun onSaveLicenseSuccess(result: License) {
        println(result)
        val action = Action(ActionConstants.NAVIGATION_NEXT.action, this)
    }

    private fun onSaveProfileError(error: Throwable) {
        println("Error api call")
        // loading is cleared before the error action is posted, so the observer sees both.
        loading.postValue(false)

        val action = Action(ActionConstants.REGISTRATION_SAVE_ERROR.action, this)
        // For HTTP failures the message is the server's JSON "error_description", or the
        // exception's message when the body has none; otherwise it is the exception's own message,
        // or a generic one when that is null. string() consumes the error body, so it can be read
        // only once.
        action.extras = if (error is HttpException) {
            val body = error.response()!!.errorBody()!!.string()
            runCatching { JSONObject(body).getString("error_description") }.getOrNull() ?: error.message
        } else {
            error.message ?: activity.getString(R.string.common_error_description)
        }

        _navigation.value = Event(action)
    }

    private fun onSaveProfileSuccess(result: User) {
        println(result)
        loading.postValue(false)
        // Posts REGISTRATION_UPDATE rather than NAVIGATION_NEXT, which lets the observer tell an
        // edited profile from a new registration.
        val action = Action(ActionConstants.REGISTRATION_UPDATE.action, this)
        _navigation.value = Event(action)
    }

    private fun onRegistrationError(error: Throwable) {
        println("Error api call")
        loading.postValue(false)

        val action = Action(ActionConstants.REGISTRATION_SAVE_ERROR.action, this)
        // Same error extraction as the profile update: the server's JSON "error_description" for
        // HTTP failures, otherwise the exception's message, each with the same fallbacks.
        action.extras = if (error is HttpException) {
            val body = error.response()!!.errorBody()!!.string()
            runCatching { JSONObject(body).getString("error_description") }.getOrNull() ?: error.message
        } else {
            error.message ?: activity.getString(R.string.common_error_description)
        }

        _navigation.value = Event(action)
    }

    private fun onRegistrationSuccess(result: ResponseBody) {
        println(result)
        loading.postValue(false)
        // The response body is only printed; success by itself moves the flow to the next step.
        val action = Action(ActionConstants.NAVIGATION_NEXT.action, this)
        _navigation.value = Event(action)
    }
}
