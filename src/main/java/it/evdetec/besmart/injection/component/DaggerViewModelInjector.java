/*
 * Supplies network endpoint and preference objects to the app's view models by setting them on
 * each view model passed to one of the inject overloads. Construction runs from builder() or
 * create() through Builder.build() to the private constructor, which calls initialize once to wire
 * every provider field. After that the fields are shared state that all inject calls on this
 * component read. Nothing is built until an inject call first asks a provider for its value, and
 * later calls on the same component get the cached object. Each inject overload hands off to a
 * private helper, which passes provider values to that view model's members injector in a fixed
 * order.
 */
package it.evdetec.besmart.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import it.evdetec.besmart.application.device.DeviceTokenViewModel;
import it.evdetec.besmart.application.device.DeviceTokenViewModel_MembersInjector;
import it.evdetec.besmart.injection.module.NetworkModule;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideAuthenticationApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideCouponApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideDamageApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideDevicesTokenApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideManagerApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideNotificationApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvidePaymentApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvidePostApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideReservationApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideServiceClientApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideSupportClientApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.NetworkModule_ProvideUserApi$app_releaseFactory;
import it.evdetec.besmart.injection.module.PreferencesModule_ProvideCustomPreference$app_releaseFactory;
import it.evdetec.besmart.injection.module.PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory;
import it.evdetec.besmart.network.PostApi;
import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint;
import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint;
import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint;
import it.evdetec.besmart.network.repository.endpoints.DevicesTokenEndpoint;
import it.evdetec.besmart.network.repository.endpoints.ManagerEndpoint;
import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint;
import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint;
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint;
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint;
import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint;
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;
import it.evdetec.besmart.singleton.CustomPreferencesSingleton;
import it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel;
import it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel_MembersInjector;
import it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel;
import it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel_MembersInjector;
import it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel;
import it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel_MembersInjector;
import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamageViewModel;
import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamageViewModel_MembersInjector;
import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamageViewModel;
import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamageViewModel_MembersInjector;
import it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel;
import it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel_MembersInjector;
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel;
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel_MembersInjector;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistrationViewModel;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistrationViewModel_MembersInjector;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThreeViewModel;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThreeViewModel_MembersInjector;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwoViewModel;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwoViewModel_MembersInjector;
import it.evdetec.besmart.ui.map.FragmentGuessMapViewModel;
import it.evdetec.besmart.ui.map.FragmentGuessMapViewModel_MembersInjector;
import it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel;
import it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel_MembersInjector;
import it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel;
import it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel_MembersInjector;
import it.evdetec.besmart.ui.others.FragmentBookingViewModel;
import it.evdetec.besmart.ui.others.FragmentBookingViewModel_MembersInjector;
import it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel;
import it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel_MembersInjector;
import it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel;
import it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel_MembersInjector;
import it.evdetec.besmart.ui.post.PostListViewModel;
import it.evdetec.besmart.ui.post.PostListViewModel_MembersInjector;
import it.evdetec.besmart.ui.profile.FragmentGuessProfileViewModel;
import it.evdetec.besmart.ui.profile.FragmentGuessProfileViewModel_MembersInjector;
import it.evdetec.besmart.ui.profile.coupon.FragmentProfileCouponViewModel;
import it.evdetec.besmart.ui.profile.coupon.FragmentProfileCouponViewModel_MembersInjector;
import it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel;
import it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel_MembersInjector;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements every inject overload that ViewModelInjector declares, each for one view model type.
 * Each instance keeps its own provider fields. Two separately built components therefore cache
 * separate Retrofit, endpoint and preference objects, while all view models injected through one
 * component share the same ones.
 */
public final class DaggerViewModelInjector implements ViewModelInjector {

    /**
     * Root of the network graph: initialize passes this provider to every endpoint factory, so all
     * endpoints on this component draw on one cached Retrofit instead of each creating its own.
     */
    private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

    /**
     * Cached post endpoint, built from the shared Retrofit provider; only injectPostListViewModel
     * reads it.
     */
    private Provider<PostApi> providePostApi$app_releaseProvider;

    /**
     * Feeds the CustomPreferences provider below and is read by no inject helper directly; it must
     * be assigned before that provider is built, or the preference factory would capture null.
     */
    private Provider<CustomPreferencesSingleton> provideCustomPreferenceSingleton$app_releaseProvider;

    /**
     * The only provider wrapped in DoubleCheck instead of SingleCheck. DoubleCheck uses locking so
     * that one CustomPreferences instance is handed out even when several threads call get at
     * once. Almost every helper reads it.
     */
    private Provider<CustomPreferences> provideCustomPreference$app_releaseProvider;

    /**
     * This field and the endpoint provider fields after it are SingleCheck wrappers around
     * factories that share the Retrofit provider. SingleCheck caches the first value it stores but
     * takes no lock, so concurrent first calls may each run the factory before one value is kept.
     */
    private Provider<DevicesTokenEndpoint> provideDevicesTokenApi$app_releaseProvider;

    private Provider<ServicesClientEndpoint> provideServiceClientApi$app_releaseProvider;

    private Provider<UserEndpoint> provideUserApi$app_releaseProvider;

    private Provider<PaymentEndpoint> providePaymentApi$app_releaseProvider;

    private Provider<ReservationsEndpoint> provideReservationApi$app_releaseProvider;

    private Provider<ManagerEndpoint> provideManagerApi$app_releaseProvider;

    private Provider<DamageEndpoint> provideDamageApi$app_releaseProvider;

    private Provider<NotificationEndpoint> provideNotificationApi$app_releaseProvider;

    private Provider<CouponEndpoint> provideCouponApi$app_releaseProvider;

    private Provider<AuthenticationsEndpoint> provideAuthenticationApi$app_releaseProvider;

    private Provider<SupportClientEndpoint> provideSupportClientApi$app_releaseProvider;

    /**
     * Private, so Builder.build is the only route in. The component is fully wired as soon as the
     * constructor returns, because initialize runs here and is not called again.
     */
    private DaggerViewModelInjector(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder on each call. Only build() has any effect on the result, since the
     * module setter keeps nothing.
     */
    public static ViewModelInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut with the same result as builder().build(). Each call yields a new component with
     * its own caches, so callers that want shared endpoints must reuse the returned object.
     */
    public static ViewModelInjector create() {
        return new Builder().build();
    }

    /**
     * Assigns every provider field, and the order of statements matters. The Retrofit provider is
     * set before any endpoint factory receives it, and the preferences singleton provider is set
     * before the CustomPreferences factory receives it. Moving a dependent line above its source
     * would pass a null provider into that factory. No factory is invoked here; each wrapper only
     * defers creation until its first get.
     */
    private void initialize(final Builder builder) {
        // Created with no module instance and no dependencies, so the Retrofit object comes from
        // the factory alone.
        this.provideRetrofitInterface$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create());
        this.providePostApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvidePostApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));

        this.provideCustomPreferenceSingleton$app_releaseProvider = SingleCheck.provider(PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory.create());
        // Example: the login, map and chat view models injected through one component all receive
        // the same CustomPreferences object, because DoubleCheck stores the first result and
        // returns it on every later get.
        this.provideCustomPreference$app_releaseProvider = DoubleCheck.provider(PreferencesModule_ProvideCustomPreference$app_releaseFactory.create(provideCustomPreferenceSingleton$app_releaseProvider));

        // From here on, each endpoint wrapper is built around the same provideRetrofitInterface
        // provider object. Swapping in another Retrofit provider for one endpoint would split that
        // endpoint off from the shared configuration.
        this.provideDevicesTokenApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideDevicesTokenApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideServiceClientApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideServiceClientApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));

        this.provideUserApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideUserApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.providePaymentApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvidePaymentApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideReservationApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideReservationApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideManagerApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideManagerApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideDamageApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideDamageApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideNotificationApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideNotificationApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideCouponApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideCouponApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        this.provideAuthenticationApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideAuthenticationApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
        // Last assignment. After this line, every field that an inject helper reads has been set.
        this.provideSupportClientApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideSupportClientApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
    }

    /**
     * Entry point for PostListViewModel. The helper's return value is dropped, so callers observe
     * only the fields set on the object they passed in.
     */
    @Override
    public void inject(PostListViewModel postViewModel) {
        injectPostListViewModel(postViewModel);
    }

    /**
     * Overload resolution on the static argument type picks the helper, so a view model must be
     * passed as its own class for the matching fields to be filled.
     */
    @Override
    public void inject(DeviceTokenViewModel deviceTokenViewModel) {
        injectDeviceTokenViewModel(deviceTokenViewModel);
    }

    /**
     * Map view model entry. Its helper pulls four dependencies, more than most other view models
     * take.
     */
    @Override
    public void inject(FragmentGuessMapViewModel fragmentGuessMapViewModel) {
        injectFragmentGuessMapViewModel(fragmentGuessMapViewModel);
    }

    @Override
    public void inject(FragmentGuessBookingViewModel fragmentGuessBookingViewModel) {
        injectFragmentGuessBookingViewModel(fragmentGuessBookingViewModel);
    }

    @Override
    public void inject(FragmentBookingViewModel fragmentBookingViewModel) {
        injectFragmentBookingViewModel(fragmentBookingViewModel);
    }

    @Override
    public void inject(FragmentBookingDetailViewModel fragmentBookingDetailViewModel) {
        injectFragmentBookingDetailViewModel(fragmentBookingDetailViewModel);
    }

    @Override
    public void inject(FragmentBookingNewViewModel fragmentBookingNewViewModel) {
        injectFragmentBookingNewViewModel(fragmentBookingNewViewModel);
    }

    @Override
    public void inject(FragmentCheckDamageViewModel fragmentCheckDamageViewModel) {
        injectFragmentCheckDamageViewModel(fragmentCheckDamageViewModel);
    }

    @Override
    public void inject(FragmentAddNewDamageViewModel fragmentAddNewDamageViewModel) {
        injectFragmentAddNewDamageViewModel(fragmentAddNewDamageViewModel);
    }

    @Override
    public void inject(FragmentGuessProfileViewModel fragmentGuessProfileViewModel) {
        injectFragmentGuessProfileViewModel(fragmentGuessProfileViewModel);
    }

    @Override
    public void inject(FragmentProfilePaymentViewModel fragmentProfilePaymentViewModel) {
        injectFragmentProfilePaymentViewModel(fragmentProfilePaymentViewModel);
    }

    @Override
    public void inject(FragmentProfileCouponViewModel fragmentProfileCouponViewModel) {
        injectFragmentProfileCouponViewModel(fragmentProfileCouponViewModel);
    }

    @Override
    public void inject(FragmentGuessNotificationViewModel fragmentGuessNotificationViewModel) {
        injectFragmentGuessNotificationViewModel(fragmentGuessNotificationViewModel);
    }

    @Override
    public void inject(FragmentNotificationDetailViewModel fragmentNotificationDetailViewModel) {
        injectFragmentNotificationDetailViewModel(fragmentNotificationDetailViewModel);
    }

    /**
     * Login entry point. It shares its helper's shape with password recovery, since both take
     * preferences plus the authentication endpoint.
     */
    @Override
    public void inject(FragmentLoginViewModel fragmentLoginViewModel) {
        injectFragmentLoginViewModel(fragmentLoginViewModel);
    }

    @Override
    public void inject(FragmentRecoveryPasswordViewModel fragmentRecoveryPasswordViewModel) {
        injectFragmentRecoveryPasswordViewModel(fragmentRecoveryPasswordViewModel);
    }

    @Override
    public void inject(FragmentRegistrationViewModel fragmentRegistrationViewModel) {
        injectFragmentRegistrationViewModel(fragmentRegistrationViewModel);
    }

    @Override
    public void inject(FragmentRegistrationStepTwoViewModel fragmentRegistrationStepTwoViewModel) {
        injectFragmentRegistrationStepTwoViewModel(fragmentRegistrationStepTwoViewModel);
    }

    @Override
    public void inject(FragmentRegistrationStepThreeViewModel fragmentRegistrationStepThreeViewModel) {
        injectFragmentRegistrationStepThreeViewModel(fragmentRegistrationStepThreeViewModel);
    }

    @Override
    public void inject(FragmentGuessSupportViewModel fragmentGuessSupportViewModel) {
        injectFragmentGuessSupportViewModel(fragmentGuessSupportViewModel);
    }

    /**
     * Final overload: chat receives the same support endpoint as the support list, so both screens
     * talk through one cached object.
     */
    @Override
    public void inject(FragmentChatViewModel fragmentChatViewModel) {
        injectFragmentChatViewModel(fragmentChatViewModel);
    }

    /**
     * Calls get on the post endpoint provider. The first call on this component triggers creation
     * of the endpoint, and of the shared Retrofit through its factory. The instance is then
     * returned unchanged.
     */
    private PostListViewModel injectPostListViewModel(PostListViewModel instance) {
        PostListViewModel_MembersInjector.injectPostApi(instance, providePostApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Preferences are set before the device token endpoint. If either get throws, the other field
     * may be left unset, because the members injector calls are separate statements.
     */
    private DeviceTokenViewModel injectDeviceTokenViewModel(DeviceTokenViewModel instance) {
        DeviceTokenViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        DeviceTokenViewModel_MembersInjector.injectDevicesTokenApi(instance, provideDevicesTokenApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Reads four providers in sequence. Example: if this is the first inject on a new component,
     * the service client, user and payment endpoints are each created here, while a later
     * FragmentBookingNewViewModel injection gets the same service client object from the cache.
     */
    private FragmentGuessMapViewModel injectFragmentGuessMapViewModel(FragmentGuessMapViewModel instance) {
        FragmentGuessMapViewModel_MembersInjector.injectSevicesClientApi(instance, provideServiceClientApi$app_releaseProvider.get());
        FragmentGuessMapViewModel_MembersInjector.injectUserClientApi(instance, provideUserApi$app_releaseProvider.get());
        FragmentGuessMapViewModel_MembersInjector.injectPaymentClientApi(instance, providePaymentApi$app_releaseProvider.get());
        FragmentGuessMapViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Reservation endpoint first, then preferences. Both are cached, so this view model shares
     * them with the other booking view models on this component.
     */
    private FragmentGuessBookingViewModel injectFragmentGuessBookingViewModel(FragmentGuessBookingViewModel instance) {
        FragmentGuessBookingViewModel_MembersInjector.injectReservationsApi(instance, provideReservationApi$app_releaseProvider.get());
        FragmentGuessBookingViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Same two dependencies as the guest booking helper but set in the opposite order. The order
     * only decides which provider is created first when this is the first inject.
     */
    private FragmentBookingViewModel injectFragmentBookingViewModel(FragmentBookingViewModel instance) {
        FragmentBookingViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentBookingViewModel_MembersInjector.injectReservationClientApi(instance, provideReservationApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * The only helper that reads the manager endpoint provider, so that endpoint is created only
     * when a booking detail view model is injected.
     */
    private FragmentBookingDetailViewModel injectFragmentBookingDetailViewModel(FragmentBookingDetailViewModel instance) {
        FragmentBookingDetailViewModel_MembersInjector.injectReservationsClientApi(instance, provideReservationApi$app_releaseProvider.get());
        FragmentBookingDetailViewModel_MembersInjector.injectManagerClientApi(instance, provideManagerApi$app_releaseProvider.get());
        FragmentBookingDetailViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Combines the reservation and service client endpoints with preferences. Every value comes
     * from a cache, so repeated injections do not create new endpoints.
     */
    private FragmentBookingNewViewModel injectFragmentBookingNewViewModel(FragmentBookingNewViewModel instance) {
        FragmentBookingNewViewModel_MembersInjector.injectReservationsApi(instance, provideReservationApi$app_releaseProvider.get());
        FragmentBookingNewViewModel_MembersInjector.injectServicesClientApi(instance, provideServiceClientApi$app_releaseProvider.get());
        FragmentBookingNewViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Damage endpoint plus preferences. The add-damage helper below takes the same pair, so both
     * view models share one damage endpoint.
     */
    private FragmentCheckDamageViewModel injectFragmentCheckDamageViewModel(FragmentCheckDamageViewModel instance) {
        FragmentCheckDamageViewModel_MembersInjector.injectDamageClientApi(instance, provideDamageApi$app_releaseProvider.get());
        FragmentCheckDamageViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Mirrors the check-damage helper. Keeping the two identical means both damage screens see the
     * same endpoint and preference state.
     */
    private FragmentAddNewDamageViewModel injectFragmentAddNewDamageViewModel(FragmentAddNewDamageViewModel instance) {
        FragmentAddNewDamageViewModel_MembersInjector.injectDamageClientApi(instance, provideDamageApi$app_releaseProvider.get());
        FragmentAddNewDamageViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Reads five providers, the most of any helper: notification, coupon, payment and user
     * endpoints, then preferences. On a new component this single call creates four endpoint
     * objects.
     */
    private FragmentGuessProfileViewModel injectFragmentGuessProfileViewModel(FragmentGuessProfileViewModel instance) {
        FragmentGuessProfileViewModel_MembersInjector.injectNotificationApi(instance, provideNotificationApi$app_releaseProvider.get());
        FragmentGuessProfileViewModel_MembersInjector.injectCouponClientApi(instance, provideCouponApi$app_releaseProvider.get());
        FragmentGuessProfileViewModel_MembersInjector.injectPaymentClientApi(instance, providePaymentApi$app_releaseProvider.get());
        FragmentGuessProfileViewModel_MembersInjector.injectUserClientApi(instance, provideUserApi$app_releaseProvider.get());
        FragmentGuessProfileViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Payment endpoint and preferences. The payment object is the one also handed to the map and
     * profile view models.
     */
    private FragmentProfilePaymentViewModel injectFragmentProfilePaymentViewModel(FragmentProfilePaymentViewModel instance) {
        FragmentProfilePaymentViewModel_MembersInjector.injectPaymentClientApi(instance, providePaymentApi$app_releaseProvider.get());
        FragmentProfilePaymentViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Coupon endpoint is shared with the guest profile view model through the same SingleCheck
     * cache.
     */
    private FragmentProfileCouponViewModel injectFragmentProfileCouponViewModel(FragmentProfileCouponViewModel instance) {
        FragmentProfileCouponViewModel_MembersInjector.injectCouponClientApi(instance, provideCouponApi$app_releaseProvider.get());
        FragmentProfileCouponViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Notification list and detail helpers take the same two providers, so both screens operate on
     * one endpoint instance.
     */
    private FragmentGuessNotificationViewModel injectFragmentGuessNotificationViewModel(FragmentGuessNotificationViewModel instance) {
        FragmentGuessNotificationViewModel_MembersInjector.injectNotificationApi(instance, provideNotificationApi$app_releaseProvider.get());
        FragmentGuessNotificationViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Same dependencies as the notification list helper, set in the same order.
     */
    private FragmentNotificationDetailViewModel injectFragmentNotificationDetailViewModel(FragmentNotificationDetailViewModel instance) {
        FragmentNotificationDetailViewModel_MembersInjector.injectNotificationApi(instance, provideNotificationApi$app_releaseProvider.get());
        FragmentNotificationDetailViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Preferences are set before the authentication endpoint, and the recovery helper follows the
     * same order.
     */
    private FragmentLoginViewModel injectFragmentLoginViewModel(FragmentLoginViewModel instance) {
        FragmentLoginViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentLoginViewModel_MembersInjector.injectAuthenticationApi(instance, provideAuthenticationApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Uses the same cached authentication endpoint as login, so both flows share it within one
     * component.
     */
    private FragmentRecoveryPasswordViewModel injectFragmentRecoveryPasswordViewModel(FragmentRecoveryPasswordViewModel instance) {
        FragmentRecoveryPasswordViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentRecoveryPasswordViewModel_MembersInjector.injectAuthenticationApi(instance, provideAuthenticationApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Step one of registration needs only preferences and the user endpoint.
     */
    private FragmentRegistrationViewModel injectFragmentRegistrationViewModel(FragmentRegistrationViewModel instance) {
        FragmentRegistrationViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentRegistrationViewModel_MembersInjector.injectUserClientApi(instance, provideUserApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Step two additionally reads the service client endpoint, shared with the map and new booking
     * view models.
     */
    private FragmentRegistrationStepTwoViewModel injectFragmentRegistrationStepTwoViewModel(FragmentRegistrationStepTwoViewModel instance) {
        FragmentRegistrationStepTwoViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentRegistrationStepTwoViewModel_MembersInjector.injectServiceClientApi(instance, provideServiceClientApi$app_releaseProvider.get());
        FragmentRegistrationStepTwoViewModel_MembersInjector.injectUserClientApi(instance, provideUserApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Step three takes the same pair as step one, so all registration steps share one user
     * endpoint.
     */
    private FragmentRegistrationStepThreeViewModel injectFragmentRegistrationStepThreeViewModel(FragmentRegistrationStepThreeViewModel instance) {
        FragmentRegistrationStepThreeViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentRegistrationStepThreeViewModel_MembersInjector.injectUserClientApi(instance, provideUserApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Preferences first, then the support endpoint, which the chat helper reuses.
     */
    private FragmentGuessSupportViewModel injectFragmentGuessSupportViewModel(FragmentGuessSupportViewModel instance) {
        FragmentGuessSupportViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        FragmentGuessSupportViewModel_MembersInjector.injectSupportClientEndpoint(instance, provideSupportClientApi$app_releaseProvider.get());
        return instance;
    }

    /**
     * Same dependencies as the support helper in reverse order. The result is identical once both
     * providers have cached their values.
     */
    private FragmentChatViewModel injectFragmentChatViewModel(FragmentChatViewModel instance) {
        FragmentChatViewModel_MembersInjector.injectSupportClientEndpoint(instance, provideSupportClientApi$app_releaseProvider.get());
        FragmentChatViewModel_MembersInjector.injectCustomPreferences(instance, provideCustomPreference$app_releaseProvider.get());
        return instance;
    }

    /**
     * Holds no state. build() creates a new component each time it is called, so one builder can
     * yield several independent components.
     */
    private static final class Builder implements ViewModelInjector.Builder {
        @Override
        public ViewModelInjector build() {
            return new DaggerViewModelInjector(this);
        }

        /**
         * Returns this so calls can be chained before build. The passed module is not stored, and
         * initialize creates every NetworkModule factory without a module instance.
         */
        @Override
        public Builder networkModule(NetworkModule networkModule) {
            return this;
        }
    }
}
