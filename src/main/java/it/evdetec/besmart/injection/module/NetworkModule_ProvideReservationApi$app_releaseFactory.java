/*
 * Supplies a ReservationsEndpoint by fetching a Retrofit from its provider and passing it to
 * NetworkModule.provideReservationApi$app_release. The path runs get, then provideInstance, then
 * the null-checking proxy. The factory caches nothing, so each get calls both the provider and the
 * module again.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.ReservationsEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReservationApi$app_releaseFactory implements Factory<ReservationsEndpoint> {
  /**
   * Queried once per get, so whether reservations share a Retrofit with other endpoints depends on
   * this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReservationApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationsEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static ReservationsEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideReservationApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReservationApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Returns a new factory wrapping the provider on each call.
    return new NetworkModule_ProvideReservationApi$app_releaseFactory(retrofitProvider);
  }

  public static ReservationsEndpoint proxyProvideReservationApi$app_release(Retrofit retrofit) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        NetworkModule.provideReservationApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
