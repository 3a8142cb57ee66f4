/*
 * Hosts the screen for adding a damage to a vehicle: it reads a plate id from the navigation
 * arguments, builds the view model with that id through a factory, binds the layout to it and
 * reacts to the view model's navigation events. The order matters: onCreateView reads the argument
 * and inflates the binding, and then onActivityCreated creates the view model, hands it to the
 * binding and subscribes to it. Each event's qualifier selects one response: an error snackbar,
 * navigation to login, or popping the back stack. The view model's OnCreate runs from
 * setUserVisibleHint and its OnResume runs from onResume.
 */
package it.evdetec.besmart.ui.booking.check.damage.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentAddNewDamageBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event
import java.lang.ref.WeakReference

class FragmentAddNewDamage: Fragment() {


    //region /** VARIABLES */
    private lateinit var root: View
    private lateinit var mBinding: FragmentAddNewDamageBinding
    private lateinit var viewModel: FragmentAddNewDamageViewModel
    private lateinit var mNavController: NavController
    private var mReservation: Reservation? = null
    private var mPlateId: String = ""
    //endregion

    //region /** CYCLE */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up once and kept, so goBack and goToLogin reuse the same controller.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // In the fragment lifecycle this runs after onActivityCreated, so viewModel is already
        // assigned; on every resume the view model checks login again and rebuilds its damage
        // list.
        viewModel.OnResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads mPlateId before onActivityCreated hands it to the ViewModel factory. With no
        // arguments, or no plate id among them, mPlateId is an empty string.
        readNavigationArgument()
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }


    /**
     * Runs viewModel.OnCreate once onActivityCreated has assigned viewModel.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory is used only when no view model is stored for this fragment yet, so after a
        // configuration change the existing instance comes back and the plate id given here is not
        // applied.
        viewModel = ViewModelProviders.of(this, ViewModelFactoryWithExtra(this.activity!!, mPlateId)).get(FragmentAddNewDamageViewModel::class.java)
        // A view model kept across a configuration change shows its dialogs on the new activity.
        viewModel.activityRef = WeakReference(this.activity!!)
        setObservers(viewModel)


        mBinding.viewModel = viewModel
        // Lets LiveData expressions in the layout update within this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        val gridDamage = mBinding.gridDamage
        // The damage types are laid out in a grid three columns wide.
        val mLayoutManager = GridLayoutManager(context, 3)
        gridDamage.layoutManager = mLayoutManager
    }

    //region /** NAVIGATION */
    private fun readNavigationArgument(){
        arguments?.let {
            // A missing key makes getString return null, which becomes an empty plate id.
            mPlateId = it.getString(IntentConstants.DATA_INTENT_VEHICLE_PLATE_ID.intentArg)
                ?: ""
        }
    }

    //endregion

    //region /** DATA BINDING */
    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_damage, container, false)
        return mBinding.root
    }
    //endregion

    private fun setObservers(observable: ViewModel) {
        if (observable is FragmentAddNewDamageViewModel) {
            // The fragment is the lifecycle owner, so events are delivered only while it is at
            // least started.
            observable.navigation.observe(this, addNewDamageObserver)
        }else{
            // Any other ViewModel type makes this throw.
            throw Exception("Not a valid observable is passing")
        }
    }

    //region /** NAVIGATION ACTION */
    private fun goBack(){
        mNavController.popBackStack()
    }

    private fun goToLogin(){
        mNavController.navigate(R.id.action_login)
    }
    //endregion

    //region /** ERROR */
    private fun showError(error: Throwable){
        // The snackbar is attached to the view tagged "snackbar" in the layout, which must be a
        // CoordinatorLayout, or the cast fails.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout, error.message)
    }
    //endregion


    /** OBSERVERS */
    val addNewDamageObserver = Observer<Event<Action>>{
        // When contentIfNotHandled gives null, the block below is skipped and this emission does
        // nothing.
        val event = it?.contentIfNotHandled
        event?.let { action ->
            if (action.`object` is FragmentAddNewDamageViewModel){
                if (action.qualifier == ActionConstants.NETWORK_MISSING.action){
                    showError(Throwable("Connessione assente"))
                }else if (action.qualifier == ActionConstants.NAVIGATION_LOGIN.action){
                    goToLogin()
                }else if (action.qualifier == ActionConstants.NAVIGATION_BACK.action){
                    goBack()
                }else if (action.qualifier == ActionConstants.CONFIRM_ADDED_DAMAGE.action){
                    // A confirmed damage ends the screen the same way as back, by popping the back
                    // stack.
                    goBack()
                }else{
                    // Any qualifier not listed above throws on the main thread.
                    throw Exception("No action valid")
                }
            }else{
                throw Exception("No viewModel valid")
            }
        }
    }

    /** COMPANION */
    companion object {
        /**
         * The fragment is created with no arguments, so mPlateId stays an empty string.
         */
        fun newInstance(): FragmentAddNewDamage {
            return FragmentAddNewDamage()
        }
    }
}
