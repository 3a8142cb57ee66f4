/*
 * Dagger's MembersInjector for the chat view model. The two Providers are kept from construction.
 * injectMembers takes one value from each and passes it to the static setter that writes the
 * matching field. A component that already has a value can call the static setters alone, without
 * any Provider.
 */
package it.evdetec.besmart.ui.others.support.chat;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.SupportClientEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

/**
 * Sets the support endpoint and the preferences on the chat view model, through direct
 * assignment from this package.
 */
public final class FragmentChatViewModel_MembersInjector implements MembersInjector<FragmentChatViewModel> {
  private final Provider<SupportClientEndpoint> supportClientEndpointProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentChatViewModel_MembersInjector(
      Provider<SupportClientEndpoint> supportClientEndpointProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.supportClientEndpointProvider = supportClientEndpointProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentChatViewModel> create(
      Provider<SupportClientEndpoint> supportClientEndpointProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentChatViewModel_MembersInjector(supportClientEndpointProvider, customPreferencesProvider);
  }

  /**
   * The order here is endpoint first, then preferences, the reverse of the support injector. Each
   * call asks the providers again and replaces the current fields, so a provider that throws
   * leaves the later field unchanged.
   */
  @Override
  public void injectMembers(FragmentChatViewModel instance) {
    injectSupportClientEndpoint(instance, supportClientEndpointProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectSupportClientEndpoint(FragmentChatViewModel instance,
      SupportClientEndpoint supportClientEndpoint) {
    instance.supportClientEndpoint = supportClientEndpoint;
  }

  public static void injectCustomPreferences(FragmentChatViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
