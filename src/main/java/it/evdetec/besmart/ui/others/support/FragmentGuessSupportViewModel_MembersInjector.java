/*
 * Dagger's MembersInjector for the support view model. The constructor keeps one Provider per
 * field. injectMembers pulls a value from each Provider and hands it to the matching static
 * setter, which writes the view model's field. The static create and inject methods let a
 * component build the injector, or set one field with a value it already holds, without going
 * through the Providers.
 */
package it.evdetec.besmart.ui.others.support;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

/**
 * Sets the preferences and the support endpoint on the support view model, through direct
 * assignment from this package.
 */
public final class FragmentGuessSupportViewModel_MembersInjector implements MembersInjector<FragmentGuessSupportViewModel> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<SupportClientEndpoint> supportClientEndpointProvider;

  public FragmentGuessSupportViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<SupportClientEndpoint> supportClientEndpointProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.supportClientEndpointProvider = supportClientEndpointProvider;
  }

  public static MembersInjector<FragmentGuessSupportViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<SupportClientEndpoint> supportClientEndpointProvider) {
    return new FragmentGuessSupportViewModel_MembersInjector(customPreferencesProvider, supportClientEndpointProvider);
  }

  /**
   * Each call asks both providers again, preferences first and then the endpoint, and overwrites
   * what the fields held. A null instance fails on the first assignment.
   */
  @Override
  public void injectMembers(FragmentGuessSupportViewModel instance) {
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectSupportClientEndpoint(instance, supportClientEndpointProvider.get());
  }

  public static void injectCustomPreferences(FragmentGuessSupportViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  public static void injectSupportClientEndpoint(FragmentGuessSupportViewModel instance,
      SupportClientEndpoint supportClientEndpoint) {
    instance.supportClientEndpoint = supportClientEndpoint;
  }
}
