/*
 * Shows one notification in a data-bound layout and reports whether marking it as read worked.
 * onCreateView reads the Notification parcelable from the arguments and inflates the binding.
 * onActivityCreated then builds the view model through a factory that receives that notification,
 * subscribes to its navigation events, binds it and starts the read request. Each event the view
 * model emits comes back through notificationObserver, which turns it into a back press or a
 * snackbar. mNotification is lateinit, so the arguments must hold the notification before
 * onActivityCreated runs.
 */
package it.evdetec.besmart.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentNotificationDetailBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentNotificationDetail : Fragment(){

    // *** ATTRIBUTES ***
    private lateinit var mNavController: NavController
    /**
     * Set only by readNavigationArgument; if the arguments are null it stays uninitialized and the
     * factory call in onActivityCreated throws.
     */
    private lateinit var mNotification: Notification

    // *** MVVM ***
    private lateinit var mBinding: FragmentNotificationDetailBinding
    private lateinit var viewModel: FragmentNotificationDetailViewModel
    private lateinit var root: View

    companion object { fun newInstance() = FragmentNotificationDetail() }

    // *** LIFECYCLE ***

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This hint can arrive before onActivityCreated, so the check avoids reading the lateinit
        // early. Once the view model exists, every hint change, visible or not, sends the read
        // request again.
        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNavController = findNavController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onActivityCreated, which hands mNotification to the view model factory.
        readNavigationArgument()
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so ViewModelProviders returns the same instance across
        // configuration changes and the factory is only used to create it the first time.
        viewModel = ViewModelProviders.of(this, ViewModelFactoryWithExtra(activity!!, mNotification)).get(FragmentNotificationDetailViewModel::class.java)
        setObservers(viewModel)
        mBinding.viewModel = viewModel
        // Needed so binding expressions that read LiveData update with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        viewModel.OnCreate()
    }

    // *** PRIVATE METHODS ***

    private fun showError(error: Throwable){
        // The snackbar is anchored on the view tagged "snackbar" inside the inflated root, so the
        // layout must contain such a tag.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag("snackbar"), error.message)
    }

    private fun showRead(success: Throwable){
        AndroidUI.createSnackbar(context!!, R.color.colorSuccess, root.findViewWithTag("snackbar"), success.message)
    }

    private fun readNavigationArgument(){
        arguments?.let {
            mNotification = it.getParcelable(IntentConstants.DATA_INTENT_NOTIFICATION.intentArg)
        }
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, container, false)
        return mBinding.root
    }

    private fun setObservers(observable: ViewModel){
        // Only the detail view model is accepted; any other ViewModel throws at once.
        when(observable){
            is FragmentNotificationDetailViewModel -> {
                observable.navigation.observe(this, notificationObserver)
            } else -> throw Exception("Not a valid observable is passing")
        }
    }

    private fun goBack(){
        mNavController.navigate(R.id.action_login)
    }

    // *** OBSERVERS ***

    val notificationObserver = Observer<Event<Action>> {
        // An event whose content comes back null is skipped, so a given Action is acted on at most
        // once.
        when(val contentNotHandled = it?.contentIfNotHandled){
            null -> ""
            else -> {
                // Actions are handled only when their sender is the detail view model; anything
                // else throws.
                when(contentNotHandled.`object`){
                    is FragmentNotificationDetailViewModel -> {
                        when(contentNotHandled.qualifier){

                            ActionConstants.NAVIGATION_BACK.action -> {
                                activity?.onBackPressed()
                            }

                            //Notification_READ
                            ActionConstants.NOTIFICATION_READ_ERROR.action -> {
                                // The view model stores the request error in extras, so it is cast
                                // back to Throwable and its localized message rewrapped for the
                                // snackbar.
                                showError(Throwable((contentNotHandled.extras as Throwable).localizedMessage))
                            }
                            ActionConstants.NOTIFICATION_READ_SUCCESSFULLY.action -> {
                                // The Throwable only carries the success text for showRead.
                                showRead(Throwable(getString(R.string.notification_readed)))
                            }

                            ActionConstants.NETWORK_MISSING.action -> {
                                // Nothing To do
                            }
                            else -> {
                                // Any qualifier not listed above throws inside the observer on the
                                // main thread.
                                throw Exception("No action valid")
                            }
                        }
                    }
                    else -> throw Exception("No viewModel valid")
                }
            }
        }
    }

}
