/*
 * Fills the two dependency fields of FragmentRegistrationViewModel from providers held since
 * construction. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls each provider once and hands the value to the matching
 * static setter. Those setters write straight into the view model's fields, so they can also be
 * used alone to set one field.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.one;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentRegistrationViewModel_MembersInjector implements MembersInjector<FragmentRegistrationViewModel> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<UserEndpoint> userClientApiProvider;

  public FragmentRegistrationViewModel_MembersInjector(Provider<CustomPreferences> customPreferencesProvider,
      Provider<UserEndpoint> userClientApiProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.userClientApiProvider = userClientApiProvider;
  }

  public static MembersInjector<FragmentRegistrationViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<UserEndpoint> userClientApiProvider) {
    return new FragmentRegistrationViewModel_MembersInjector(customPreferencesProvider, userClientApiProvider);
  }

  @Override
  public void injectMembers(FragmentRegistrationViewModel instance) {
    // Preferences are fetched and assigned before the user endpoint, so if the second get call
    // throws, customPreferences is already set while userClientApi keeps its earlier value.
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectUserClientApi(instance, userClientApiProvider.get());
  }

  public static void injectCustomPreferences(FragmentRegistrationViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  public static void injectUserClientApi(FragmentRegistrationViewModel instance,
      UserEndpoint userClientApi) {
    instance.userClientApi = userClientApi;
  }
}
