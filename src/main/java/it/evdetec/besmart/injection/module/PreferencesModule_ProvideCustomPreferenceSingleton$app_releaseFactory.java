/*
 * Supplies a CustomPreferencesSingleton by calling
 * PreferencesModule.provideCustomPreferenceSingleton$app_release, which takes no inputs.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.singleton.CustomPreferencesSingleton;

public final class PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory implements Factory<CustomPreferencesSingleton> {
  /**
   * With no dependencies the factory has no state, so create always returns this one shared
   * object.
   */
  private static final PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory INSTANCE = new PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory();

  @Override
  public CustomPreferencesSingleton get() {
    return provideInstance();
  }

  public static CustomPreferencesSingleton provideInstance() {
    // Calls the module on each get; this factory itself keeps no CustomPreferencesSingleton, so
    // any reuse depends on the module method.
    return proxyProvideCustomPreferenceSingleton$app_release();
  }

  public static PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory create() {
    return INSTANCE;
  }

  public static CustomPreferencesSingleton proxyProvideCustomPreferenceSingleton$app_release() {
    // A null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        PreferencesModule.provideCustomPreferenceSingleton$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
