/*
 * Hosts the support screen. It inflates a data-bound layout, binds it to a fragment-scoped
 * FragmentGuessSupportViewModel, and turns that model's navigation events into NavController moves
 * or error snackbars. The calls come in lifecycle order. onCreate fetches the NavController.
 * onCreateView inflates the binding and keeps its root. onActivityCreated builds the view model,
 * subscribes `supportObserver`, binds and calls OnCreate. onResume then calls OnResume.
 */
package it.evdetec.besmart.ui.others.support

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

import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.FragmentGuessSupportBinding
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentGuessSupport : Fragment() {

    /**
     * Kept so `showError` can find the tagged CoordinatorLayout for snackbars.
     */
    private lateinit var root: View
    private lateinit var mBinding: FragmentGuessSupportBinding
    private lateinit var viewModel: FragmentGuessSupportViewModel
    private lateinit var mNavController: NavController

    /**
     * Re-runs the view model's OnCreate each time the visibility hint changes, on top of the call
     * in onActivityCreated; a hint that comes before onActivityCreated leaves that first call to it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::viewModel.isInitialized)
            viewModel.OnCreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The NavController is fetched once here; `goToSupportChat` and `goToLogin` depend on it.
        mNavController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // Safe from a missing view model because onActivityCreated, which assigns it, runs before
        // onResume in the fragment lifecycle.
        viewModel.OnResume()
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
        // Scoped to this fragment, so the same instance comes back while the fragment's
        // ViewModelStore lives.
        viewModel = ViewModelProviders.of(this).get(FragmentGuessSupportViewModel::class.java)
        setObservers(viewModel)
        mBinding.viewModel = viewModel
        // Makes the layout's LiveData bindings update with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this)
        viewModel.OnCreate()
    }

    private fun initDataBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_guess_support, container,
            false
        )
        return mBinding.root
    }

    /**
     * Any argument that is not a FragmentGuessSupportViewModel only logs an error and registers
     * nothing.
     */
    private fun setObservers(observable: ViewModel?) {
        if (observable is FragmentGuessSupportViewModel) {
            observable.navigation.observe(this, supportObserver)
        } else {
            Log.e(
                this.javaClass.simpleName,
                this.javaClass.simpleName + " Not a valid observable is passing"
            )
        }
    }

    val supportObserver = Observer<Event<Action>> {
        it?.let {
            // Nothing happens when `contentIfNotHandled` yields null.
            val action = it.contentIfNotHandled
            action?.let {
                val viewModel = action.`object`
                // The action must carry a FragmentGuessSupportViewModel as its object; otherwise
                // it is logged and dropped.
                if (viewModel is FragmentGuessSupportViewModel) {
                    when (action.qualifier) {
                        ActionConstants.NAVIGATION_NEW_ACTIVITY.action -> {
                            goToSupportChat()
                        }
                        ActionConstants.NAVIGATION_LOGIN.action -> {
                            goToLogin()
                        }
                        ActionConstants.CONTACTS_ERROR.action -> {
                            // For CONTACTS_ERROR the extras are cast to String and used as the
                            // snackbar text.
                            showError(Throwable(action.extras as String))
                        }
                        ActionConstants.NETWORK_MISSING.action -> {
                            showError(Throwable("Connessione assente"))
                        }
                        else -> {
                            Log.e(
                                this.javaClass.simpleName,
                                this.javaClass.simpleName + " No qualified valid"
                            )
                        }
                    }
                } else {
                    Log.e(
                        this.javaClass.simpleName,
                        this.javaClass.simpleName + " No viewModel valid"
                    )
                }
            }
        }
    }

    private fun goToSupportChat() {
        mNavController.navigate(R.id.action_chat)
    }

    private fun goToLogin() {
        mNavController.navigate(R.id.action_login)
    }

    private fun showError(tr: Throwable) {
        // Needs the fragment attached for `context!!`, and needs the layout to contain a view
        // tagged "snackbar" that is a CoordinatorLayout.
        AndroidUI.createSnackbar(
            context!!,
            R.color.colorError,
            root.findViewWithTag<View>("snackbar") as CoordinatorLayout, tr.message
        )
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle; it only constructs the fragment.
         */
        fun newInstance(): FragmentGuessSupport =
            FragmentGuessSupport()
    }
}
