/*
 * Fills the preferences and authentication endpoint fields of a FragmentLoginViewModel,
 * implementing Dagger's MembersInjector. injectMembers calls get on each stored provider in turn,
 * preferences first, and hands each value to the matching static setter. The static setters can
 * also be called directly with values already obtained. Whether get returns a shared or a fresh
 * object depends on the provider's binding.
 */
package it.evdetec.besmart.ui.main.fragment.login;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentLoginViewModel_MembersInjector implements MembersInjector<FragmentLoginViewModel> {
  /**
   * Supplies the CustomPreferences value; get is called once per injectMembers call.
   */
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<AuthenticationsEndpoint> authenticationApiProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public FragmentLoginViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<AuthenticationsEndpoint> authenticationApiProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<FragmentLoginViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<AuthenticationsEndpoint> authenticationApiProvider) {
    return new FragmentLoginViewModel_MembersInjector(
        customPreferencesProvider, authenticationApiProvider);
  }

  @Override
  public void injectMembers(FragmentLoginViewModel instance) {
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectAuthenticationApi(instance, authenticationApiProvider.get());
  }

  public static void injectCustomPreferences(
      FragmentLoginViewModel instance, CustomPreferences customPreferences) {
    // Writes the field directly, so customPreferences on the view model must be accessible from
    // this package.
    instance.customPreferences = customPreferences;
  }

  public static void injectAuthenticationApi(
      FragmentLoginViewModel instance, AuthenticationsEndpoint authenticationApi) {
    // Direct field write, so authenticationApi must be non-private on the view model.
    instance.authenticationApi = authenticationApi;
  }
}
