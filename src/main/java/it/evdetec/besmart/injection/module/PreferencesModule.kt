/*
 * Dagger module that supplies CustomPreferences by reading it from the CustomPreferencesSingleton
 * obtained with the application context; the Singleton binding keeps one CustomPreferences per
 * component.
 */
package it.evdetec.besmart.injection.module

import dagger.Module
import dagger.Provides
import dagger.Reusable

import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.singleton.CustomPreferencesSingleton
import it.evdetec.besmart.utils.system.CustomPreferences

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object PreferencesModule {

    /*****************
     ** SINGLETON
     */

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideCustomPreference(customPreferencesSingleton: CustomPreferencesSingleton): CustomPreferences = customPreferencesSingleton.sCustomPreferences!!


    /**
     * BeShareApplication.instance must be set before first use or the !! throws
     * NullPointerException; a null sCustomPreferences fails the same way in
     * provideCustomPreference.
     */
    @Reusable
    @Provides
    @JvmStatic
    internal fun provideCustomPreferenceSingleton(): CustomPreferencesSingleton =
            CustomPreferencesSingleton.getInstance(BeShareApplication.instance!!.applicationContext)
}
