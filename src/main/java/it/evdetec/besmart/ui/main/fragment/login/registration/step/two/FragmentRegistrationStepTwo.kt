/*
 * Runs a registration step that collects the via, zip, city, province and country values through a
 * data-bound view model. onCreate keeps the incoming arguments, onCreateView inflates the binding,
 * and onActivityCreated gets the view model, registers observers, binds it and calls OnCreate.
 * Observers on each field set or clear per-field errors, ask the view model to recheck all fields,
 * and enable or disable the next button from enableNext. One-shot navigation events either show a
 * snackbar error, pop back, or copy the field values into the argument Bundle and navigate with
 * action_next.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.two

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
import it.evdetec.besmart.R
import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentRegistrationStepTwoBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThree
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.custom.Methods

class FragmentRegistrationStepTwo : BaseFragment()
{
    companion object
    {
        fun newInstance() = FragmentRegistrationStepTwo()
    }

    //<editor-fold desc="Define">
    //Data mainBinding value
    private lateinit var mBinding: FragmentRegistrationStepTwoBinding
    //ViewModel value
    private lateinit var viewModel: FragmentRegistrationStepTwoViewModel
    //Interface Utente
    private lateinit var root : View
    //Parametri ricevuti dal dataIntent
    private lateinit var dataArg : Bundle
    //</editor-fold>

    //<editor-fold desc="Base Activity Method">
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This runs on every visibility change, both when shown and when hidden, once viewModel
        // is assigned.
        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // addOnTopFragment writes into dataArg, which is assigned here only when the fragment was
        // given arguments.
        readDataIntent()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is assigned in onActivityCreated, which the fragment lifecycle runs before
        // onResume.
        viewModel.OnResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        this.root = initDataBinding(inflater, container, savedInstanceState)

        return this.root
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_step_two, container, false)

        return this.mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the provider to this fragment ties the view model to the fragment's lifecycle,
        // and activity!! requires the fragment to be attached.
        this.viewModel = ViewModelProviders.of(this, ViewModelFactory(this.activity!!)).get(FragmentRegistrationStepTwoViewModel::class.java)

        // Observers use viewLifecycleOwner, which exists only after onCreateView, so they are
        // registered here and not in onCreate.
        setUpObserver(this.viewModel)

        this.mBinding.viewModel = this.viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // values change.
        this.mBinding.lifecycleOwner = this
        this.viewModel.OnCreate()
    }
    //</editor-fold>

    //<editor-fold desc="Internal Methods">
    //Rimuove il fragment in cima allo stack di navigazione
    @JvmOverloads
    fun removeOnTopFragment(fragment: Fragment = this) { findNavController().popBackStack() }

    //Passa i dati inseriti al passo successivo della registrazione
    fun addOnTopFragment(fragment: Fragment = this)
    {
        // Only the type of the passed instance is checked; the navigation itself goes through
        // R.id.action_next.
        if (fragment is FragmentRegistrationStepThree)
        {
            // The values are added to the same Bundle received as arguments, so the next
            // destination gets them together with any keys it already held; a null LiveData value
            // is stored as a null string.
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_VIA.intentArg, this.viewModel.via.value)
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_ZIP.intentArg, this.viewModel.zip.value)
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_CITY.intentArg, this.viewModel.city.value)
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_PROVINCE_ID.intentArg, this.viewModel.provinceId.value)
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_PROVINCE.intentArg, this.viewModel.province.value)
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_COUNTRY.intentArg, this.viewModel.country.value)
            dataArg.putString(IntentConstants.DATA_INTENT_REGISTRATION_COUNTRY_ID.intentArg, this.viewModel.countryId.value)

            findNavController().navigate(R.id.action_next, dataArg)
        }
        else
        {
            // Any other fragment type ends in this exception.
            throw Exception("Destinazione navigazione non valida")
        }
    }
    //</editor-fold>

    //<editor-fold desc="Read Data Intent">
    //Leggi dati provenienti dal'activity chiamante
    private fun readDataIntent()
    {
        // The !! cannot fail here because of the null check just before it.
        if(this.arguments != null) this.dataArg = this.arguments!!
    }
    //</editor-fold>

    //<editor-fold desc="Show Notification">
    private fun showError(error: Throwable) { AndroidUI.createSnackbar(this.context!!, R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout, error.message) }
    //</editor-fold>

    //<editor-fold desc="Action Event Observer">
    private fun setUpObserver(observable: FragmentRegistrationStepTwoViewModel){
        observable.navigation.observe(viewLifecycleOwner, object : Observer<Event<out Action>?> {
            override fun onChanged(event: Event<out Action>?) {
                if (event != null) {
                    // A null result means the event yields no content, and it is then ignored.
                    val action: Action? = event.getContentIfNotHandled()
                    if (action != null) {
                        // Only actions carrying this view model type are accepted; anything else
                        // throws.
                        if (action.`object` !is FragmentRegistrationStepTwoViewModel) throw Exception("No viewModel valid") else {
                            when (action.qualifier)
                            {
                                // PROFILE_ERROR carries a String that is wrapped in a Throwable,
                                // while NOTIFICATION_SHOW_ERROR must already carry a Throwable, or
                                // the cast throws ClassCastException.
                                ActionConstants.PROFILE_ERROR.action -> showError(Throwable(action.getExtras() as String))
                                ActionConstants.NOTIFICATION_SHOW_ERROR.action -> showError(action.getExtras() as Throwable)
                                ActionConstants.NETWORK_MISSING.action -> showError(Throwable("Connessione assente"))
                                ActionConstants.NAVIGATION_BACK.action -> removeOnTopFragment()
                                // The new instance serves only to pass the type check in
                                // addOnTopFragment.
                                ActionConstants.NAVIGATION_NEXT.action -> addOnTopFragment(FragmentRegistrationStepThree.newInstance())
                                else -> throw Exception("No action valid")
                            }
                        }
                    }
                }
            }
        })

        // Validation observers are registered after the navigation observer, on the same view
        // lifecycle owner.
        setUpValidation(observable)
    }

    private fun setUpValidation(observable: FragmentRegistrationStepTwoViewModel)
    {
        observable.via.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(string: String?) {
                // On each change, the EditText shows the hint text as its error when validateVia
                // fails and clears it otherwise, and then the whole form is rechecked.
                if (!viewModel.validateVia()) mBinding.root.findViewById<EditText>(R.id.via).setError(getString(R.string.registration_via_hint)) else mBinding.root.findViewById<EditText>(R.id.via).setError(null)
                viewModel.validateAllField()
            }
        })

        observable.zip.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(string: String?) {
                // Same pattern as via, using validateZip and the zip hint.
                if (!viewModel.validateZip()) mBinding.root.findViewById<EditText>(R.id.zip).setError(getString(R.string.registration_zip_hint)) else mBinding.root.findViewById<EditText>(R.id.zip).setError(null)
                viewModel.validateAllField()
            }
        })

        observable.city.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(string: String?) {
                // Same pattern as via, using validateCity and the city hint.
                if (!viewModel.validateCity()) mBinding.root.findViewById<EditText>(R.id.city).setError(getString(R.string.registration_city_hint)) else mBinding.root.findViewById<EditText>(R.id.city).setError(null)
                viewModel.validateAllField()
            }
        })

        observable.province.observe(viewLifecycleOwner, object : Observer<String?> {
            // Province and country get no per-field error and only trigger the whole-form recheck.
            override fun onChanged(string: String?) { viewModel.validateAllField() }
        })

        observable.country.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(string: String?) { viewModel.validateAllField() }
        })

        observable.enableNext.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            // The next button follows enableNext, and a null value is passed on to toogleButton
            // unchanged.
            override fun onChanged(aBoolean: Boolean?) { Methods.toogleButton(root.findViewById<Button>(R.id.next), aBoolean) }
        })
    }
    //</editor-fold>
}
