/*
 * Shows the password recovery screen: it inflates a data-bound layout, takes an optional email
 * from its arguments and copies it into its view model, then reacts to the view model's recovery
 * events. onCreate reads the argument, and onActivityCreated then creates the view model,
 * subscribes, seeds the email and attaches the model to the binding. A success event shows an
 * indefinite snackbar whose "ok" action pops this screen, a failure shows an error snackbar, and a
 * back event pops at once. Any other qualifier, or an event from another object, throws an
 * exception.
 */
package it.evdetec.besmart.ui.main.fragment.login.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.databinding.FragmentRecoveryPasswordBinding
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentRecoveryPassword : BaseFragment() {

    companion object {
        fun newInstance(): FragmentRecoveryPassword {
            return FragmentRecoveryPassword()
        }
    }

    /**
     * Assigned in onCreateView; showError and showSuccess read the view through root, so they need
     * the view to exist.
     */
    private lateinit var mBinding: FragmentRecoveryPasswordBinding
    private lateinit var viewModel: FragmentRecoveryPasswordViewModel
    /**
     * Stays null when no "email" argument was passed, and then the view model's email is left
     * untouched.
     */
    private var email:String? = null
    private lateinit var root:View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of this fragment, including re-creation, before the arguments are
        // read.
        customPreferences.clearSavedData()
        getArgument()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = initDataBinding(inflater,container,savedInstanceState)
        return root
    }


    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because onCreateView returns this root to the framework, which
        // attaches it itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recovery_password, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
        // comes back when the fragment is re-created after a configuration change.
        viewModel = ViewModelProviders.of(this)[FragmentRecoveryPasswordViewModel::class.java]
        setUpObserver(viewModel)
        // Because that instance is kept, re-creation writes the argument email into it again,
        // replacing whatever the field held by then.
        initViewModelData()
        mBinding.viewModel = viewModel
        // The lifecycle owner lets the binding observe the model's LiveData fields and refresh the
        // layout when they change.
        mBinding.lifecycleOwner = this
    }


    fun removeOnTopFragment(fragment: Fragment = this) {
        findNavController().popBackStack()
    }

    private fun showError()
    {
        // The layout must contain a CoordinatorLayout tagged "snackbar"; otherwise findViewWithTag
        // returns null and the cast throws.
        val view = root.findViewWithTag<View>("snackbar") as CoordinatorLayout
        AndroidUI.createSnackbar(context!!,R.color.colorError,view,getString(R.string.recovery_danied))
    }
    private fun showSuccess()
    {
        val view = root.findViewWithTag<View>("snackbar") as CoordinatorLayout
        // LENGTH_INDEFINITE keeps the message up until it is dismissed or its action is tapped, so
        // the user confirms before the screen closes.
        val snackbar:Snackbar = Snackbar.make(
            view,
            getString(R.string.recovery_successfully), Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setActionTextColor(
            ContextCompat.getColor(
                this.context!!,
                R.color.colorSecondary
            )
        )


        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                this.context!!,
                R.color.colorSuccess
            )
        )
        // Tapping "ok" pops the navigation back stack once, returning to the previous destination.
        snackbar.setAction("ok", object: View.OnClickListener{
            override fun onClick(view: View?) {
                removeOnTopFragment(this@FragmentRecoveryPassword)
            }
        })

        snackbar.show()

    }
    private fun getArgument()
    {
        // Only a non-null string under the "email" key is copied; missing arguments or a missing
        // key leave email null.
        arguments?.let { safeArgs ->
            safeArgs.getString("email")?.let { email = it }
        }
    }
    private fun setUpObserver(observable: FragmentRecoveryPasswordViewModel) {
        // With this fragment as owner, events arrive only while it is started, and the observer is
        // removed when it is destroyed.
        observable.isRecovered().observe(
            this,
            object : Observer<Event<Action?>?> {
                override fun onChanged(event: Event<Action?>?) {
                    // When getContentIfNotHandled yields null, the event is skipped without any
                    // handling.
                    val action: Action? = event?.getContentIfNotHandled()
                    if (action != null) {
                        // Events from any other object type throw, and so does an unknown
                        // qualifier below, so the view model may post only the three qualifiers
                        // handled here.
                        if (action.`object` is FragmentRecoveryPasswordViewModel) {
                            when(action.qualifier)
                            {
                                ActionConstants.RECOVERY_SUCCESSFULLY.action   -> showSuccess()
                                ActionConstants.RECOVERY_DANIED.action   -> showError()
                                ActionConstants.NAVIGATION_BACK.action

                                    -> removeOnTopFragment(this@FragmentRecoveryPassword)
                                else -> throw Exception("No viewModel valid")
                            }
                        } else {
                            throw Exception("No viewModel valid")
                        }

                    }


                }
            })
    }

    private fun initViewModelData(){
        email?.let {
            viewModel.email.value = it
        }
    }





}
