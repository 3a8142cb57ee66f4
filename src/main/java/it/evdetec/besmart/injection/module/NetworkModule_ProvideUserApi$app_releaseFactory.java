/*
 * Supplies a UserEndpoint by taking a Retrofit from its provider and handing it to
 * NetworkModule.provideUserApi$app_release. The path runs get, then provideInstance, then the
 * null-checking proxy. Nothing is cached between calls.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApi$app_releaseFactory implements Factory<UserEndpoint> {
  /**
   * Read on every get, so this provider controls whether the Retrofit is reused.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static UserEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideUserApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Makes a new factory on each call.
    return new NetworkModule_ProvideUserApi$app_releaseFactory(retrofitProvider);
  }

  public static UserEndpoint proxyProvideUserApi$app_release(Retrofit retrofit) {
    // Throws a NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        NetworkModule.provideUserApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
