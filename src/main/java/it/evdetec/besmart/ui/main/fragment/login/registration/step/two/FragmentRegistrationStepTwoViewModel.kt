/*
 * Backs the second registration step, where the user enters an address made of street, zip, city,
 * province and country. The data-bound fields and three cascading spinners are filled from the
 * service API. OnCreate picks the start path: a logged-in user's profile is loaded first and its
 * success handler then requests the countries, while a logged-out user's requests carry the ghost
 * token. Picking a country stores its name and id and requests that country's provinces; picking a
 * province or city stores the choice. Navigation, profile errors and load errors reach the
 * fragment as one-shot Event values on navigation.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.two

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.services.client.`object`.City
import it.evdetec.besmart.model.services.client.`object`.Country
import it.evdetec.besmart.model.services.client.`object`.Province
import it.evdetec.besmart.model.user.User
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint
import it.evdetec.besmart.singleton.GhostUserSingleton
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.system.CustomPreferences
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject

class FragmentRegistrationStepTwoViewModel(private val activity: FragmentActivity) : BaseViewModel() {
    /**
     * The injected members are lateinit, so injection has to happen before OnCreate runs or any
     * request method reads them.
     */
    @Inject
    lateinit var userClientApi: UserEndpoint

    @Inject
    lateinit var serviceClientApi: ServicesClientEndpoint

    @Inject
    lateinit var customPreferences: CustomPreferences

    /**
     * Address values bound to the form; each holds null until the user types or the profile fills
     * it, and the validate methods treat null as missing.
     */
    val via = MutableLiveData<String>()
    val zip = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val province = MutableLiveData<String>()
    val provinceId = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val countryId = MutableLiveData<String>()

    /**
     * Spinner labels; each list is built in the same order as the matching map list below, so a
     * spinner position indexes both.
     */
    var countrySpinner = ObservableField<ArrayList<String>>()

    var provinceSpinner = ObservableField<ArrayList<String>>()

    var citySpinner = ObservableField<ArrayList<String>>()

    /**
     * Full API objects behind the spinners, read by position to get the ids that the labels lack.
     */
    var countryMapSpinner = emptyList<Country>()

    var provinceMapSpinner = emptyList<Province>()

    var cityMapSpinner = emptyList<City>()

    /**
     * Positions the spinners are asked to show; a success handler writes one only when the saved
     * value is found in the new list.
     */
    val posCity = MutableLiveData<Int>()
    val posProvince = MutableLiveData<Int>()
    val posCountry = MutableLiveData<Int>()

    val enableNext = MutableLiveData<Boolean>()

    val errorEmail = MutableLiveData<Boolean>()
    val errorPassword = MutableLiveData<Boolean>()
    val hintErrorEmail = MutableLiveData<String>()
    val hintErrorPassword = MutableLiveData<String>()
    /**
     * Each request overwrites this reference, so onCleared disposes whichever subscription was
     * stored last.
     */
    private var subscription: Disposable? = null

    /**
     * Filled at most once by ghostAuth; it stays empty if no ghost user is available.
     */
    private var tokenGhost = ""

    /**
     * Next starts disabled until validateAllField finds every field filled.
     */
    init {
        enableNext.value = false
    }

    val onBackClickListener = View.OnClickListener {
        back()
    }

    val onNextStep = View.OnClickListener {
        next()
    }

    val onChangeCountry = AdapterViewBindingAdapter.OnItemSelected { _, _, position, _ ->
        updateProvince(position)
    }

    val onChangeProvince = AdapterViewBindingAdapter.OnItemSelected { _, _, position, _ ->
        updateCity(position)
    }

    val onChangeCity = AdapterViewBindingAdapter.OnItemSelected { _, _, position, _ ->
        updateCitySelected(position)
    }
    /**
     * Action is wrapped in Event so each navigation or error is delivered as a one-shot value.
     */
    private val _navigation = MutableLiveData<Event<Action>>()
    val navigation: LiveData<Event<Action>> get() = _navigation

    /**
     * A logged-out user has no ACCESS_TOKEN, so the ghost token must be loaded before
     * requestCountry falls back to it. A logged-in user gets the profile first, and its success
     * handler then requests the countries; this happens once per view model, so a view recreated
     * on return from step three keeps the user's edits.
     */
    fun OnCreate() {
        if (!Methods.isLogged(customPreferences)) {
            ghostAuth()
            requestCountry()
        } else if (countrySpinner.get() == null) {
            requestProfile()
        }
    }

    private fun back() {
        val action = Action(ActionConstants.NAVIGATION_BACK.action, this)
        _navigation.value = Event(action)
    }

    private fun next() {
        val action = Action(ActionConstants.NAVIGATION_NEXT.action, this)
        _navigation.value = Event(action)
    }

    /**
     * Position comes from the country spinner; the null check skips selections made before the
     * list has loaded.
     */
    private fun updateProvince(position: Int) {
        countrySpinner.get()?.let {
            country.value = it[position]
            countryId.value = countryMapSpinner[position].countryId
            requestProvince(countryMapSpinner[position].countryId)
        }
    }

    /**
     * Stores the chosen province's label and its id, looked up by the same position in
     * provinceMapSpinner.
     */
    private fun updateCity(position: Int) {
        provinceSpinner.get()?.let {
            province.value = it[position]
            provinceId.value = provinceMapSpinner[position].provinceId
        }
    }

    /**
     * Only the label is stored; the city has no separate id field here.
     */
    private fun updateCitySelected(position: Int) {
        citySpinner.get()?.let {
            city.value = it[position]
        }
    }

    /**
     * The && chain stops at the first failing check, e.g. an empty street gives false without
     * checking the rest.
     */
    fun validateAllField() {
        enableNext.value =  validateVia() && validateZip() && validateCity() && validateProvince() && validateCountry()
    }

    /**
     * Street and city reject whitespace-only text such as "  ", while zip, province and country
     * reject only null or "".
     */
    fun validateVia() = !via.value.isNullOrBlank()
    fun validateZip() = !zip.value.isNullOrEmpty()
    fun validateCity() = !city.value.isNullOrBlank()
    fun validateProvince() = !province.value.isNullOrEmpty()
    fun validateCountry() = !country.value.isNullOrEmpty()

    /**
     * Reads the ghost user only while tokenGhost is empty, so later calls reuse the stored token.
     */
    private fun ghostAuth() {
        if (tokenGhost.isEmpty()) {
            val ghostUser = GhostUserSingleton.getInstance(activity.applicationContext).ghostUser
            if (ghostUser != null) {
                tokenGhost = ghostUser.access_token
            }
        }
    }

    /**
     * Only the saved user token is sent here, since this path runs only when the user is logged
     * in.
     */
    private fun requestProfile() {
        val accessToken = customPreferences.get("ACCESS_TOKEN", "")
        val headerLogin = ApiHeader.headers(accessToken)
        subscription = userClientApi.rxProfile(headerLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> onRetrieveProfileSuccess(result) },
                        { error -> onRetrieveProfileError(error) }
                )


    }

    private fun requestCountry() {
        // Without a user token the ghost token is sent instead
        val accessToken = customPreferences.get("ACCESS_TOKEN", "").ifEmpty { null }
        // An empty saved token becomes null through ifEmpty, so the elvis operator switches to
        // tokenGhost; a non-empty token is always preferred.
        val headerLogin = ApiHeader.headers(accessToken ?: tokenGhost)
        subscription = serviceClientApi.rxCountry(headerLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> onRetrieveCountrySuccess(result) },
                        { error -> onRetrieveCountryError(error) }
                )


    }

    private fun requestProvince(countryID: String) {
        val accessToken = customPreferences.get("ACCESS_TOKEN", "").ifEmpty { null }
        val headerLogin = ApiHeader.headers(accessToken ?: tokenGhost)
        subscription = serviceClientApi.rxProvinceByCountry(headerLogin,countryID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> onRetrieveProvinceSuccess(result) },
                        { error -> onRetrieveProvinceError(error) }
                )


    }

    private fun requestCity(provinceID: String) {
        val accessToken = customPreferences.get("ACCESS_TOKEN", "").ifEmpty { null }
        val headerLogin = ApiHeader.headers(accessToken ?: tokenGhost)
        subscription = serviceClientApi.rxCityByProvince(headerLogin,provinceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> onRetrieveCitySuccess(result) },
                        { error -> onRetrieveCityError(error) }
                )


    }


    private fun onRetrieveProfileError(error: Throwable) {
        println("Error api call")
        val action = Action(ActionConstants.PROFILE_ERROR.action, this)
        // The message wins when present. Only a null message leads to parsing error_description
        // from the HTTP error body. runCatching turns a failed cast, a null response or body, or
        // bad JSON into null, which falls back to the generic string resource.
        action.extras = error.message ?: runCatching { JSONObject((error as HttpException).response()!!.errorBody()!!.string()).getString("error_description") }.getOrNull() ?: activity.getString(R.string.common_error_description)
        _navigation.value = Event(action)
    }

    /**
     * Fills the form from the saved profile before requesting countries, so the country list can
     * preselect the user's saved country.
     */
    private fun onRetrieveProfileSuccess(result: User) {
        println(result)
        via.value = result.address
        zip.value = result.zipCode
        country.value = result.country.countryName
        countryId.value = result.country.countryId
        province.value = result.province.name
        provinceId.value = result.province.provinceId
        city.value = result.city
        requestCountry()
    }


    /**
     * Builds labels in result order so list and countryMapSpinner stay index-aligned.
     */
    private fun onRetrieveCountrySuccess(result: List<Country>) {
        println(result)
        val list = ArrayList<String>()
        result.map { list.add(it.countryName) }
        countrySpinner.set(list)
        countryMapSpinner = result
        // Preselect the saved country, otherwise the default entry
        country.value?.let { value ->
            list.indexOf(value).let { index -> if (index >= 0) posCountry.value = index }
        }?: kotlin.run { posCountry.value =115 }

    }

    private fun onRetrieveCountryError(error: Throwable) {
        println("Error api call")
        println(error.message)

        val action = Action(ActionConstants.NOTIFICATION_SHOW_ERROR.action, this)
        action.extras = error

        _navigation.value = Event(action)
    }

    /**
     * Replaces both province lists with the new country's data; earlier positions are now
     * meaningless until posProvince is set again.
     */
    private fun onRetrieveProvinceSuccess(result: List<Province>) {
        println(result)
        val list = ArrayList<String>()
        result.map { list.add(it.name) }
        provinceSpinner.set(list)
        provinceMapSpinner = result
        // Preselection needs both a saved province and its id, and it matches by id, not by label;
        // a missing id in the list leaves posProvince as it was.
        province.value?.let {
            provinceId.value?.let { value ->
                provinceMapSpinner.indexOfFirst { it.provinceId == value }.let { index -> if (index >= 0) posProvince.value = index }
            }
        }
    }

    private fun onRetrieveProvinceError(error: Throwable) {
        println("Error api call")
        println(error.message)

        val action = Action(ActionConstants.NOTIFICATION_SHOW_ERROR.action, this)
        action.extras = error
        _navigation.value = Event(action)
    }

    /**
     * Cities are matched back by name, since only the label is kept in city.
     */
    private fun onRetrieveCitySuccess(result: List<City>) {
        println(result)
        val list = ArrayList<String>()
        result.map { list.add(it.cityName) }
        citySpinner.set(list)
        cityMapSpinner = result
        city.value?.let { value ->
            list.indexOf(value).let { index -> if (index >= 0) posCity.value = index }
        }

    }

    private fun onRetrieveCityError(error: Throwable) {
        println("Error api call")
        println(error.message)

        val action = Action(ActionConstants.NOTIFICATION_SHOW_ERROR.action, this)
        action.extras = error
        _navigation.value = Event(action)
    }

    private fun missingNetwork() {
        println("network missing")
        val action = Action(ActionConstants.NETWORK_MISSING.action, this)
        _navigation.value = Event(action)
    }

    /**
     * Stops the last stored request so its handlers no longer update this view model after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    fun OnResume() {
    }

}
