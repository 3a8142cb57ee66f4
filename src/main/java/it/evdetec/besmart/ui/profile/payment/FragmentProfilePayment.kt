/*
 * Shows a payment list and reacts to one-shot actions sent by FragmentProfilePaymentViewModel. The
 * layout is inflated in onCreateView. The view model is created only in onActivityCreated, where
 * it is bound to the layout and its navigation stream is observed. After that, onResume and
 * setUserVisibleHint ask it to check the login and reload. Each Action event it posts becomes a
 * login jump, a back pop or an error snackbar.
 */
package it.evdetec.besmart.ui.profile.payment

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
import androidx.recyclerview.widget.LinearLayoutManager

import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentProfilePaymentBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentProfilePayment : Fragment() {

    private lateinit var root: View
    private lateinit var mNavController: NavController
    private lateinit var viewModel: FragmentProfilePaymentViewModel
    private lateinit var mBinding: FragmentProfilePaymentBinding

    companion object {
        fun newInstance() = FragmentProfilePayment()
    }

    /**
     * Every action must carry the view model as its object and one of the four handled qualifiers,
     * otherwise this throws on the main thread. Events whose content comes back null are skipped.
     */
    val paymentObserver = Observer<Event<Action>> {
        it?.let { event ->
            event.contentIfNotHandled?.let { actionContent ->
                if (actionContent.`object` !is FragmentProfilePaymentViewModel) throw Exception("No viewModel valid")
                when (actionContent.qualifier) {
                    ActionConstants.NETWORK_MISSING.action -> showError(Throwable("Connessione assente"))
                    ActionConstants.NAVIGATION_LOGIN.action -> goToLogin()
                    ActionConstants.NAVIGATION_BACK.action -> goBack()
                    // A failed fetch lands here, and the snackbar shows a fixed text rather than
                    // the Throwable that the view model put in extras.
                    ActionConstants.NOTIFICATION_SHOW_ERROR.action -> showError(Throwable("Nessun Pagamento"))
                    else -> throw Exception("No action valid")
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle runs onActivityCreated before onResume, so the lateinit viewModel is set
        // here. Each resume repeats the login check and the fetch.
        viewModel.OnResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This callback can fire before onActivityCreated, so the check avoids reading an unset
        // lateinit. Once the view model is set, both showing and hiding trigger a reload.
        if (::viewModel.isInitialized)
            viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! throws if no activity is attached. ViewModelProviders keeps one instance for this
        // fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(activity!!)).get(FragmentProfilePaymentViewModel::class.java)

        setObservers(viewModel)

        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        mBinding.paymentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_payment, container, false)
        return mBinding.root
    }

    private fun setObservers(observable: ViewModel) {
        if (observable !is FragmentProfilePaymentViewModel) throw Exception("Not a valid observable is passing")
        // With the fragment as lifecycle owner, delivery stops once the fragment is destroyed.
        observable.navigation.observe(this, paymentObserver)

    }

    private fun goBack(){
        this.mNavController.popBackStack()
    }

    private fun goToLogin() {
        this.mNavController.navigate(R.id.action_login)
    }

    private fun goToDetail(notification: Notification) {
        val bundle = Bundle().apply {
            putParcelable(IntentConstants.DATA_INTENT_NOTIFICATION.intentArg, notification)
        }
        this.mNavController.navigate(R.id.action_notification_detail, bundle)
    }

    private fun showError(error: Throwable) {
        // The layout must hold a CoordinatorLayout tagged snackbar, or the cast throws. A detached
        // fragment makes context!! throw.
        AndroidUI.createSnackbar(context!!, R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout, error.message)
    }

}
