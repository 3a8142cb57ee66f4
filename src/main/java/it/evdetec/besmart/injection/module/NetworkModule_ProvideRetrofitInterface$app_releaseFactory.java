/*
 * Supplies the Retrofit that the endpoint factories consume by calling
 * NetworkModule.provideRetrofitInterface$app_release, which takes no inputs.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitInterface$app_releaseFactory implements Factory<Retrofit> {
  /**
   * With no dependencies the factory has no state, so one shared instance serves every create
   * call.
   */
  private static final NetworkModule_ProvideRetrofitInterface$app_releaseFactory INSTANCE = new NetworkModule_ProvideRetrofitInterface$app_releaseFactory();

  @Override
  public Retrofit get() {
    return provideInstance();
  }

  public static Retrofit provideInstance() {
    // Calls the module again on each get; this factory keeps no Retrofit between calls.
    return proxyProvideRetrofitInterface$app_release();
  }

  public static NetworkModule_ProvideRetrofitInterface$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Retrofit proxyProvideRetrofitInterface$app_release() {
    // A null Retrofit becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NetworkModule.provideRetrofitInterface$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
