/*
 * Supplies FragmentBookingViewModel with the preferences object and a reservations endpoint.
 * create and the constructor only store the two providers. injectMembers later calls each provider
 * once, preferences first, and passes the value to injectCustomPreferences or
 * injectReservationClientApi. Those static setters each write one field on the instance directly
 * and can be used without the injector.
 */
package it.evdetec.besmart.ui.others;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentBookingViewModel_MembersInjector implements MembersInjector<FragmentBookingViewModel> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<ReservationsEndpoint> reservationClientApiProvider;

  public FragmentBookingViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<ReservationsEndpoint> reservationClientApiProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.reservationClientApiProvider = reservationClientApiProvider;
  }

  public static MembersInjector<FragmentBookingViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<ReservationsEndpoint> reservationClientApiProvider) {
    return new FragmentBookingViewModel_MembersInjector(customPreferencesProvider, reservationClientApiProvider);
  }

  @Override
  public void injectMembers(FragmentBookingViewModel instance) {
    injectCustomPreferences(instance, customPreferencesProvider.get());
    // The reservation provider is only consulted after preferences were assigned, so an exception
    // from it leaves customPreferences already set.
    injectReservationClientApi(instance, reservationClientApiProvider.get());
  }

  public static void injectCustomPreferences(FragmentBookingViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  public static void injectReservationClientApi(FragmentBookingViewModel instance,
      ReservationsEndpoint reservationClientApi) {
    // A null instance throws NullPointerException here, and a null endpoint is stored unchanged.
    instance.reservationClientApi = reservationClientApi;
  }
}
