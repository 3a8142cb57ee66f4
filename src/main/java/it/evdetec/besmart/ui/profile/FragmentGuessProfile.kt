/*
 * Shows a profile screen whose layout is bound to a FragmentGuessProfileViewModel, which is
 * created in onActivityCreated. That view model emits Action events on its navigation LiveData,
 * and profileObserver sends each one, by qualifier, to navigation, the web view activity, a
 * payment dialog or an error snackbar. The call order matters: onCreateView must set mBinding and
 * root before onActivityCreated reads tagged views and builds the view model, and onResume relies
 * on that view model existing. Dialog subscriptions live in disposables, which is cleared when the
 * view is destroyed and disposed when the fragment is destroyed.
 */
package it.evdetec.besmart.ui.profile

import android.content.Intent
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
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.FragmentGuessProfileBinding
import it.evdetec.besmart.injection.ViewModelFactory
import it.evdetec.besmart.model.Action
import it.evdetec.besmart.ui.others.BeSmartWebViewActivity
import it.evdetec.besmart.utils.ActionConstants
import it.evdetec.besmart.utils.AndroidUI
import it.evdetec.besmart.utils.Event
import it.evdetec.besmart.utils.RxDialogUtility

class FragmentGuessProfile : Fragment() {

    private lateinit var mBinding: FragmentGuessProfileBinding
    private lateinit var mNavController: NavController
    private lateinit var root:View
    private lateinit var  viewModel : FragmentGuessProfileViewModel
    /**
     * Only dialogPaymentAdd adds to this. clear() keeps it usable for a recreated view, while
     * after dispose() RxJava disposes any later addition at once.
     */
    private var disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is kept so that the goTo methods can call navigate without looking it up
        // again.
        mNavController =  findNavController()
    }

    override fun onResume() {
        super.onResume()
        // This is safe because the framework calls onActivityCreated, where viewModel is assigned,
        // before onResume.
        viewModel.OnResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root =  initDataBinding(inflater,container,savedInstanceState)
        return (root)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onActivityCreated, so the guard avoids touching an
        // uninitialized lateinit. When it is ready, OnCreate runs on every hint change, both
        // visible and hidden.
        if (::viewModel.isInitialized)
            viewModel.OnCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (root.findViewWithTag<ExpandableRelativeLayout>("personal_profile")).collapse()
        (root.findViewWithTag<ExpandableRelativeLayout>("personal_address")).collapse()
        // Scoping to this fragment returns the same view model instance for as long as the
        // fragment's ViewModelStore lives, for example across a configuration change.
        viewModel =  ViewModelProviders.of(this, ViewModelFactory(activity!!))
            .get(FragmentGuessProfileViewModel::class.java)

        // Observers are attached before the view model is given to the binding, so events start
        // going to profileObserver as soon as the screen is bound.
        setObservers(viewModel)
        mBinding.viewModel = viewModel

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mBinding.lifecycleOwner = this

        mBinding.reservationList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)

    }

    /**
     * Se destruye completamente el fragment
     */
    override fun onDestroy() {
        super.onDestroy()
        println("onDestroyFragment")
        disposables.dispose()
    }

    /**
     * Se destruye la vista
     */
    override fun onDestroyView() {
        super.onDestroyView()
        println("onDestroyView")
        disposables.clear()
    }
    private fun initDataBinding(inflater: LayoutInflater,
                                container: ViewGroup?,
                                savedInstanceState: Bundle?):View {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_guess_profile,container, false)
        return (mBinding.root)
    }
    val profileObserver = Observer<Event<Action>> {
        // Only non-null content is dispatched. An Action whose object is not this screen's view
        // model type makes the observer throw.
        it?.getContentIfNotHandled()?.let { action ->
            if (action.`object` !is FragmentGuessProfileViewModel)
                throw  Exception("No viewModel valid")

            // Navigation to a new activity and the profile and payment errors expect extras to be
            // a String. A qualifier that is not listed throws an exception.
            when (action.qualifier) {
                ActionConstants.NAVIGATION_NEW_ACTIVITY.action -> {
                    goToAddPaymentMethod(action.extras as String)
                }
                ActionConstants.NAVIGATION_TO_PAYMENT.action -> {
                    goToPayment()
                }
                ActionConstants.NAVIGATION_TO_COUPON.action -> {
                    goToCoupon()
                }
                ActionConstants.NAVIGATION_LOGIN.action -> {
                    goToLogin()
                }
                ActionConstants.NAVIGATION_EDIT.action -> {
                    goToEditProfile()
                }
                ActionConstants.PAYMENT_ADD_METHODS.action -> {
                    dialogPaymentAdd()
                }
                ActionConstants.NETWORK_MISSING.action -> {
                    showError(Throwable("Connessione assente"))
                }
                ActionConstants.PROFILE_ERROR.action -> {
                    showError(action.extras as String)
                }
                ActionConstants.PAYMENT_ERROR.action -> {
                    showError(action.extras as String)
                }
                else -> {
                    throw  Exception("No action valid")
                }
            }
        }

    }

    private fun setObservers(observable: ViewModel) {
        when (observable) {
            is FragmentGuessProfileViewModel->{

                // With the fragment as owner, the observation stops by itself when the fragment's
                // lifecycle is destroyed.
                observable.navigation.observe(this, profileObserver)
            }
            else -> {
                throw Exception("Not a valid observable is passing")
            }
        }
    }

    /**
     * Show the alert to add a card
     */
    private fun dialogPaymentAdd(){
        // Only a true answer calls addPayment. Both false and null are ignored.
        disposables.add(RxDialogUtility
            .addPayment(requireActivity(),R.string.dialog_credit_card_add_title,R.string.dialog_credit_card_add_description)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    when (t) {
                        true -> {
                            viewModel.addPayment()
                        }
                        false -> {

                        }
                        else -> {}
                    }

                }
            }))
    }
    /**
     * Segue navigazioni
     */

    private fun goToEditProfile() {
        val bundle = Bundle()
        // The edit-profile destination receives this flag set to true, so it can tell it was
        // opened for editing.
        bundle.putBoolean(IntentConstants.INTENT_EDIT_PROFILE.intentArg, true)
        mNavController.navigate(R.id.action_edit,bundle)
    }
    private  fun goToLogin(){
        mNavController.navigate(R.id.action_login)
    }
    private  fun goToPayment(){
        mNavController.navigate(R.id.action_payment_list)
    }
    private  fun goToCoupon(){
        mNavController.navigate(R.id.action_coupon_list)
    }

    private fun goToAddPaymentMethod(url:String){

        // The given url is passed to BeSmartWebViewActivity as an intent extra, and the activity
        // is started outside the NavController.
        var intent = Intent(activity!!.baseContext, BeSmartWebViewActivity::class.java)
        intent.putExtra(IntentConstants.DATA_INTENT_WEB_URL.intentArg,url)
        startActivity(intent)
    }

    //show a snackbar error with a throwable
    private fun showError(error:Throwable){
        // The snackbar is anchored on the view tagged "snackbar", which must be a
        // CoordinatorLayout. A throwable with a null message passes null as the text.
        AndroidUI.createSnackbar(context!!,R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout ,error.message)
    }
    //show a snackbar error with a string
    private fun showError(error:String){
        AndroidUI.createSnackbar(context!!,R.color.colorError, root.findViewWithTag<View>("snackbar") as CoordinatorLayout ,error)
    }
    companion object{
        /**
         * Returns a new fragment with no arguments, because nothing on this screen reads a Bundle.
         */
        fun newInstance(): FragmentGuessProfile {
            return FragmentGuessProfile()
        }
    }
}
