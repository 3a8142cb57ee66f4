/*
 * Sets the customPreferences and userClientApi fields of FragmentRegistrationStepThreeViewModel by
 * field assignment rather than through its constructor. create or the constructor stores the two
 * providers, and they are read only when injectMembers runs, with one get call per field per
 * injection. Each static inject method is a single assignment that injectMembers reuses and that
 * can also be called on its own.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.three;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentRegistrationStepThreeViewModel_MembersInjector implements MembersInjector<FragmentRegistrationStepThreeViewModel> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<UserEndpoint> userClientApiProvider;

  public FragmentRegistrationStepThreeViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<UserEndpoint> userClientApiProvider) {
    // Providers are kept without a null check, so a null provider fails only later, with a
    // NullPointerException at its get call in injectMembers.
    this.customPreferencesProvider = customPreferencesProvider;
    this.userClientApiProvider = userClientApiProvider;
  }

  public static MembersInjector<FragmentRegistrationStepThreeViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<UserEndpoint> userClientApiProvider) {
    return new FragmentRegistrationStepThreeViewModel_MembersInjector(customPreferencesProvider, userClientApiProvider);
  }

  @Override
  public void injectMembers(FragmentRegistrationStepThreeViewModel instance) {
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectUserClientApi(instance, userClientApiProvider.get());
  }

  public static void injectCustomPreferences(FragmentRegistrationStepThreeViewModel instance,
      CustomPreferences customPreferences) {
    // A null instance raises NullPointerException on this assignment.
    instance.customPreferences = customPreferences;
  }

  public static void injectUserClientApi(FragmentRegistrationStepThreeViewModel instance,
      UserEndpoint userClientApi) {
    instance.userClientApi = userClientApi;
  }
}
