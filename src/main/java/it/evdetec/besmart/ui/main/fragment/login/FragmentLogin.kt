/*
 * Runs the login screen, wiring a data-bound layout to a login view model and a device-token view
 * model and turning the one-shot events each emits into navigation or error snackbars.
 * onCreateView inflates the binding first, then onActivityCreated builds both models, starts both
 * observers and binds the login model, so the binding must exist before that step. A successful
 * login does not close the screen by itself. It asks the device-token model to add a token, and
 * only the later DEVICE_TOKEN_ADD event pops this fragment off the navigation back stack.
 */
package it.evdetec.besmart.ui.main.fragment.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import it.evdetec.besmart.R
import it.evdetec.besmart.application.device.DeviceTokenViewModel
import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.databinding.FragmentLoginBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPassword
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistration
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI

class FragmentLogin : BaseFragment() {

    companion object {
        fun newInstance(): FragmentLogin {
            return FragmentLogin()
        }
    }

    private lateinit var viewModel: FragmentLoginViewModel
    private lateinit var deviceTokenViewModel: DeviceTokenViewModel
    private lateinit var mBinding: FragmentLoginBinding
    private lateinit var root: View

    /**
     * Whenever visibility changes, a non-empty ACCESS_TOKEN in customPreferences is treated as an
     * existing session, and the screen is popped at once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        val token = customPreferences.get("ACCESS_TOKEN", "")

        if (token.isNotEmpty()) {
            removeOnTopFragment(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both models come from a factory built on the host activity, and activity!! requires the
        // fragment to be attached at this point.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(activity!!)).get(FragmentLoginViewModel::class.java)
        deviceTokenViewModel = ViewModelProviders.of(this, ViewModelFactory(activity!!)).get(DeviceTokenViewModel::class.java)

        setUpObserver(viewModel)
        setUpDeviceTokenObserver(deviceTokenViewModel)
        // lifecycleOwner lets LiveData expressions in the layout refresh with this fragment's
        // lifecycle.
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
    }

    /**
     * Both overloads pop the current destination from the NavController back stack, whatever
     * fragment is passed.
     */
    fun removeOnTopFragment(fragment: Fragment? = this) {
        findNavController().popBackStack()
    }

    fun removeOnTopFragment() {
        findNavController().popBackStack()
    }

    /**
     * Picks a navigation action by the runtime type of the passed fragment, so the instance only
     * selects the branch and the NavController creates the destination. Any other type throws.
     */
    fun addOnTopFragment(fragment: Fragment = this) {
        when (fragment) {
            is FragmentRecoveryPassword -> {
                val bundle = Bundle()
                // The email currently held by the login model is passed to the recovery
                // destination under the key email, and it is null if the model never set it.
                bundle.putString("email", viewModel.email.value)
                findNavController().navigate(R.id.action_password_recovery, bundle)
            }
            is FragmentRegistration -> {
                findNavController().navigate(R.id.action_registration)
            }
            else -> throw Exception("Fragment non Valido")
        }

    }

    private fun showError() {
        // Both showError overloads need a CoordinatorLayout tagged snackbar in the inflated
        // layout, because the cast fails when findViewWithTag finds none.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag("snackbar") as CoordinatorLayout, getString(R.string.login_danied))
    }

    private fun showError(error: String) {
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag("snackbar") as CoordinatorLayout, error)
    }

    private fun initDataBinding(inflater: LayoutInflater,
                                container: ViewGroup?,
                                savedInstanceState: Bundle?): View {

        // Obtain res binding

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return mBinding.getRoot()
    }

    private fun setUpObserver(observable: FragmentLoginViewModel) {

        // The event is unwrapped with getContentIfNotHandled, and when that returns null the let
        // block is skipped, so nothing is acted on.
        observable.isLogged.observe(this, androidx.lifecycle.Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Events whose object is not a FragmentLoginViewModel are only logged and
                // otherwise ignored.
                if (it.`object` !is FragmentLoginViewModel) {
                    false.takeIf { flag -> flag }?.let { throw Exception(javaClass.simpleName + " No viewModel valid") }
                    Log.e(javaClass.simpleName, javaClass.simpleName + " No viewModel valid")
                } else {
                    when (it.qualifier) {
                        ActionConstants.LOGIN_SUCCESSFULLY.action -> {
                            // On success the token is registered first, and leaving the screen
                            // waits for DEVICE_TOKEN_ADD in the device-token observer.
                            deviceTokenViewModel.addToken()
                        }
                        ActionConstants.LOGIN_DANIED.action -> showError()
                        ActionConstants.LOGIN_CANCELLED.action -> this.removeOnTopFragment(this)
                        // The new instances here only supply a type for addOnTopFragment to match
                        // on.
                        ActionConstants.NAVIGATION_RECOVERY_PASSWORD.action -> this.addOnTopFragment(FragmentRecoveryPassword.newInstance())
                        ActionConstants.NAVIGATION_REGISTRATION.action -> this.addOnTopFragment(FragmentRegistration.newInstance())
                        else -> {
                            false.takeIf { flag -> flag }?.let { throw Exception(javaClass.simpleName + " No qualifier valid") }
                            Log.e(javaClass.simpleName, javaClass.simpleName + " No qualifier valid")
                        }
                    }
                }
            }
        })


    }

    private fun setUpDeviceTokenObserver(observable: DeviceTokenViewModel) {

        // Mirrors the login observer, but checks that the event object is a DeviceTokenViewModel.
        observable.navigation.observe(this, androidx.lifecycle.Observer { event ->
            event?.getContentIfNotHandled()?.let {
                if (it.`object` !is DeviceTokenViewModel) {
                    false.takeIf { flag -> flag }?.let { throw Exception(javaClass.simpleName + " No viewModel valid") }
                    Log.e(javaClass.simpleName, javaClass.simpleName + " No viewModel valid")
                } else {
                    when (it.qualifier) {
                        ActionConstants.DEVICE_TOKEN_ADD.action -> {
                            // The screen closes only here, after the device token was added
                            // following a successful login.
                            this.removeOnTopFragment(this)
                        }
                        // extras is cast to String, so a DEVICE_TOKEN_ERROR event must carry the
                        // error text there, or the cast throws.
                        ActionConstants.DEVICE_TOKEN_ERROR.action -> showError(it.extras as String)
                        else -> {
                            false.takeIf { flag -> flag }?.let { throw Exception(javaClass.simpleName + " No qualifier valid") }
                            Log.e(javaClass.simpleName, javaClass.simpleName + " No qualifier valid")
                        }
                    }
                }
            }
        })


    }

}
