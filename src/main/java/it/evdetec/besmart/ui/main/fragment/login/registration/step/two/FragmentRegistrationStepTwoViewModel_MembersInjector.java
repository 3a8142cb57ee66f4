/*
 * Supplies FragmentRegistrationStepTwoViewModel with three collaborators: preferences, a services
 * endpoint and a user endpoint. The constructor and create only capture the providers.
 * injectMembers later pulls one value from each, in preferences, services, user order, and writes
 * it through the static setter of the same name. Because each setter is a plain field write on the
 * instance, repeated injection simply overwrites the fields.
 */
package it.evdetec.besmart.ui.main.fragment.login.registration.step.two;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.ServicesClientEndpoint;
import it.evdetec.besmart.network.repository.endpoints.UserEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentRegistrationStepTwoViewModel_MembersInjector implements MembersInjector<FragmentRegistrationStepTwoViewModel> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<ServicesClientEndpoint> serviceClientApiProvider;

  private final Provider<UserEndpoint> userClientApiProvider;

  public FragmentRegistrationStepTwoViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<ServicesClientEndpoint> serviceClientApiProvider,
      Provider<UserEndpoint> userClientApiProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.serviceClientApiProvider = serviceClientApiProvider;
    this.userClientApiProvider = userClientApiProvider;
  }

  public static MembersInjector<FragmentRegistrationStepTwoViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<ServicesClientEndpoint> serviceClientApiProvider,
      Provider<UserEndpoint> userClientApiProvider) {
    // The three providers are passed by position, and their distinct types mean a swapped argument
    // fails to compile rather than wiring the wrong endpoint.
    return new FragmentRegistrationStepTwoViewModel_MembersInjector(customPreferencesProvider, serviceClientApiProvider, userClientApiProvider);
  }

  @Override
  public void injectMembers(FragmentRegistrationStepTwoViewModel instance) {
    // Each get call runs once per injectMembers call, so whether two injected view models share an
    // endpoint depends on how that provider is bound, not on this class.
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectServiceClientApi(instance, serviceClientApiProvider.get());
    injectUserClientApi(instance, userClientApiProvider.get());
  }

  public static void injectCustomPreferences(FragmentRegistrationStepTwoViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  public static void injectServiceClientApi(FragmentRegistrationStepTwoViewModel instance,
      ServicesClientEndpoint serviceClientApi) {
    instance.serviceClientApi = serviceClientApi;
  }

  public static void injectUserClientApi(FragmentRegistrationStepTwoViewModel instance,
      UserEndpoint userClientApi) {
    instance.userClientApi = userClientApi;
  }
}
