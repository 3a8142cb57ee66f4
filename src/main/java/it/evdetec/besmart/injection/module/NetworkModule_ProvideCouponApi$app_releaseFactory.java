/*
 * Supplies a CouponEndpoint by fetching a Retrofit from its provider and handing it to
 * NetworkModule.provideCouponApi$app_release. The path runs get, then provideInstance, then the
 * proxy, which rejects null; no instance is kept between calls.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCouponApi$app_releaseFactory implements Factory<CouponEndpoint> {
  /**
   * Queried once per get; this provider decides which Retrofit the endpoint is built from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCouponApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static CouponEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideCouponApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCouponApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Returns a fresh factory per call, holding only the provider.
    return new NetworkModule_ProvideCouponApi$app_releaseFactory(retrofitProvider);
  }

  public static CouponEndpoint proxyProvideCouponApi$app_release(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NetworkModule.provideCouponApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
