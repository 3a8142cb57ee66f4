/*
 * Dagger's MembersInjector for the payment view model. The payment endpoint and preferences
 * providers are kept from construction. Each injectMembers call takes one value from each provider
 * and writes it through the matching static setter. Because the setters are static, a component
 * holding a value can assign it without a provider.
 */
package it.evdetec.besmart.ui.profile.payment;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

/**
 * Sets the payment endpoint and the preferences on the payment view model, through direct
 * assignment from this package.
 */
public final class FragmentProfilePaymentViewModel_MembersInjector implements MembersInjector<FragmentProfilePaymentViewModel> {
  private final Provider<PaymentEndpoint> paymentClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentProfilePaymentViewModel_MembersInjector(
      Provider<PaymentEndpoint> paymentClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.paymentClientApiProvider = paymentClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentProfilePaymentViewModel> create(
      Provider<PaymentEndpoint> paymentClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentProfilePaymentViewModel_MembersInjector(paymentClientApiProvider, customPreferencesProvider);
  }

  /**
   * The payment endpoint goes in first, then preferences. A provider that throws leaves the later
   * field as it was.
   */
  @Override
  public void injectMembers(FragmentProfilePaymentViewModel instance) {
    injectPaymentClientApi(instance, paymentClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  /**
   * The field is named paymentClientApi, as in the profile injector, but it takes a
   * PaymentEndpoint.
   */
  public static void injectPaymentClientApi(FragmentProfilePaymentViewModel instance,
      PaymentEndpoint paymentClientApi) {
    instance.paymentClientApi = paymentClientApi;
  }

  public static void injectCustomPreferences(FragmentProfilePaymentViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
