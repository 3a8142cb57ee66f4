/*
 * Sets the reservations endpoint, services client endpoint and custom preferences on a
 * FragmentBookingNewViewModel. A caller gets the injector from create with three providers. Each
 * injectMembers call pulls one value from each provider and hands it to a static setter that
 * assigns the matching field. Those setters can also be called alone, for example to set a single
 * field by hand.
 */
package it.evdetec.besmart.ui.booking;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint;
import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentBookingNewViewModel_MembersInjector implements MembersInjector<FragmentBookingNewViewModel> {
  /**
   * Each provider is held for the injector's whole life and asked for a value only inside
   * injectMembers, never at construction.
   */
  private final Provider<ReservationsEndpoint> reservationsApiProvider;

  private final Provider<ServicesClientEndpoint> servicesClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentBookingNewViewModel_MembersInjector(
      Provider<ReservationsEndpoint> reservationsApiProvider,
      Provider<ServicesClientEndpoint> servicesClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.reservationsApiProvider = reservationsApiProvider;
    this.servicesClientApiProvider = servicesClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentBookingNewViewModel> create(
      Provider<ReservationsEndpoint> reservationsApiProvider,
      Provider<ServicesClientEndpoint> servicesClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentBookingNewViewModel_MembersInjector(reservationsApiProvider, servicesClientApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentBookingNewViewModel instance) {
    // The reservations endpoint is fetched and assigned first, then the services client, then
    // preferences. A failing provider stops the sequence, leaving any later field untouched.
    injectReservationsApi(instance, reservationsApiProvider.get());
    injectServicesClientApi(instance, servicesClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectReservationsApi(FragmentBookingNewViewModel instance,
      ReservationsEndpoint reservationsApi) {
    instance.reservationsApi = reservationsApi;
  }

  /**
   * Writes the field with no null check, so a null from the provider is stored as is.
   */
  public static void injectServicesClientApi(FragmentBookingNewViewModel instance,
      ServicesClientEndpoint servicesClientApi) {
    instance.servicesClientApi = servicesClientApi;
  }

  public static void injectCustomPreferences(FragmentBookingNewViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
