/*
 * Supplies a ServicesClientEndpoint by taking a Retrofit from the injected provider and handing it
 * to NetworkModule.provideServiceClientApi$app_release. The path runs get, then provideInstance,
 * then the proxy, which rejects null. No endpoint is stored, so every get repeats the provider and
 * module calls.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServiceClientApi$app_releaseFactory implements Factory<ServicesClientEndpoint> {
  /**
   * Asked on every get; this provider decides which Retrofit backs each endpoint.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceClientApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServicesClientEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static ServicesClientEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideServiceClientApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceClientApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Each call produces a separate factory instance.
    return new NetworkModule_ProvideServiceClientApi$app_releaseFactory(retrofitProvider);
  }

  public static ServicesClientEndpoint proxyProvideServiceClientApi$app_release(Retrofit retrofit) {
    // Throws a NullPointerException carrying the message below instead of returning a null
    // endpoint.
    return Preconditions.checkNotNull(
        NetworkModule.provideServiceClientApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
