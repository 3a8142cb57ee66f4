/*
 * Fills the preferences and authentication endpoint fields of a FragmentRecoveryPasswordViewModel
 * as a Dagger MembersInjector. The two providers are kept at construction. On each injectMembers
 * call, one value is pulled from each provider, preferences first, and set through the static
 * helpers. Those helpers also let a caller assign values it already has, without going through
 * providers.
 */
package it.evdetec.besmart.ui.main.fragment.login.recovery;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.AuthenticationsEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentRecoveryPasswordViewModel_MembersInjector implements MembersInjector<FragmentRecoveryPasswordViewModel> {
  /**
   * Source of the CustomPreferences value, queried each time injectMembers is called.
   */
  private final Provider<CustomPreferences> customPreferencesProvider;

  /**
   * Source of the AuthenticationsEndpoint value, queried on each injectMembers call after the
   * preferences.
   */
  private final Provider<AuthenticationsEndpoint> authenticationApiProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injection.
   */
  public FragmentRecoveryPasswordViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<AuthenticationsEndpoint> authenticationApiProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<FragmentRecoveryPasswordViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<AuthenticationsEndpoint> authenticationApiProvider) {
    return new FragmentRecoveryPasswordViewModel_MembersInjector(
        customPreferencesProvider, authenticationApiProvider);
  }

  @Override
  public void injectMembers(FragmentRecoveryPasswordViewModel instance) {
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectAuthenticationApi(instance, authenticationApiProvider.get());
  }

  public static void injectCustomPreferences(
      FragmentRecoveryPasswordViewModel instance,
      CustomPreferences customPreferences) {
    // Direct field assignment, which requires customPreferences to be visible to this package.
    instance.customPreferences = customPreferences;
  }

  public static void injectAuthenticationApi(
      FragmentRecoveryPasswordViewModel instance,
      AuthenticationsEndpoint authenticationApi) {
    // Assigns the endpoint field directly, so authenticationApi on the view model cannot be
    // private.
    instance.authenticationApi = authenticationApi;
  }
}
