/*
 * Registers this device's Firebase token with the server through DevicesTokenEndpoint and reports
 * each outcome as an Action on the navigation LiveData. Requests run on the RxJava IO scheduler
 * and their callbacks run on the main thread. On success the server's "token_device" is saved
 * under FIREBASE_TOKEN in CustomPreferences. sendRegistrationToServer later reads that saved token
 * to choose between adding and updating. The injected devicesTokenApi and customPreferences must
 * be set before any request method is called, or the lateinit access throws.
 */
package it.evdetec.besmart.application.device

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.device.AddToken
import it.evdetec.besmart.model.device.UpdateToken
import it.evdetec.besmart.network.repository.base.ApiHeader
import it.evdetec.besmart.network.repository.endpoints.DevicesTokenEndpoint
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

class DeviceTokenViewModel(
    private val context: Context
) : BaseViewModel() {

    private val TAG = javaClass.simpleName

    private val _navigation = MutableLiveData<Event<Action>>()

    /**
     * Read once, when the view model is created. When Firebase returns null or an empty token, the
     * stack trace is printed and token becomes the empty string, which is then sent as is.
     */
    var token = FirebaseInstanceId.getInstance().token?.takeIf { it.isNotEmpty() } ?: try {
        throw Exception("Firebase token not found")
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /**
     * Only the latest request's disposable is kept here, and onCleared disposes it.
     */
    private var subscription: Disposable? = null

    @Inject
    lateinit var devicesTokenApi: DevicesTokenEndpoint

    @Inject
    lateinit var customPreferences: CustomPreferences

    val navigation: LiveData<Event<Action>>
        get() = _navigation

    override fun onCleared() {
        super.onCleared()

        subscription?.dispose()
    }

    fun addToken() {
        addRequest()
    }

    /**
     * With ACCESS_TOKEN and a saved FIREBASE_TOKEN it updates; with ACCESS_TOKEN and no saved
     * FIREBASE_TOKEN it adds. Without ACCESS_TOKEN it sends nothing and emits no action.
     */
    fun sendRegistrationToServer() {

        if (customPreferences.exist("FIREBASE_TOKEN")) {
            if (customPreferences.exist("ACCESS_TOKEN"))
                updateRequest()
        } else {
            if (customPreferences.exist("ACCESS_TOKEN"))
                addRequest()
        }
    }

    fun onClickLogout() {
        deleteRequest()
    }

    private fun addRequest() {

        // Unlike sendRegistrationToServer, this path does not check ACCESS_TOKEN, so a missing one
        // is sent as the empty string.
        val headers =
            ApiHeader.headersPost(customPreferences.get("ACCESS_TOKEN", ""))
        val observable = devicesTokenApi.rxDeviceAddToken(
                headers,
                AddToken("android", token).fieldMap()
            )

        // Observing on the main thread matters because the callbacks assign _navigation.value, and
        // LiveData only allows that on the main thread.
        subscription = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                onDeviceTokenAddSuccess(result)
            }, { error ->
                onDeviceTokenAddFailed(error)
            })

    }

    private fun updateRequest() {

        // The previously saved server token is sent next to the current one; it is empty when
        // nothing was saved.
        val oldToken = customPreferences.get("FIREBASE_TOKEN", "")
        val headers =
            ApiHeader.headersPost(customPreferences.get("ACCESS_TOKEN", ""))
        val observable = devicesTokenApi.rxDeviceUpdateToken(
                headers,
                UpdateToken(oldToken, token).fieldMap()
            )

        subscription = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                onDeviceTokenUpdateSuccess(result)
            }, { error ->
                onDeviceTokenUpdateFailed(error)
            })

    }

    private fun deleteRequest() {

    }

    private fun onDeviceTokenAddSuccess(result: ResponseBody) {
        // A body that is not JSON, or that has no "token_device", throws here. RxJava's lambda
        // subscriber passes that throwable to onDeviceTokenAddFailed, where it takes the non-HTTP
        // branch.
        val jsonBody = JSONObject(result.string())
        customPreferences.put(
            "FIREBASE_TOKEN",
            jsonBody.getString("token_device")
        )
        // registration successful!
        val action = Action(ActionConstants.DEVICE_TOKEN_ADD.action, this@DeviceTokenViewModel)
        _navigation.value = Event(action)
    }

    /**
     * Saves the returned token the same way as adding. It also emits the same DEVICE_TOKEN_ADD
     * action, so observers cannot tell an update from an add.
     */
    private fun onDeviceTokenUpdateSuccess(result: ResponseBody) {
        val jsonBody = JSONObject(result.string())
        customPreferences.put(
            "FIREBASE_TOKEN",
            jsonBody.getString("token_device")
        )
        // registration successful!
        val action = Action(ActionConstants.DEVICE_TOKEN_ADD.action, this@DeviceTokenViewModel)
        _navigation.value = Event(action)
    }

    private fun onDeviceTokenAddFailed(error: Throwable) {
        val action = Action(ActionConstants.DEVICE_TOKEN_ERROR.action, this@DeviceTokenViewModel)

        // HTTP errors carry the server's "error_description" when their body has one; otherwise the
        // throwable's message is used, or the common error text when it has none.
        action.extras = if (error is HttpException) {
            // Example: a 401 whose body is {"error_description":"Invalid token"} gives "Invalid
            // token". An empty body or an HTML body makes runCatching yield null, so extras
            // becomes Retrofit's message, such as "HTTP 401 Unauthorized".
            runCatching {
                JSONObject(
                    error.response().errorBody()!!.string()
                ).getString("error_description")
            }.getOrNull() ?: error.message
        } else error.message ?: context.getString(R.string.common_error_description)

        _navigation.value = Event(action)
    }

    private fun onDeviceTokenUpdateFailed(error: Throwable) {
        val action = Action(ActionConstants.DEVICE_TOKEN_ERROR.action, this@DeviceTokenViewModel)

        // Uses the same fallback rules as the add-failure handler above.
        action.extras = if (error is HttpException) {
            runCatching {
                JSONObject(
                    error.response().errorBody()!!.string()
                ).getString("error_description")
            }.getOrNull() ?: error.message
        } else error.message ?: context.getString(R.string.common_error_description)

        _navigation.value = Event(action)
    }
}
