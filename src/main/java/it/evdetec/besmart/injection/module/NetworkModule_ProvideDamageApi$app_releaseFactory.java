/*
 * Supplies a DamageEndpoint by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideDamageApi$app_release. The path runs get, then provideInstance, then the
 * null-checking proxy, and nothing is cached between calls.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDamageApi$app_releaseFactory implements Factory<DamageEndpoint> {
  /**
   * Read on every get, so the provider controls whether the Retrofit is shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDamageApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DamageEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static DamageEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideDamageApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDamageApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Builds a new factory each time; the only state is the provider.
    return new NetworkModule_ProvideDamageApi$app_releaseFactory(retrofitProvider);
  }

  public static DamageEndpoint proxyProvideDamageApi$app_release(Retrofit retrofit) {
    // Turns a null module result into a NullPointerException carrying the message below instead of
    // returning it.
    return Preconditions.checkNotNull(
        NetworkModule.provideDamageApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
