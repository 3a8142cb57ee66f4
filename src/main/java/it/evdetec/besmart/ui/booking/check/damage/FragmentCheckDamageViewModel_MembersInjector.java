/*
 * Gives a FragmentCheckDamageViewModel its damage endpoint and custom preferences. create wraps
 * the two providers in a new injector. injectMembers asks each provider once per call and stores
 * the results through static setters that assign the fields directly.
 */
package it.evdetec.besmart.ui.booking.check.damage;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentCheckDamageViewModel_MembersInjector implements MembersInjector<FragmentCheckDamageViewModel> {
  /**
   * Providers are asked only when injectMembers runs, so each injected instance gets whatever the
   * provider returns at that time.
   */
  private final Provider<DamageEndpoint> damageClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentCheckDamageViewModel_MembersInjector(
      Provider<DamageEndpoint> damageClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.damageClientApiProvider = damageClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentCheckDamageViewModel> create(
      Provider<DamageEndpoint> damageClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentCheckDamageViewModel_MembersInjector(damageClientApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentCheckDamageViewModel instance) {
    // The damage endpoint comes first, then preferences. An exception from the first provider
    // leaves preferences unset.
    injectDamageClientApi(instance, damageClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  /**
   * The direct field write relies on the field being reachable from this package, where the view
   * model is declared.
   */
  public static void injectDamageClientApi(FragmentCheckDamageViewModel instance,
      DamageEndpoint damageClientApi) {
    instance.damageClientApi = damageClientApi;
  }

  public static void injectCustomPreferences(FragmentCheckDamageViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
