/*
 * Fills the three injected fields of a FragmentBookingDetailViewModel: its reservations endpoint,
 * manager endpoint and custom preferences. The create factory builds the injector from one
 * Provider per dependency. injectMembers then asks each provider for a value and passes it to the
 * matching static setter, which writes the view model's field directly.
 */
package it.evdetec.besmart.ui.booking;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.ManagerEndpoint;
import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentBookingDetailViewModel_MembersInjector implements MembersInjector<FragmentBookingDetailViewModel> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * that gives a new object or a shared one depends on each provider.
   */
  private final Provider<ReservationsEndpoint> reservationsClientApiProvider;

  private final Provider<ManagerEndpoint> managerClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentBookingDetailViewModel_MembersInjector(
      Provider<ReservationsEndpoint> reservationsClientApiProvider,
      Provider<ManagerEndpoint> managerClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.reservationsClientApiProvider = reservationsClientApiProvider;
    this.managerClientApiProvider = managerClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentBookingDetailViewModel> create(
      Provider<ReservationsEndpoint> reservationsClientApiProvider,
      Provider<ManagerEndpoint> managerClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentBookingDetailViewModel_MembersInjector(reservationsClientApiProvider, managerClientApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentBookingDetailViewModel instance) {
    // The fields are filled in this order: reservations, then manager, then preferences. If a
    // provider throws, the fields after it stay unset.
    injectReservationsClientApi(instance, reservationsClientApiProvider.get());
    injectManagerClientApi(instance, managerClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance. The direct write needs the view
   * model's field to be visible from this package, which is the view model's own package.
   */
  public static void injectReservationsClientApi(FragmentBookingDetailViewModel instance,
      ReservationsEndpoint reservationsClientApi) {
    instance.reservationsClientApi = reservationsClientApi;
  }

  public static void injectManagerClientApi(FragmentBookingDetailViewModel instance,
      ManagerEndpoint managerClientApi) {
    instance.managerClientApi = managerClientApi;
  }

  public static void injectCustomPreferences(FragmentBookingDetailViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
