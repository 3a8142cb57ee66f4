/*
 * Copies a preferences object and a device-token endpoint into a DeviceTokenViewModel's fields.
 * create wraps two Dagger providers, and injectMembers asks each provider for a value and hands it
 * to a static setter that assigns the field directly, so those fields must be reachable from this
 * package. The static setters can also be called on their own with values from elsewhere.
 */
package it.evdetec.besmart.application.device;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.DevicesTokenEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class DeviceTokenViewModel_MembersInjector
    implements MembersInjector<DeviceTokenViewModel> {
  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<DevicesTokenEndpoint> devicesTokenApiProvider;

  public DeviceTokenViewModel_MembersInjector(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<DevicesTokenEndpoint> devicesTokenApiProvider) {
    this.customPreferencesProvider = customPreferencesProvider;
    this.devicesTokenApiProvider = devicesTokenApiProvider;
  }

  public static MembersInjector<DeviceTokenViewModel> create(
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<DevicesTokenEndpoint> devicesTokenApiProvider) {
    return new DeviceTokenViewModel_MembersInjector(customPreferencesProvider, devicesTokenApiProvider);
  }

  @Override
  public void injectMembers(DeviceTokenViewModel instance) {
    // Preferences are assigned before the endpoint. Neither setter checks for null, so a null from
    // a provider is stored as it is.
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectDevicesTokenApi(instance, devicesTokenApiProvider.get());
  }

  public static void injectCustomPreferences(DeviceTokenViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  public static void injectDevicesTokenApi(DeviceTokenViewModel instance,
      DevicesTokenEndpoint devicesTokenApi) {
    instance.devicesTokenApi = devicesTokenApi;
  }
}
