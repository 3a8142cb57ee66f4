/*
 * Each get asks retrofitProvider for a Retrofit and passes it through provideInstance to the proxy
 * method, which calls NetworkModule.providePostApi$app_release. The static create builds a factory
 * around a provider. A caller that already has a Retrofit can use the proxy method alone.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.PostApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies PostApi from the Retrofit that retrofitProvider yields.
 */
public final class NetworkModule_ProvidePostApi$app_releaseFactory implements Factory<PostApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    return provideInstance(retrofitProvider);
  }

  public static PostApi provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidePostApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$app_releaseFactory(retrofitProvider);
  }

  public static PostApi proxyProvidePostApi$app_release(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException with this message,
    // rather than returned as a null PostApi.
    return Preconditions.checkNotNull(
        NetworkModule.providePostApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
