/*
 * Gives a FragmentGuessBookingViewModel its reservations endpoint and custom preferences. Each
 * injectMembers call takes one value from each of the two stored providers and assigns it through
 * a static setter that writes the field directly.
 */
package it.evdetec.besmart.ui.booking;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentGuessBookingViewModel_MembersInjector implements MembersInjector<FragmentGuessBookingViewModel> {
  /**
   * Kept as providers so each injection asks for a value at that moment, not when the injector is
   * built.
   */
  private final Provider<ReservationsEndpoint> reservationsApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentGuessBookingViewModel_MembersInjector(
      Provider<ReservationsEndpoint> reservationsApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.reservationsApiProvider = reservationsApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentGuessBookingViewModel> create(
      Provider<ReservationsEndpoint> reservationsApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentGuessBookingViewModel_MembersInjector(reservationsApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentGuessBookingViewModel instance) {
    // Reservations are set before preferences. If the first provider throws, preferences are never
    // assigned.
    injectReservationsApi(instance, reservationsApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  /**
   * A plain field assignment. Calling it again replaces the earlier endpoint, and a null value is
   * stored unchecked.
   */
  public static void injectReservationsApi(FragmentGuessBookingViewModel instance,
      ReservationsEndpoint reservationsApi) {
    instance.reservationsApi = reservationsApi;
  }

  public static void injectCustomPreferences(FragmentGuessBookingViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
