/*
 * Supplies a NotificationEndpoint by fetching a Retrofit from the injected provider and passing it
 * to NetworkModule.provideNotificationApi$app_release. The path runs get, then provideInstance,
 * then the proxy, which refuses null. The factory keeps no endpoint, so repeated gets call the
 * provider and the module each time.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationApi$app_releaseFactory implements Factory<NotificationEndpoint> {
  /**
   * Asked on every get, so the provider alone decides whether calls share one Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationEndpoint get() {
    return provideInstance(retrofitProvider);
  }

  public static NotificationEndpoint provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideNotificationApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Each call returns a separate factory instance.
    return new NetworkModule_ProvideNotificationApi$app_releaseFactory(retrofitProvider);
  }

  public static NotificationEndpoint proxyProvideNotificationApi$app_release(Retrofit retrofit) {
    // Throws a NullPointerException with the message below rather than letting a null endpoint
    // through.
    return Preconditions.checkNotNull(
        NetworkModule.provideNotificationApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
