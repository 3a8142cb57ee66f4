/*
 * Supplies a PaymentEndpoint by taking a Retrofit from its provider and handing it to
 * NetworkModule.providePaymentApi$app_release. The path runs get, then provideInstance, then the
 * proxy, which rejects null. No state beyond the provider is kept, so every get rebuilds the
 * endpoint.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.PaymentEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentApi$app_releaseFactory implements Factory<PaymentEndpoint> {
  /**
   * Read on each get; the Retrofit it yields is passed straight to the module.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static PaymentEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidePaymentApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Makes a fresh factory on each call.
    return new NetworkModule_ProvidePaymentApi$app_releaseFactory(retrofitProvider);
  }

  public static PaymentEndpoint proxyProvidePaymentApi$app_release(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        NetworkModule.providePaymentApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
