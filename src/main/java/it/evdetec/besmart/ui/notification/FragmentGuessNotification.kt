/*
 * Shows the notification list and turns the view model's navigation events into screen changes or
 * error snackbars. onCreateView inflates the layout first, and then onActivityCreated gets the
 * view model, subscribes to its navigation LiveData and binds it, so the binding must already
 * exist. Each Event is checked for a FragmentGuessNotificationViewModel source and passed by its
 * qualifier to goToDetail, goToLogin or showError. onResume and setUserVisibleHint start the view
 * model's login check or list request.
 */
package it.evdetec.besmart.ui.notification

import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentGuessNotificationBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentGuessNotification : Fragment() {
    private lateinit var mBinding: FragmentGuessNotificationBinding
    private lateinit var mNavController: NavController
    private lateinit var root: View

    private lateinit var viewModel: FragmentGuessNotificationViewModel

    /**
     * Acts only when getContentIfNotHandled returns non-null content, so each Event is handled at
     * most once here. An action whose object is not a FragmentGuessNotificationViewModel is only
     * logged. Extras are cast to the type each qualifier implies, so a mismatched extra throws
     * ClassCastException.
     */
    private val notificationObserver: Observer<Event<Action>> = object : Observer<Event<Action>> {
        override fun onChanged(event: Event<Action>?) {
            event?.let {
                it.getContentIfNotHandled()?.let { action ->
                    if (action.`object` is FragmentGuessNotificationViewModel)
                    {
                        if (action.qualifier == ActionConstants.NAVIGATION_NEW_ACTIVITY.action) {
                            // nothing to do for this navigation
                        } else if (action.qualifier == ActionConstants.NAVIGATION_NOTIFICATION_DETAIL.action) {
                            // For this qualifier the view model puts the clicked Notification in
                            // extras.
                            val notification = action.getExtras() as Notification
                            goToDetail(notification)
                        } else if (action.qualifier == ActionConstants.NAVIGATION_LOGIN.action) {
                            goToLogin()
                        } else if (action.qualifier == ActionConstants.NETWORK_MISSING.action) {
                            showError(Throwable("Connessione assente"))
                        } else if (action.qualifier == ActionConstants.NOTIFICATION_SHOW_ERROR.action) {
                            // Rebuilds a Throwable from localizedMessage because showError reads
                            // only message.
                            val error = action.getExtras() as Throwable
                            showError(Throwable(error.localizedMessage))
                        } else {
                            Log.e(
                                this@FragmentGuessNotification.javaClass.simpleName,
                                this@FragmentGuessNotification.javaClass.simpleName + " No qualified valid"
                            )
                        }
                    } else {
                        Log.e(
                            this@FragmentGuessNotification.javaClass.simpleName,
                            this@FragmentGuessNotification.javaClass.simpleName + " No viewModel valid"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up once here and reused by goToLogin, goToDetail and goToSupportChat.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is assigned in onActivityCreated, which runs before onResume, so it is
        // initialized here. On each resume the view model checks login again and then either
        // reloads the list or emits a login action.
        viewModel.OnResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in root so that showError can later search it for the snackbar container.
        root = initDataBinding(inflater,container,savedInstanceState)
        return root
    }

    /**
     * Does nothing until onActivityCreated has set viewModel. It calls OnCreate whatever
     * isVisibleToUser is, so hiding the page also triggers a login check or request.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::viewModel.isInitialized) viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built through a ViewModelFactory made from the host activity and scoped to this
        // fragment, so the same instance is returned while the fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(activity!!)
        ).get(FragmentGuessNotificationViewModel::class.java)

        // The observer uses this fragment as lifecycle owner, so navigation events are delivered
        // only while the fragment is at least started.
        setObservers(viewModel)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this

        // Gives the RecyclerView a vertical, non-reversed layout.
        mBinding.reservationList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Returns the same observer instance that setObservers registers.
     */
    fun getNotificationObserver (): Observer<Event<Action>> {
        return notificationObserver
    }

    companion object {
        fun newInstance(): FragmentGuessNotification {

            return FragmentGuessNotification()
        }
    }

    private fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_guess_notification,
                container,
                false
            );

        return mBinding.root;
    }

    /**
     * Only a FragmentGuessNotificationViewModel exposes navigation. Any other ViewModel is logged
     * and left unobserved.
     */
    private fun setObservers(observable: ViewModel) {
        if (observable is FragmentGuessNotificationViewModel) {
            observable.navigation.observe(this, notificationObserver)
        } else {
            Log.e(
                javaClass.simpleName,
                javaClass.simpleName + " Not a valid observable is passing"
            )
        }
    }

    private fun goToLogin() {
        mNavController.navigate(R.id.action_login)
    }

    private fun goToDetail(notification: Notification) {
        val bundle = Bundle()
        // The notification is passed as a Parcelable under the DATA_INTENT_NOTIFICATION key.
        bundle.putParcelable(IntentConstants.DATA_INTENT_NOTIFICATION.intentArg, notification)
        mNavController.navigate(R.id.action_notification_detail, bundle)
    }

    fun goToSupportChat() {
        mNavController.navigate(R.id.action_chat)
    }

    private fun showError(error: Throwable) {
        val context = context!!
        val backgroundColor = R.color.colorError
        // Requires a CoordinatorLayout tagged "snackbar" inside root. A missing view, or one of
        // another type, makes this cast throw.
        val view = root.findViewWithTag<View>("snackbar") as CoordinatorLayout
        val message = error.message

        AndroidUI.createSnackbar(context, backgroundColor, view, message)
    }
}
