/*
 * Holds the web screen's page address as read-only LiveData, which onCreate(url) fills through
 * postValue.
 */
package it.evdetec.besmart.ui.others

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.evdetec.besmart.base.BaseViewModel

class BeSmartWebViewViewModel : BaseViewModel() {

    private var _url = MutableLiveData<String>()

    val url: LiveData<String> get() = _url

    fun onCreate() {

    }

    fun onCreate(url: String){
        _url.postValue(url)
    }

}
