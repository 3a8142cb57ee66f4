/*
 * Shows the signed-in user's coupon list and reacts to one-shot actions from its view model.
 * onCreateView inflates the data-bound layout, then onActivityCreated gets the view model through
 * ViewModelFactory, wires the observer, binds the view model and gives the coupon list a vertical
 * layout manager. Loading is started by the view model from onResume and from visibility changes.
 * Each Action event it posts on navigation is turned by couponObserver into an error snackbar, a
 * back pop or a jump to login.
 */
package it.evdetec.besmart.ui.profile.coupon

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
import it.evdetec.besmart.databinding.FragmentProfileCouponBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.model.notification.Notification
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentProfileCoupon : Fragment() {

    /**
     * Set in onCreateView via initDataBinding; onActivityCreated reads it, so the inflate must
     * come first.
     */
    private lateinit var mBinding : FragmentProfileCouponBinding

    companion object {
        fun newInstance() = FragmentProfileCoupon()
    }

    private lateinit var viewModel: FragmentProfileCouponViewModel

    private lateinit var mNavController: NavController
    private lateinit var root: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a NavController for this fragment to exist when onCreate runs, or
        // findNavController throws.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()

        // Runs after onActivityCreated, so viewModel is set; every resume repeats the login check
        // and issues a fresh coupon request.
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The flag is ignored, so both showing and hiding trigger a login check and reload once
        // the view model exists; before onActivityCreated, onResume does the first load.
        if (::viewModel.isInitialized)
            viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same instance and its adapter survive recreation;
        // activity!! throws if the fragment is detached.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(activity!!)
        ).get(FragmentProfileCouponViewModel::class.java)
        setObservers(viewModel)

        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this

        mBinding.couponList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
    }

    private fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_coupon,
            container,
            false
        )

        return mBinding.root
    }

    /**
     * Only the coupon view model is accepted; any other ViewModel throws. The fragment is the
     * lifecycle owner, so events stop arriving once it is destroyed.
     */
    private fun setObservers(observable: ViewModel) {
        if (observable is FragmentProfileCouponViewModel) {
            (observable)
                .navigation
                .observe(this, couponObserver)
        }
        else
            throw Exception("Not a valid observable is passing")
    }

    /**
     * Events whose contentIfNotHandled is null are skipped; only actions whose object is the
     * coupon view model are handled, anything else throws.
     */
    val couponObserver =
        Observer<Event<Action>> { event ->
            event?.contentIfNotHandled?.let { action ->
                if (action.`object` is FragmentProfileCouponViewModel) {
                    // Qualifiers other than these four throw, so a new action posted by the view
                    // model needs its own branch here.
                    when (action.qualifier) {
                        // The view model stores the failing Throwable in extras before posting
                        // this action, so the cast holds for that source.
                        ActionConstants.NOTIFICATION_SHOW_ERROR.action -> showError(action.extras as Throwable)

                        ActionConstants.NETWORK_MISSING.action -> {
                            // Shows a fixed message rather than anything taken from the action.
                            showError(Throwable("Connessione assente"))
                        }
                        ActionConstants.NAVIGATION_BACK.action -> {
                            goBack()
                        }
                        ActionConstants.NAVIGATION_LOGIN.action -> {
                            goToLogin()
                        }
                        else -> {
                            throw Exception("No action valid")
                        }
                    }
                } else {
                    throw Exception("No viewModel valid")
                }
            }
        }

    private fun goBack() {
        mNavController.popBackStack()
    }

    private fun goToLogin() {
        mNavController.navigate(R.id.action_login)
    }

    /**
     * Passes the notification as a Parcelable under the notification intent key to the detail
     * destination.
     */
    private fun goToDetail(notification: Notification) {
        val bundle = Bundle()
        bundle.putParcelable(IntentConstants.DATA_INTENT_NOTIFICATION.intentArg, notification)

        mNavController.navigate(R.id.action_notification_detail, bundle)
    }

    /**
     * The layout must hold a CoordinatorLayout tagged "snackbar"; if the tag is missing or names
     * another view type, the cast throws. context!! throws when detached.
     */
    private fun showError(error: Throwable) {
        val context = context!!
        AndroidUI.createSnackbar(
            context,
            R.color.colorError,
            root.findViewWithTag<View>("snackbar") as CoordinatorLayout,
            error.message
        )
    }
}
