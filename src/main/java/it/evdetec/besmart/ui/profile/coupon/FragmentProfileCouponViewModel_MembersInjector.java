/*
 * Dagger's MembersInjector for the coupon view model. The coupon endpoint and preferences
 * providers are kept from construction. Each injectMembers call takes one value from each provider
 * and writes it through the matching static setter. Because the setters are static, a component
 * holding a value can assign it without a provider.
 */
package it.evdetec.besmart.ui.profile.coupon;

import dagger.MembersInjector;

import it.evdetec.besmart.network.repository.endpoints.CouponEndpoint;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

/**
 * Sets the coupon endpoint and the preferences on the coupon view model, through direct
 * assignment from this package.
 */
public final class FragmentProfileCouponViewModel_MembersInjector implements MembersInjector<FragmentProfileCouponViewModel> {
  private final Provider<CouponEndpoint> couponClientApiProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  public FragmentProfileCouponViewModel_MembersInjector(
      Provider<CouponEndpoint> couponClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    this.couponClientApiProvider = couponClientApiProvider;
    this.customPreferencesProvider = customPreferencesProvider;
  }

  public static MembersInjector<FragmentProfileCouponViewModel> create(
      Provider<CouponEndpoint> couponClientApiProvider,
      Provider<CustomPreferences> customPreferencesProvider) {
    return new FragmentProfileCouponViewModel_MembersInjector(couponClientApiProvider, customPreferencesProvider);
  }

  /**
   * The coupon endpoint goes in first, then preferences. A provider that throws leaves the later
   * field as it was.
   */
  @Override
  public void injectMembers(FragmentProfileCouponViewModel instance) {
    injectCouponClientApi(instance, couponClientApiProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
  }

  /**
   * The view model's field is named couponClientApi, though it holds a CouponEndpoint.
   */
  public static void injectCouponClientApi(FragmentProfileCouponViewModel instance,
      CouponEndpoint couponClientApi) {
    instance.couponClientApi = couponClientApi;
  }

  public static void injectCustomPreferences(FragmentProfileCouponViewModel instance,
      CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }
}
