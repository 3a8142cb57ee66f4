/*
 * Supplies an AuthenticationsEndpoint by taking a Retrofit from the injected provider and passing
 * it to NetworkModule.provideAuthenticationApi$app_release. A call runs get, then provideInstance,
 * then the proxy method, which rejects a null result. The factory caches nothing, so every get
 * asks both the provider and the module again.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticationApi$app_releaseFactory implements Factory<AuthenticationsEndpoint> {
  /**
   * Asked for a Retrofit on every get, so whether the endpoints share one Retrofit is decided by
   * this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthenticationApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationsEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static AuthenticationsEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthenticationApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Each call builds a new factory around the given provider.
    return new NetworkModule_ProvideAuthenticationApi$app_releaseFactory(retrofitProvider);
  }

  public static AuthenticationsEndpoint proxyProvideAuthenticationApi$app_release(
      Retrofit retrofit) {
    // Throws a NullPointerException carrying this message if the module method returns null, so
    // callers never receive a null endpoint.
    return Preconditions.checkNotNull(
        NetworkModule.provideAuthenticationApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
