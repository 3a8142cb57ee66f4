/*
 * Runs the third step of registration, or the profile edit when the arguments carry the edit flag,
 * as a data-bound screen driven by FragmentRegistrationStepThreeViewModel. onCreate reads the
 * arguments into bundle and isEdit. onCreateView inflates the binding. onActivityCreated then
 * builds the view model from the activity and that bundle, attaches observers and calls OnCreate,
 * so the steps must run in that order. Navigation events from the view model open web pages, the
 * image picker, completion dialogs, error snackbars or go back. Field observers re-check each
 * input and decide whether Next is enabled.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.three

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.esafirm.imagepicker.features.ImagePicker

import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentRegistrationStepThreeBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.ui.others.BeSmartWebViewActivity
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.DialogUtility
import it.evdetec.besmart.utils.custom.Methods
import it.evdetec.besmart.utils.interfaces.OnDialogConfirmGeneric

class FragmentRegistrationStepThree : BaseFragment() {

    companion object {
        const val REQUEST_CODE_ACTION_CAMERA: Int = 600
        fun newInstance(): FragmentRegistrationStepThree {
            return FragmentRegistrationStepThree()
        }
    }


    /**
     * Set from the arguments in readDataIntent. When true, setUpValidation does not observe the
     * licence, the checkboxes, isNotItaly or the images.
     */
    private var isEdit: Boolean = false
    /**
     * Either the fragment arguments or an empty bundle. It is handed to ViewModelFactoryWithExtra
     * so the view model sees the same extras, which means onCreate must have run before
     * onActivityCreated uses it.
     */
    private lateinit var bundle: Bundle
    private lateinit var viewModel: FragmentRegistrationStepThreeViewModel
    private lateinit var mBinding: FragmentRegistrationStepThreeBinding

    /**
     * Stays -1 until startPicker stores a slot. It is not reset after a result, so any later
     * result carries the last slot that was picked.
     */
    private var index: Short = -1


    /**
     * The same view as mBinding.root, kept for the lookups in the enableNext observer and in
     * showError.
     */
    private lateinit var root: View
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs together with onResume, so OnResume may fire more than once per showing and must
        // tolerate repeats. A call before onActivityCreated has set viewModel is passed over.
        if (::viewModel.isInitialized) viewModel.OnResume()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readDataIntent()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is assigned in onActivityCreated, which the fragment lifecycle runs before
        // onResume, so the lateinit is set by the time this is reached.
        viewModel.OnResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        root = initDataBinding(inflater, container, savedInstanceState)
        return root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so a recreated fragment gets back the existing view model and
        // the factory arguments only matter the first time.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactoryWithExtra(activity!!, this.bundle)
        )
            .get(FragmentRegistrationStepThreeViewModel::class.java)
        // The observers use viewLifecycleOwner, which exists here because onCreateView has already
        // returned the root.
        setUpObserver(viewModel)
        mBinding.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh the
        // layout.
        mBinding.lifecycleOwner = this


        viewModel.OnCreate()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Tell the view model which image slot the picker was opened for
        data?.putExtra("index", this.index)
        // When data is null, for example if the picker returns nothing, no index is attached and
        // null is forwarded as is.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }


    // Leaves the whole registration flow, including the registration fragment itself
    @Suppress("UNUSED_PARAMETER")
    fun removeOnTopFragment(fragment: Fragment = this) {
        findNavController().popBackStack(R.id.fragmentRegistration, true)
    }

    /**
     * Pops only the top entry, which is one step back. A call with no arguments resolves to this
     * overload, so the dialog callbacks pass the fragment explicitly to reach the version that
     * leaves the whole flow.
     */
    fun removeOnTopFragment() {
        findNavController().popBackStack()
    }


    private fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container here; the fragment manager adds the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration_step_three,
            container,
            false
        )
        return mBinding.root
    }

    private fun readDataIntent() {
        // A null arguments value becomes an empty bundle, so the bundle field is always
        // initialised after onCreate.
        this.bundle = this.arguments ?: Bundle()
        // A missing flag or bundle means registration mode, not edit mode.
        isEdit = bundle.getBoolean(IntentConstants.INTENT_EDIT_PROFILE.intentArg, false)
    }

    /**
     * This method and the three after it each open BeSmartWebViewActivity with a fixed page
     * address under DATA_INTENT_WEB_URL. If the fragment has no context, they do nothing.
     */
    internal fun goToViewPrivacy() {
        this.context?.let {
            val intent = Intent(it, BeSmartWebViewActivity::class.java)
            intent.putExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg, "https://app.sample-host.example/privacy")
            startActivity(intent)
        }
    }

    internal fun goToViewManualUse() {
        this.context?.let {
            val intent = Intent(it, BeSmartWebViewActivity::class.java)
            intent.putExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg, "https://app.sample-host.example/manual")
            startActivity(intent)
        }
    }

    internal fun goToViewRules() {
        this.context?.let {
            val intent = Intent(it, BeSmartWebViewActivity::class.java)
            intent.putExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg, "https://app.sample-host.example/rules")
            startActivity(intent)
        }
    }

    internal fun goToViewTerms() {
        this.context?.let {
            val intent = Intent(it, BeSmartWebViewActivity::class.java)
            intent.putExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg, "https://app.sample-host.example/terms")
            startActivity(intent)
        }
    }

    internal fun startPicker(index: Short) {
        // The slot must be stored before launching the picker, because onActivityResult reads it
        // back when the result arrives.
        this.index = index
        ImagePicker.create(this).start()
    }

    private fun setUpObserver(observable: FragmentRegistrationStepThreeViewModel) {

        // An event is acted on only when contentIfNotHandled returns non-null.
        observable.navigation.observe(viewLifecycleOwner, Observer { it ->
            it?.let { event ->
                event.contentIfNotHandled?.let { action ->
                    if (action.`object` !is FragmentRegistrationStepThreeViewModel) {
                        throw Exception("No viewModel valid")
                    }
                    when (action.qualifier) {
                        ActionConstants.NAVIGATION_VIEW_RULES.action -> {
                            goToViewRules()
                        }
                        ActionConstants.NAVIGATION_VIEW_MANUAL_USE.action -> {
                            goToViewManualUse()
                        }
                        ActionConstants.NAVIGATION_VIEW_PRIVACY.action -> {
                            goToViewPrivacy()
                        }
                        ActionConstants.NAVIGATION_VIEW_TERMS.action -> {
                            goToViewTerms()
                        }
                        ActionConstants.PICK_IMAGE.action -> {
                            // For PICK_IMAGE the extras must be a Short slot number, otherwise the
                            // cast throws.
                            startPicker(action.extras as Short)
                        }
                        // NAVIGATION_NEXT and REGISTRATION_UPDATE differ only in the dialog texts.
                        // Confirming either one pops back past fragmentRegistration.
                        ActionConstants.NAVIGATION_NEXT.action -> {
                            val dialog =
                                DialogUtility(getString(R.string.registration_completed), getString(
                                    R.string.registration_completed_subtitle))
                            dialog.generic(context!!, activity!!, object : OnDialogConfirmGeneric {
                                override fun OnConfirm() {
                                    this@FragmentRegistrationStepThree.removeOnTopFragment(this@FragmentRegistrationStepThree)
                                }
                            })
                        }
                        ActionConstants.REGISTRATION_UPDATE.action -> {
                            val dialog =
                                DialogUtility(getString(R.string.registration_completed_edit), getString(
                                    R.string.registration_completed_edit_subtitle))
                            dialog.generic(context!!, activity!!, object : OnDialogConfirmGeneric {
                                override fun OnConfirm() {
                                    this@FragmentRegistrationStepThree.removeOnTopFragment(this@FragmentRegistrationStepThree)
                                }
                            })
                        }
                        // The extras must be the message String that is shown in the snackbar.
                        ActionConstants.REGISTRATION_SAVE_ERROR.action, ActionConstants.PROFILE_ERROR.action -> {
                            this.showError(action.extras as String)
                        }
                        ActionConstants.NAVIGATION_BACK.action -> {
                            this@FragmentRegistrationStepThree.removeOnTopFragment()
                        }
                        else -> throw Exception("No action valid")
                    }

                }
            }
        })
        this.setUpValidation(observable)
    }

    private fun setUpValidation(observable: FragmentRegistrationStepThreeViewModel) {
        // Every field observer follows the same pattern: check its own field, set or clear that
        // EditText's error, then call validateAllField so the whole form is re-checked.
        observable.borndate.observe(viewLifecycleOwner, Observer {
            if (!viewModel.validateBornDate()) {
                mBinding.root.findViewById<EditText>(R.id.borndate).error =
                    getString(R.string.registration_born_date_hint)
            } else {
                mBinding.root.findViewById<EditText>(R.id.borndate).error = null
            }
            viewModel.validateAllField()
        })
        observable.expireDate.observe(viewLifecycleOwner, Observer {
            if (!viewModel.validateExpireDate()) {
                mBinding.root.findViewById<EditText>(R.id.expireDate).error =
                    getString(R.string.registration_expire_date_hint)
            } else {
                mBinding.root.findViewById<EditText>(R.id.expireDate).error = null
            }
            viewModel.validateAllField()
        })

        observable.cf.observe(viewLifecycleOwner, Observer {
            if (!viewModel.validateCf()) {
                mBinding.root.findViewById<EditText>(R.id.cf).error =
                    getString(R.string.registration_cf_hint)
            } else {
                mBinding.root.findViewById<EditText>(R.id.cf).error = null
            }
            viewModel.validateAllField()
        })

        observable.document_number.observe(viewLifecycleOwner, Observer {
            if (!viewModel.validateDocumentNumber()) {
                mBinding.root.findViewById<EditText>(R.id.document_number).error =
                    getString(R.string.registration_number_document_hint)
            } else {
                mBinding.root.findViewById<EditText>(R.id.document_number).error = null
            }
            viewModel.validateAllField()
        })


        observable.emitted_from.observe(viewLifecycleOwner, Observer {
            if (!viewModel.validateEmittedFrom()) {
                mBinding.root.findViewById<EditText>(R.id.emitted_from).error =
                    getString(R.string.registration_emitted_from_hint)
            } else {
                mBinding.root.findViewById<EditText>(R.id.emitted_from).error = null
            }
            viewModel.validateAllField()
        })

        // In edit mode, changes to these values do not trigger validateAllField from this
        // fragment.
        if (!isEdit) {
            observable.license_number.observe(viewLifecycleOwner, Observer {
                if (!viewModel.validateLicenseNumber()) {
                    mBinding.root.findViewById<EditText>(R.id.license_number).error =
                        getString(R.string.registration_number_driving_licence_hint)
                } else {
                    mBinding.root.findViewById<EditText>(R.id.license_number).error = null
                }
                viewModel.validateAllField()
            })
            observable.terms.observe(viewLifecycleOwner, Observer {
                viewModel.validateAllField()
            })

            observable.privacy.observe(viewLifecycleOwner, Observer {
                viewModel.validateAllField()
            })

            observable.rules.observe(viewLifecycleOwner, Observer {
                viewModel.validateAllField()
            })

            observable.manual_use.observe(viewLifecycleOwner, Observer {
                viewModel.validateAllField()
            })

            observable.isNotItaly.observe(viewLifecycleOwner, Observer {
                viewModel.validateAllField()
            })

            // Each image slot is observed separately. The form is re-checked only while
            // validateIsNotItaly returns true.
            observable.uriImages.forEach { it ->
                it.observe(viewLifecycleOwner, Observer {
                    if (viewModel.validateIsNotItaly()) {
                        viewModel.validateAllField()
                    }
                })
            }
        }




        // The latest enableNext value switches the Next button through Methods.toogleButton.
        observable.enableNext.observe(viewLifecycleOwner, Observer {
            Methods.toogleButton(root.findViewById<Button>(R.id.next), it)
        })
    }


    /**
     * Needs an attached fragment because of context!!. The snackbar host is the view tagged
     * "snackbar", and the cast throws if that view is missing or is not a CoordinatorLayout.
     */
    internal fun showError(error: String) {
        AndroidUI.createSnackbar(
            context!!,
            R.color.colorError,
            root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
            error
        )
    }
}
