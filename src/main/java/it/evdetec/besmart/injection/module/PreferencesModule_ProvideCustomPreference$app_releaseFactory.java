/*
 * Supplies a CustomPreferences by fetching a CustomPreferencesSingleton from the injected provider
 * and passing it to PreferencesModule.provideCustomPreference$app_release. The path runs get, then
 * provideInstance, then the proxy, which rejects a null result. The factory keeps no
 * CustomPreferences, so each get calls both the provider and the module again. Whether callers see
 * the same preferences object therefore depends on the provider and on the module method.
 */
package it.evdetec.besmart.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.evdetec.besmart.singleton.CustomPreferencesSingleton;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class PreferencesModule_ProvideCustomPreference$app_releaseFactory implements Factory<CustomPreferences> {
  /**
   * Asked for a CustomPreferencesSingleton on every get, never once at construction.
   */
  private final Provider<CustomPreferencesSingleton> customPreferencesSingletonProvider;

  public PreferencesModule_ProvideCustomPreference$app_releaseFactory(
      Provider<CustomPreferencesSingleton> customPreferencesSingletonProvider) {
    this.customPreferencesSingletonProvider = customPreferencesSingletonProvider;
  }

  @Override
  public CustomPreferences get() {
    return provideInstance(customPreferencesSingletonProvider);
  }

  public static CustomPreferences provideInstance(
      Provider<CustomPreferencesSingleton> customPreferencesSingletonProvider) {
    return proxyProvideCustomPreference$app_release(customPreferencesSingletonProvider.get());
  }

  public static PreferencesModule_ProvideCustomPreference$app_releaseFactory create(
      Provider<CustomPreferencesSingleton> customPreferencesSingletonProvider) {
    // Returns a new factory wrapping the given provider on each call.
    return new PreferencesModule_ProvideCustomPreference$app_releaseFactory(customPreferencesSingletonProvider);
  }

  public static CustomPreferences proxyProvideCustomPreference$app_release(
      CustomPreferencesSingleton customPreferencesSingleton) {
    // Throws a NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(
        PreferencesModule.provideCustomPreference$app_release(customPreferencesSingleton), "Cannot return null from a non-@Nullable @Provides method");
  }
}
