/*
 * Supplies a SupportClientEndpoint by fetching a Retrofit from its provider and passing it to
 * NetworkModule.provideSupportClientApi$app_release. The path runs get, then provideInstance, then
 * the proxy, which refuses null. The factory holds only the provider, so repeated gets rebuild the
 * endpoint each time.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSupportClientApi$app_releaseFactory implements Factory<SupportClientEndpoint> {
  /**
   * Consulted once per get, so Retrofit sharing across calls is up to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSupportClientApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportClientEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static SupportClientEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideSupportClientApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSupportClientApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Returns a fresh factory around the provider on each call.
    return new NetworkModule_ProvideSupportClientApi$app_releaseFactory(retrofitProvider);
  }

  public static SupportClientEndpoint proxyProvideSupportClientApi$app_release(Retrofit retrofit) {
    // A null module result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NetworkModule.provideSupportClientApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
