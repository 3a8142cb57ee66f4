/*
 * Assigns a BaseFragment's customPreferences field from a Dagger provider. Each time injectMembers
 * runs, it asks the provider for a value and passes it to the static setter, which writes the
 * field directly.
 */
package it.evdetec.besmart.base;

import dagger.MembersInjector;

import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  public BaseFragment_MembersInjector(Provider<CustomPreferences> customPreferencesProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CustomPreferences> customPreferencesProvider) {
    return new BaseFragment_MembersInjector(customPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectCustomPreferences(BaseFragment instance,
      CustomPreferences customPreferences) {
    // No null check is made, so whatever value is passed replaces the current field.
    instance.customPreferences = customPreferences;
  }
}
