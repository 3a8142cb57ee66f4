/*
 * Dagger component that fills the injected fields of the app's view models with network endpoints
 * from NetworkModule and preferences from PreferencesModule. These cover device token, booking,
 * damage check, login, registration, map, notification, support, post, profile, coupon and
 * payment. Each view model passes itself to the inject overload for its own class. Dagger picks
 * the overload by the argument's static type, so a new view model needs its own overload here
 * before its fields can be filled.
 */
package it.evdetec.besmart.injection.component

import dagger.Component

import it.evdetec.besmart.application.device.DeviceTokenViewModel
import it.evdetec.besmart.injection.module.NetworkModule
import it.evdetec.besmart.injection.module.PreferencesModule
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

import javax.inject.Singleton

/**
 * Singleton on the component is needed for PreferencesModule's Singleton binding; that value is
 * cached per built ViewModelInjector instance and not shared with the instance cached by
 * FragmentInjector.
 */
@Singleton
@Component(modules = [NetworkModule::class, PreferencesModule::class])
interface ViewModelInjector {
    /*********************************************
     *************       BUILD            *************
     ********************************************/
    @Component.Builder
    interface Builder {
        /**
         * Each call to build on the generated builder returns a new component with its own
         * Singleton cache.
         */
        fun build(): ViewModelInjector
        /**
         * PreferencesModule has no setter here, so its providers are reached only through their
         * JvmStatic methods.
         */
        fun networkModule(networkModule: NetworkModule): Builder
    }

    /*********************************************
     *************       VIEW MODEL            *************
     ********************************************/
    fun inject(deviceTokenViewModel: DeviceTokenViewModel)
    /**
     * Each overload assigns the target's injected members; the overload is matched by the declared
     * class, so a subclass passed through a supertype reference gets only the supertype's fields.
     */
    fun inject(fragmentBookingDetailViewModel: FragmentBookingDetailViewModel)
    fun inject(fragmentBookingNewViewModel: FragmentBookingNewViewModel)
    fun inject(fragmentGuessBookingViewModel: FragmentGuessBookingViewModel)
    fun inject(fragmentCheckDamageViewModel: FragmentCheckDamageViewModel)
    fun inject(fragmentAddNewDamageViewModel: FragmentAddNewDamageViewModel)
    fun inject(loginViewModel: FragmentLoginViewModel)
    fun inject(recoveryPasswordViewModel: FragmentRecoveryPasswordViewModel)
    fun inject(fragmentRegistrationViewModel: FragmentRegistrationViewModel)
    fun inject(fragmentRegistrationStepThreeViewModel: FragmentRegistrationStepThreeViewModel)
    fun inject(fragmentRegistrationStepTwoViewModel: FragmentRegistrationStepTwoViewModel)
    fun inject(fragmentGuessMapViewModel: FragmentGuessMapViewModel)
    fun inject(fragmentGuessNotificationViewModel: FragmentGuessNotificationViewModel)
    fun inject(fragmentNotificationDetailViewModel: FragmentNotificationDetailViewModel)
    fun inject(fragmentBookingViewModel: FragmentBookingViewModel)
    fun inject(fragmentGuessSupportViewModel: FragmentGuessSupportViewModel)
    fun inject(fragmentChatViewModel: FragmentChatViewModel)
    fun inject(postListViewModel: PostListViewModel)
    fun inject(fragmentGuessProfileViewModel: FragmentGuessProfileViewModel)
    fun inject(fragmentProfileCouponViewModel: FragmentProfileCouponViewModel)
    /**
     * Calling inject again on the same view model assigns its fields again; a Reusable binding may
     * hand back a cached endpoint or a fresh one.
     */
    fun inject(fragmentProfilePaymentViewModel: FragmentProfilePaymentViewModel)

}
