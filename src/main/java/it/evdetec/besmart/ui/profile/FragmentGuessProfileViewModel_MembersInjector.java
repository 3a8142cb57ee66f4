/*
 * Dagger's MembersInjector for the profile view model. Five Providers, one per field, are fixed at
 * construction. injectMembers pulls one value from each and passes it to the static setter that
 * writes that field. The provider fields carry the view model's field names (notificationApi,
 * couponClientApi and so on) while their types are the Endpoint classes, so each setter pairs a
 * provider with the field of the same stem.
 */
package it.evdetec.besmart.ui.profile;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint;
import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint;
import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint;
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

/**
 * Sets the four endpoints and the preferences on the profile view model, through direct
 * assignment from this package.
 */
public final class FragmentGuessProfileViewModel_MembersInjector implements MembersInjector<FragmentGuessProfileViewModel> {
  private final Provider<NotificationEndpoint> notificationApiProvider;

  private final Provider<CouponEndpoint> couponClientApiProvider;

  private final Provider<PaymentEndpoint> paymentClientApiProvider;

  private final Provider<UserEndpoint> userClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  /**
   * Arguments come in the same order as in create and in injectMembers: notification, coupon,
   * payment, user, preferences. Each is a Provider of a distinct type, so swapping two fails to
   * compile.
   */
  public FragmentGuessProfileViewModel_MembersInjector(
      Provider<NotificationEndpoint> notificationApiProvider,
      Provider<CouponEndpoint> couponClientApiProvider,
      Provider<PaymentEndpoint> paymentClientApiProvider,
      Provider<UserEndpoint> userClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.couponClientApiProvider = couponClientApiProvider;
    this.paymentClientApiProvider = paymentClientApiProvider;
    this.userClientApiProvider = userClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<FragmentGuessProfileViewModel> create(
      Provider<NotificationEndpoint> notificationApiProvider,
      Provider<CouponEndpoint> couponClientApiProvider,
      Provider<PaymentEndpoint> paymentClientApiProvider,
      Provider<UserEndpoint> userClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentGuessProfileViewModel_MembersInjector(notificationApiProvider, couponClientApiProvider, paymentClientApiProvider, userClientApiProvider, customPreferencesProvider);
  }

  /**
   * Each provider call is followed at once by its assignment. If one provider throws, the fields
   * before it are already set and those after keep their old values.
   */
  @Override
  public void injectMembers(FragmentGuessProfileViewModel instance) {
    injectNotificationApi(instance, notificationApiProvider.get());
    injectCouponClientApi(instance, couponClientApiProvider.get());
    injectPaymentClientApi(instance, paymentClientApiProvider.get());
    injectUserClientApi(instance, userClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectNotificationApi(FragmentGuessProfileViewModel instance,
      NotificationEndpoint notificationApi) {
    instance.notificationApi = notificationApi;
  }

  public static void injectCouponClientApi(FragmentGuessProfileViewModel instance,
      CouponEndpoint couponClientApi) {
    instance.couponClientApi = couponClientApi;
  }

  public static void injectPaymentClientApi(FragmentGuessProfileViewModel instance,
      PaymentEndpoint paymentClientApi) {
    instance.paymentClientApi = paymentClientApi;
  }

  public static void injectUserClientApi(FragmentGuessProfileViewModel instance,
      UserEndpoint userClientApi) {
    instance.userClientApi = userClientApi;
  }

  /**
   * Preferences are set last; nothing here reads them, so the order matters only if a provider
   * throws.
   */
  public static void injectCustomPreferences(FragmentGuessProfileViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
