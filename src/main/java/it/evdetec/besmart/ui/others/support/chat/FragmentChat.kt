/*
 * Hosts the chat screen: it inflates fragment_chat through data binding, attaches a
 * FragmentChatViewModel in onActivityCreated, starts it with OnCreate and then reacts to the view
 * model's navigation events. Each event's content is taken through contentIfNotHandled and mapped
 * either to popping the back stack or to an error snackbar. onCreateView must run before
 * onActivityCreated, because mBinding is only assigned during inflation.
 */
package it.evdetec.besmart.ui.others.support.chat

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

import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.FragmentChatBinding
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event

class FragmentChat : Fragment() {
    companion object {
        fun newInstance(): FragmentChat {
            return FragmentChat()
        }
    }

    private lateinit var root: View
    private lateinit var viewModel: FragmentChatViewModel
    private lateinit var mNavController: NavController
    private lateinit var mBinding: FragmentChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The NavController is looked up once here and kept for goBack.
        mNavController = findNavController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = initDataBinding(inflater, container, savedInstanceState)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned while the fragment stays alive.
        viewModel = ViewModelProviders.of(this).get(FragmentChatViewModel::class.java)

        mBinding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets LiveData bound in the layout update the views.
        mBinding.setLifecycleOwner(this)

        viewModel.OnCreate()

        setObservers(viewModel)
    }

    private fun goBack() {
        mNavController.popBackStack()
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        return mBinding.root
    }

    /**
     * Only FragmentChatViewModel is accepted; any other ViewModel makes this throw.
     */
    private fun setObservers(observable: ViewModel) {
        when(observable) {
            is FragmentChatViewModel -> {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, even if the fragment itself lives on.
                observable.navigation.observe(viewLifecycleOwner, chatObserver)
            }
            else -> throw Exception("Not a valid observable is passing")
        }
    }

    private fun showError(error: Throwable) {
        val context = context!!
        // The layout must contain a CoordinatorLayout tagged "snackbar", or this cast throws.
        val snackbarParent = root.findViewWithTag<View>("snackbar") as CoordinatorLayout
        AndroidUI.createSnackbar(context, R.color.colorError, snackbarParent, error.message)
    }

    /**
     * The event qualifier chooses the reaction; both error qualifiers expect a Throwable in
     * extras, and an unknown qualifier throws.
     */
    val chatObserver =  Observer<Event<Action>?>()  {
        it?.contentIfNotHandled?.run {
            when (qualifier) {
                ActionConstants.NAVIGATION_BACK.action -> {
                    goBack()
                }
                ActionConstants.NETWORK_MISSING.action -> {
                    showError(Throwable("Connessione assente"))
                }
                ActionConstants.CHAT_LIST_ERROR.action -> {
                    showError(this.extras as Throwable)
                }
                ActionConstants.CHAT_ADD_ERROR.action -> {
                    showError(this.extras as Throwable)
                }
                else -> throw Exception("No action valid")
            }
        }
    }
}
