/*
 * Supplies a FragmentAddNewDamageViewModel with a damage endpoint and custom preferences. The two
 * providers passed to create are stored, and each injectMembers call draws one value from each.
 * Each value goes to a static setter that writes the field directly on the given instance.
 */
package it.evdetec.besmart.ui.booking.check.damage.add;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.DamageEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentAddNewDamageViewModel_MembersInjector implements MembersInjector<FragmentAddNewDamageViewModel> {
  /**
   * Nothing is drawn from the providers at construction; values are fetched only when an instance
   * is injected.
   */
  private final Provider<DamageEndpoint> damageClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentAddNewDamageViewModel_MembersInjector(
      Provider<DamageEndpoint> damageClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.damageClientApiProvider = damageClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentAddNewDamageViewModel> create(
      Provider<DamageEndpoint> damageClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentAddNewDamageViewModel_MembersInjector(damageClientApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentAddNewDamageViewModel instance) {
    // The damage endpoint is assigned before preferences. If its provider throws, the preferences
    // field keeps its previous value.
    injectDamageClientApi(instance, damageClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  /**
   * Static, so it can set this one field on an instance without a full injection pass. A null
   * argument is stored as given.
   */
  public static void injectDamageClientApi(FragmentAddNewDamageViewModel instance,
      DamageEndpoint damageClientApi) {
    instance.damageClientApi = damageClientApi;
  }

  public static void injectCustomPreferences(FragmentAddNewDamageViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
