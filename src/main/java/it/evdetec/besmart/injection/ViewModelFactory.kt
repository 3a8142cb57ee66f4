/*
 * Creates view models that need a context or activity but no other argument. It checks the
 * requested class against a fixed list in order and calls the matching constructor. The factory is
 * built with either a plain Context or a FragmentActivity, and that choice decides which requests
 * can succeed. Only DeviceTokenViewModel and BeSmartWebViewViewModel can be created without
 * activity.
 */
package it.evdetec.besmart.injection

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import it.evdetec.besmart.application.device.DeviceTokenViewModel
import it.evdetec.besmart.model.database.AppDatabase
import it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel
import it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistrationViewModel
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwoViewModel
import it.evdetec.besmart.ui.map.FragmentGuessMapViewModel
import it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel
import it.evdetec.besmart.ui.others.BeSmartWebViewViewModel
import it.evdetec.besmart.ui.post.PostListViewModel
import it.evdetec.besmart.ui.profile.FragmentGuessProfileViewModel
import it.evdetec.besmart.ui.profile.coupon.FragmentProfileCouponViewModel
import it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel

class ViewModelFactory: ViewModelProvider.Factory {

    /**
     * Set only by the Context constructor; it stays null when the activity constructor is used.
     */
    private var context: Context? = null
    /**
     * Set only by the activity constructor. After the Context constructor, any branch that reads
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity

    constructor(context: Context) {
        this.context = context
    }

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the order of checks matters. For example, create(ViewModel::class.java) matches this
        // first branch and returns a PostListViewModel.
        if (modelClass.isAssignableFrom(PostListViewModel::class.java)) {
            // Each call builds a new AppDatabase instance named "posts", so two PostListViewModels
            // get separate database objects.
            val db = Room.databaseBuilder(
                activity.applicationContext,
                AppDatabase::class.java, "posts").build()

            val dao = db.postDao()
            return PostListViewModel(dao, activity) as T
        }
        if (modelClass.isAssignableFrom(DeviceTokenViewModel::class.java)) {
            // A context passed to the constructor takes priority. With the activity constructor,
            // the activity's application context is used instead.
            return DeviceTokenViewModel(context ?: activity.applicationContext) as T
        }
        if (modelClass.isAssignableFrom(FragmentGuessMapViewModel::class.java)) {
            return FragmentGuessMapViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(BeSmartWebViewViewModel::class.java)) {
            return BeSmartWebViewViewModel() as T
        }

        if (modelClass.isAssignableFrom(FragmentGuessBookingViewModel::class.java)) {
            return FragmentGuessBookingViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentGuessProfileViewModel::class.java)) {
            return FragmentGuessProfileViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentProfilePaymentViewModel::class.java)) {
            return FragmentProfilePaymentViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentProfileCouponViewModel::class.java)) {
            return FragmentProfileCouponViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentGuessNotificationViewModel::class.java)) {
            return FragmentGuessNotificationViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentLoginViewModel::class.java)) {
            return FragmentLoginViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentRegistrationViewModel::class.java)) {
            return FragmentRegistrationViewModel(activity) as T
        }

        if (modelClass.isAssignableFrom(FragmentRegistrationStepTwoViewModel::class.java)) {
            return FragmentRegistrationStepTwoViewModel(activity) as T
        }
        // Thrown for any class not listed above, including the view models that
        // ViewModelFactoryWithExtra creates.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
