/*
 * Supplies a DevicesTokenEndpoint by fetching a Retrofit from the injected provider and handing it
 * to NetworkModule.provideDevicesTokenApi$app_release. The path runs get, then provideInstance,
 * then the proxy, which rejects null. The factory stores no endpoint, so each get repeats the
 * whole path.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.DevicesTokenEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDevicesTokenApi$app_releaseFactory implements Factory<DevicesTokenEndpoint> {
  /**
   * The provider is asked for a Retrofit on every get, which is why sharing depends on it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDevicesTokenApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DevicesTokenEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static DevicesTokenEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideDevicesTokenApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDevicesTokenApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory is created on each call.
    return new NetworkModule_ProvideDevicesTokenApi$app_releaseFactory(retrofitProvider);
  }

  public static DevicesTokenEndpoint proxyProvideDevicesTokenApi$app_release(Retrofit retrofit) {
    // Throws a NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        NetworkModule.provideDevicesTokenApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
