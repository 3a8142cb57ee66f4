/*
 * Gives FragmentNotificationDetailViewModel its notification endpoint and preferences object
 * through field writes. The two providers are captured at construction, and each get is called
 * once per injectMembers call, notification endpoint before preferences. The public static setters
 * perform the same single assignment that injectMembers uses. A caller holding ready values can
 * therefore set either field without providers.
 */
package it.evdetec.besmart.ui.notification;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.NotificationEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class FragmentNotificationDetailViewModel_MembersInjector implements MembersInjector<FragmentNotificationDetailViewModel> {
  private final Provider<NotificationEndpoint> notificationApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentNotificationDetailViewModel_MembersInjector(
      Provider<NotificationEndpoint> notificationApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentNotificationDetailViewModel> create(
      Provider<NotificationEndpoint> notificationApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentNotificationDetailViewModel_MembersInjector(notificationApiProvider, customPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentNotificationDetailViewModel instance) {
    // Calling injectMembers again on the same instance queries both providers again and overwrites
    // the earlier values.
    injectNotificationApi(instance, notificationApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  public static void injectNotificationApi(FragmentNotificationDetailViewModel instance,
      NotificationEndpoint notificationApi) {
    instance.notificationApi = notificationApi;
  }

  public static void injectCustomPreferences(FragmentNotificationDetailViewModel instance,
      CustomPreferences customPreferences) {
    // Overwrites any previous customPreferences on the instance without a null check.
    instance.customPreferences = customPreferences;
  }
}
