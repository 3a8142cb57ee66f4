/*
 * Builds an injector that fills a BaseFragment's preferences field. The constructor wires two
 * memoized providers: one for the singleton holder, and one for the CustomPreferences built from
 * that holder. inject then takes an instance from the second provider and hands it to
 * BaseFragment_MembersInjector. The builder accepts a PreferencesModule but ignores it, so
 * builder().build() and create() produce the same setup.
 */
package it.evdetec.besmart.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import it.evdetec.besmart.base.BaseFragment;
import it.evdetec.besmart.base.BaseFragment_MembersInjector;
import it.evdetec.besmart.injection.module.PreferencesModule;
import it.evdetec.besmart.injection.module.PreferencesModule_ProvideCustomPreference$app_releaseFactory;
import it.evdetec.besmart.injection.module.PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory;
import it.evdetec.besmart.singleton.CustomPreferencesSingleton;
import it.evdetec.besmart.utils.system.CustomPreferences;

import javax.inject.Provider;

public final class DaggerFragmentInjector implements FragmentInjector {
  private Provider<CustomPreferences> provideCustomPreference$app_releaseProvider;

  private Provider<CustomPreferencesSingleton> provideCustomPreferenceSingleton$app_releaseProvider;

  private DaggerFragmentInjector(Builder builder) {
    initialize(builder);
  }

  public static FragmentInjector.Builder builder() {
    return new Builder();
  }

  public static FragmentInjector create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // SingleCheck caches the first value it gets, but under concurrent first calls it may run the
    // factory more than once; the holder is only created on the first get.
    this.provideCustomPreferenceSingleton$app_releaseProvider =
        SingleCheck.provider(
            PreferencesModule_ProvideCustomPreferenceSingleton$app_releaseFactory.create());
    // Must run after the line above, because the factory captures that provider field and would
    // otherwise get null; DoubleCheck gives one CustomPreferences per injector, even across
    // threads.
    this.provideCustomPreference$app_releaseProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvideCustomPreference$app_releaseFactory.create(
                provideCustomPreferenceSingleton$app_releaseProvider));
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    // Each fragment injected through this injector receives the same cached CustomPreferences
    // instance.
    BaseFragment_MembersInjector.injectCustomPreferences(
        instance, provideCustomPreference$app_releaseProvider.get());
    return instance;
  }

  private static final class Builder implements FragmentInjector.Builder {
    private Builder() {}

    @Override
    public FragmentInjector build() {
      return new DaggerFragmentInjector(this);
    }

    /**
     * This module is declared, but an instance is not used in the component. This method
     * is a no-op.
     */
    @Override
    public Builder preferenceModule(PreferencesModule preferenceModule) {
      return this;
    }
  }
}
