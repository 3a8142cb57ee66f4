/*
 * Wires FragmentGuessMapViewModel with three endpoint clients and the preferences object, all held
 * as providers until injection. create forwards its four providers to the constructor unchanged
 * and in the same order. injectMembers asks each provider for one value and passes it to the
 * matching static setter, in the order services, user, payment, preferences, which is also the
 * order the fields are declared. The static setters are single field writes and can be called on
 * their own to replace one dependency.
 */
package it.evdetec.besmart.ui.map;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint;
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint;
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentGuessMapViewModel_MembersInjector implements MembersInjector<FragmentGuessMapViewModel> {
  private final Provider<ServicesClientEndpoint> sevicesClientApiProvider;

  private final Provider<UserEndpoint> userClientApiProvider;

  private final Provider<PaymentEndpoint> paymentClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentGuessMapViewModel_MembersInjector(
      Provider<ServicesClientEndpoint> sevicesClientApiProvider,
      Provider<UserEndpoint> userClientApiProvider,
      Provider<PaymentEndpoint> paymentClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.sevicesClientApiProvider = sevicesClientApiProvider;
    this.userClientApiProvider = userClientApiProvider;
    this.paymentClientApiProvider = paymentClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentGuessMapViewModel> create(
      Provider<ServicesClientEndpoint> sevicesClientApiProvider,
      Provider<UserEndpoint> userClientApiProvider,
      Provider<PaymentEndpoint> paymentClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentGuessMapViewModel_MembersInjector(sevicesClientApiProvider, userClientApiProvider, paymentClientApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentGuessMapViewModel instance) {
    // If any get call throws, the fields assigned before it keep their new values and the ones
    // after it are left untouched, so a failure can leave the view model only partly wired.
    injectSevicesClientApi(instance, sevicesClientApiProvider.get());
    injectUserClientApi(instance, userClientApiProvider.get());
    injectPaymentClientApi(instance, paymentClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectSevicesClientApi(FragmentGuessMapViewModel instance,
      ServicesClientEndpoint sevicesClientApi) {
    instance.sevicesClientApi = sevicesClientApi;
  }

  public static void injectUserClientApi(FragmentGuessMapViewModel instance,
      UserEndpoint userClientApi) {
    instance.userClientApi = userClientApi;
  }

  public static void injectPaymentClientApi(FragmentGuessMapViewModel instance,
      PaymentEndpoint paymentClientApi) {
    // The assignment replaces whatever paymentClientApi held, including a value from an earlier
    // injectMembers call.
    instance.paymentClientApi = paymentClientApi;
  }

  public static void injectCustomPreferences(FragmentGuessMapViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
