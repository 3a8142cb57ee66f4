/*
 * Runs the first step of the registration form: it inflates a data-bound layout, gets a
 * FragmentRegistrationViewModel in onActivityCreated, binds it to the layout and then calls
 * OnCreate on it. LiveData observers on the view model's fields set or clear each EditText's error
 * and call validateAllField, and enableNext drives the next button. A separate navigation event
 * stream pops back, moves to step two with the entered values in a bundle, or shows an error
 * snackbar. mIsEdit is read from the arguments in onCreate, before onActivityCreated, so it is
 * already known when the observers are set up and the bundle is built.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.one

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentRegistrationBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwo
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.custom.Methods

class FragmentRegistration : BaseFragment() {

    companion object {

        fun newInstance() = FragmentRegistration()
    }

    /**
     * True when the arguments ask for profile editing; it then skips the email, password and
     * repassword observers and leaves the password out of the step-two bundle.
     */
    var mIsEdit = false
    private lateinit var mBinding: FragmentRegistrationBinding
    private lateinit var viewModel: FragmentRegistrationViewModel
    /**
     * Kept from onCreateView for view lookups in showError and the enableNext observer; reading it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var root: View

    /**
     * Runs on every visibility change, shown or hidden, once viewModel has been assigned in
     * onActivityCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The visibility hint can arrive before onActivityCreated, while the lateinit viewModel is
        // still unset; without this guard the access would throw.
        if (::viewModel.isInitialized) viewModel.OnResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false for a missing key, and with no arguments at all mIsEdit
            // stays false, so the default is registration mode.
            mIsEdit = it.getBoolean(IntentConstants.INTENT_EDIT_PROFILE.intentArg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        root = initDataBinding(inflater, container, savedInstanceState)

        return root
    }

    private fun initDataBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration,
            container,
            false
        )

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewModelFactory = ViewModelFactory(activity!!)
        // The ViewModel is scoped to this fragment, so the same instance comes back after a
        // configuration change.
        viewModel = ViewModelProviders.of(
            this@FragmentRegistration, viewModelFactory
        )[FragmentRegistrationViewModel::class.java]
        // Observers use viewLifecycleOwner, which exists here because onCreateView has already
        // returned; they are attached before OnCreate runs.
        setUpObserver(viewModel)
        mBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mBinding.lifecycleOwner = this

        viewModel.OnCreate()
    }

    // Navigates to the next registration step, passing on the data entered so far
    fun addOnTopFragment(fragment: Fragment = this) {
        // Only a FragmentRegistrationStepTwo instance is accepted, and only for its type, since
        // navigation goes through action_next; the default argument this falls into the else
        // branch and throws.
        when (fragment) {
            is FragmentRegistrationStepTwo -> {
                val bundle = Bundle()
                bundle.putBoolean(IntentConstants.INTENT_EDIT_PROFILE.intentArg, mIsEdit)
                bundle.putString(
                    IntentConstants.DATA_INTENT_REGISTRATION_NAME.intentArg,
                    viewModel.name.value
                )

                bundle.putString(
                    IntentConstants.DATA_INTENT_REGISTRATION_SURNAME.intentArg,
                    viewModel.surname.value
                )

                bundle.putString(
                    IntentConstants.DATA_INTENT_REGISTRATION_PHONE.intentArg,
                    viewModel.phone.value
                )

                bundle.putString(
                    IntentConstants.DATA_INTENT_REGISTRATION_EMAIL.intentArg,
                    viewModel.email.value
                )

                // Email is already put above with the same key and value, so it reaches step two
                // in both modes; only the password depends on mIsEdit.
                if (!mIsEdit) {
                    bundle.putString(
                        IntentConstants.DATA_INTENT_REGISTRATION_EMAIL.intentArg,
                        viewModel.email.value
                    )

                    bundle.putString(
                        IntentConstants.DATA_INTENT_REGISTRATION_PASSWORD.intentArg,
                        viewModel.password.value
                    )
                }

                findNavController().navigate(R.id.action_next, bundle)
            }
            else
                -> throw Exception("Destinazione navigazione non valida")
        }
    }

    /**
     * A call with no arguments resolves to the parameterless overload below, because Kotlin
     * prefers a function that needs no default values; both overloads pop the back stack.
     */
    fun removeOnTopFragment(fragment: Fragment = this) {
        findNavController().popBackStack()
    }

    fun removeOnTopFragment() {
        findNavController().popBackStack()
    }

    /**
     * Needs a view tagged "snackbar" in the layout that is a CoordinatorLayout, or the cast throws
     * ClassCastException.
     */
    private fun showError() {
        AndroidUI.createSnackbar(
            context!!,
            R.color.colorError,
            root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
            getString(R.string.login_danied)
        )
    }

    private fun showError(error: String) {
        AndroidUI.createSnackbar(
            context!!,
            R.color.colorError,
            root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
            error
        )
    }

    private fun setUpObserver(observable: FragmentRegistrationViewModel) {

        // Events for which getContentIfNotHandled returns null are ignored.
        observable.navigation.observe(
            viewLifecycleOwner, Observer { event ->
                event?.getContentIfNotHandled()?.let { action ->
                    when (action.`object`) {
                        is FragmentRegistrationViewModel -> {
                            when (action.qualifier) {
                                ActionConstants.NAVIGATION_BACK.action -> {
                                    removeOnTopFragment()
                                }
                                ActionConstants.NAVIGATION_NEXT.action -> {
                                    addOnTopFragment(FragmentRegistrationStepTwo.newInstance())
                                }

                                ActionConstants.PROFILE_ERROR.action -> {
                                    // The extras must be a String for this error path, or the cast
                                    // throws.
                                    showError(action.extras as String)
                                }
                                else -> throw Exception("No viewModel valid")
                            }
                        }
                        else -> throw Exception("No viewModel valid")
                    }
                }
            })

        setUpValidation(observable)
    }

    private fun setUpValidation(observable: FragmentRegistrationViewModel) {
        // Each field observer sets the field's error text when the value is invalid and clears it
        // otherwise, then calls validateAllField so the whole form is checked again on every
        // change.
        observable.name.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer { nameValue ->
                if (nameValue.isNullOrEmpty()) {
                    mBinding.root.findViewById<EditText>(R.id.name).error =
                        getString(R.string.registration_name_hint)
                } else {
                    mBinding.root.findViewById<EditText>(R.id.name).error = null
                }

                viewModel.validateAllField()
            })

        observable.surname.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer { surnameValue ->
                if (surnameValue.isNullOrEmpty()) {
                    mBinding.root.findViewById<EditText>(R.id.surname).error =
                        getString(R.string.registration_surname_hint)
                } else {
                    mBinding.root.findViewById<EditText>(R.id.surname).error = null
                }

                viewModel.validateAllField()
            })

        observable.phone.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer { phoneValue ->
                if (phoneValue.isNullOrEmpty() || (phoneValue.length < 3)) {
                    mBinding.root.findViewById<EditText>(R.id.phone).error =
                        getString(R.string.registration_phone_hint)
                } else {
                    mBinding.root.findViewById<EditText>(R.id.phone).error = null
                }

                viewModel.validateAllField()
            })

        // mIsEdit was set in onCreate, so in edit mode the email and password fields get no
        // validation observers at all.
        if (!mIsEdit) {

            observable.email.observe(
                viewLifecycleOwner, androidx.lifecycle.Observer { emailValue ->
                    if (!Methods.validateEmail(emailValue)) {
                        mBinding.root.findViewById<EditText>(R.id.email).error =
                            getString(R.string.registration_email_hint)
                    } else {
                        mBinding.root.findViewById<EditText>(R.id.email).error = null
                    }

                    viewModel.validateAllField()
                })

            observable.password.observe(
                viewLifecycleOwner, androidx.lifecycle.Observer { passwordValue ->
                    val emptyPassword = passwordValue.isNullOrBlank()

                    // The non-short-circuit or always evaluates both sides; a blank value such as
                    // "   " shows the error even if isValidPassword would accept it.
                    if (!Methods.isValidPassword(passwordValue) or emptyPassword) {
                        mBinding.root.findViewById<EditText>(R.id.password).error =
                            getString(R.string.registration_password_hint)
                    } else {
                        mBinding.root.findViewById<EditText>(R.id.password).error = null
                    }

                    viewModel.validateAllField()
                })

            observable.repassword.observe(
                viewLifecycleOwner, androidx.lifecycle.Observer { repasswordValue ->
                    val emptyRepassword = repasswordValue.isNullOrBlank()

                    // This runs only when repassword changes: with both set to "abc1" the error
                    // clears, and changing password to "abc2" afterwards does not bring it back
                    // until repassword changes too.
                    if ((observable.password.value != repasswordValue) or emptyRepassword) {
                        mBinding.root.findViewById<EditText>(R.id.repassword).error =
                            getString(R.string.registration_repassword_hint)
                    } else {
                        mBinding.root.findViewById<EditText>(R.id.repassword).error = null
                    }

                    viewModel.validateAllField()
                })
        }

        observable.enableNext.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer {
                // The next button's state follows enableNext, which validateAllField in the view
                // model is expected to update.
                Methods.toogleButton(root.findViewById(R.id.next), it)
            })
    }
}
