/*
 * Dagger component that fills a BaseFragment's injected fields from PreferencesModule; callers get
 * the generated Builder, call build, then pass each fragment to inject.
 */
package it.evdetec.besmart.injection.component

import dagger.Component

import it.evdetec.besmart.base.BaseFragment
import it.evdetec.besmart.injection.module.PreferencesModule

import javax.inject.Singleton

/**
 * Singleton on the component is needed for PreferencesModule's Singleton binding, which is cached
 * once per built FragmentInjector.
 */
@Singleton
@Component(modules = [PreferencesModule::class])
interface FragmentInjector {

    /*********************************************
     *************       BUILD            *************
     ********************************************/
    @Component.Builder
    interface Builder {
        fun build(): FragmentInjector
        fun preferenceModule(preferenceModule: PreferencesModule): Builder
    }

    /*********************************************
     ************* CLASSES  *************
     ********************************************/
    fun inject(baseFragment: BaseFragment)

}
