/*
 * Shows a web page whose address comes from the launching intent's extras, inside a data-bound
 * layout that holds a WebView. onCreate reads the address, inflates the layout, gets the view
 * model through ViewModelFactory, attaches it to the binding and hands it the address, then
 * installs a WebViewClient. Page-load errors from either error callback end up as a short toast
 * showing the error description.
 */
package it.evdetec.besmart.ui.others

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.ActivityBeSmartWebViewBinding
import it.evdetec.besmart.injection.ViewModelFactory

class BeSmartWebViewActivity : AppCompatActivity() {

    private lateinit var mUrl : String

    private lateinit var mViewModel : BeSmartWebViewViewModel
    private lateinit var mRoot : View
    private lateinit var mBinding : ActivityBeSmartWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        readIntentVariable()

        mRoot = initDataBinding()

        // ViewModelProviders keys the instance to this activity, so get returns the same view
        // model for as long as the activity's view model store lives.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(BeSmartWebViewViewModel::class.java)
        setObservers(mViewModel)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        // Runs after the binding has its view model and lifecycle owner, so anything bound to url
        // sees the posted value; mUrl must already be set by readIntentVariable.
        mViewModel.onCreate(mUrl)

        configureWebView()

    }

    private fun readIntentVariable(){
        intent.extras?.let {
            mUrl = it.getString(IntentConstants.DATA_INTENT_WEB_URL.intentArg)!!
        }
    }

    private fun initDataBinding(): View{
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_be_smart_web_view)
        return mBinding.root
    }

    private fun configureWebView(){
        val webView = mBinding.webview
        webView.webViewClient = object : WebViewClient(){

            // The older callback signature; the newer overload below funnels into it, so both
            // error paths show the same toast.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(
                    this@BeSmartWebViewActivity,
                    description,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Redirect to the deprecated overload
                onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            }

        }
    }

    private fun setObservers(observable: ViewModel?) {
        if (observable is BeSmartWebViewViewModel) {

        } else {
            throw Exception("Not a valid observer is passing")
        }
    }


}
