/*
 * Injects FragmentGuessNotificationViewModel with a notification endpoint and the preferences
 * object. The providers passed to create or the constructor are stored untouched. injectMembers
 * then reads each one once and assigns the result through injectNotificationApi and
 * injectCustomPreferences, endpoint first. Neither setter checks its arguments, so a null value
 * from a provider is stored as is.
 */
package it.evdetec.besmart.ui.notification;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentGuessNotificationViewModel_MembersInjector implements MembersInjector<FragmentGuessNotificationViewModel> {
  private final Provider<NotificationEndpoint> notificationApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentGuessNotificationViewModel_MembersInjector(
      Provider<NotificationEndpoint> notificationApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    // No value is fetched here, so a provider that fails or returns null shows its effect only
    // when injectMembers runs.
    this.notificationApiProvider = notificationApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentGuessNotificationViewModel> create(
      Provider<NotificationEndpoint> notificationApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentGuessNotificationViewModel_MembersInjector(notificationApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentGuessNotificationViewModel instance) {
    injectNotificationApi(instance, notificationApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectNotificationApi(FragmentGuessNotificationViewModel instance,
      NotificationEndpoint notificationApi) {
    // A null instance raises NullPointerException on this write.
    instance.notificationApi = notificationApi;
  }

  public static void injectCustomPreferences(FragmentGuessNotificationViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
