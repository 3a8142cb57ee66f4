/*
 * Supplies a ManagerEndpoint by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideManagerApi$app_release. The path runs get, then provideInstance, then the
 * null-checking proxy. Nothing is cached, so each get repeats the provider and module calls.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.ManagerEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideManagerApi$app_releaseFactory implements Factory<ManagerEndpoint> {
  /**
   * Consulted once per get; the Retrofit it returns is the one the endpoint is built from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideManagerApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManagerEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static ManagerEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideManagerApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideManagerApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Returns a new factory per call that wraps the provider.
    return new NetworkModule_ProvideManagerApi$app_releaseFactory(retrofitProvider);
  }

  public static ManagerEndpoint proxyProvideManagerApi$app_release(Retrofit retrofit) {
    // A null return from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NetworkModule.provideManagerApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
