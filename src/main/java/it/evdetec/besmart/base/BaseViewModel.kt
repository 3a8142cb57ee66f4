/*
 * Base for view models whose dependencies come from NetworkModule. Each instance builds its own
 * ViewModelInjector and, while it is being constructed, passes itself to the inject overload for
 * its concrete type. It also holds a loading LiveData that screens can observe.
 */
package it.evdetec.besmart.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.evdetec.besmart.application.device.DeviceTokenViewModel
import it.evdetec.besmart.injection.component.DaggerViewModelInjector
import it.evdetec.besmart.injection.component.ViewModelInjector
import it.evdetec.besmart.injection.module.NetworkModule
import it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel
import it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel
import it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel
import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamageViewModel
import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamageViewModel
import it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistrationViewModel
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThreeViewModel
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwoViewModel
import it.evdetec.besmart.ui.map.FragmentGuessMapViewModel
import it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel
import it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel
import it.evdetec.besmart.ui.others.FragmentBookingViewModel
import it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel
import it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel
import it.evdetec.besmart.ui.post.PostListViewModel
import it.evdetec.besmart.ui.profile.FragmentGuessProfileViewModel
import it.evdetec.besmart.ui.profile.coupon.FragmentProfileCouponViewModel
import it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel

abstract class BaseViewModel : ViewModel() {

    /**
     * Starts with no value, so observers see null until a subclass sets true or false.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Built per instance, so no component is shared between view models.
     */
    private val injector : ViewModelInjector = DaggerViewModelInjector
        .builder()
        .networkModule(NetworkModule)
        .build()

    /**
     * This must stay below the injector property so that field is set first. Injection runs inside
     * the base constructor, before any subclass initializer, so injected fields are already filled
     * when subclass init blocks run.
     */
    init {inject()}

    private fun inject() {
        // Each branch smart-casts this, so the call binds to the inject overload declared for that
        // exact type; branches are tried top to bottom and the first match wins. A subclass
        // missing from this list matches no branch and gets no injection, leaving its @Inject
        // lateinit fields unset until first access throws. A new view model needs a branch here
        // and an overload in ViewModelInjector.
        when (this) {
            is PostListViewModel -> injector.inject(this)
            is DeviceTokenViewModel -> injector.inject(this)
            is FragmentGuessMapViewModel -> injector.inject(this)
            is FragmentGuessBookingViewModel -> injector.inject(this)
            is FragmentBookingViewModel -> injector.inject(this)
            is FragmentBookingDetailViewModel -> injector.inject(this)
            is FragmentBookingNewViewModel -> injector.inject(this)
            is FragmentCheckDamageViewModel -> injector.inject(this)
            is FragmentAddNewDamageViewModel -> injector.inject(this)
            is FragmentGuessNotificationViewModel -> injector.inject(this)
            is FragmentNotificationDetailViewModel -> injector.inject(this)
            is FragmentGuessProfileViewModel -> injector.inject(this)
            is FragmentProfilePaymentViewModel -> injector.inject(this)
            is FragmentProfileCouponViewModel -> injector.inject(this)
            is FragmentLoginViewModel -> injector.inject(this)
            is FragmentRecoveryPasswordViewModel -> injector.inject(this)
            is FragmentRegistrationViewModel -> injector.inject(this)
            is FragmentRegistrationStepTwoViewModel -> injector.inject(this)
            is FragmentRegistrationStepThreeViewModel -> injector.inject(this)
            is FragmentGuessSupportViewModel -> injector.inject(this)
            is FragmentChatViewModel -> injector.inject(this)
        }
    }

}
