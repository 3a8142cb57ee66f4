/*
 * Gives fragment subclasses an injected CustomPreferences: each instance builds its own
 * FragmentInjector from PreferencesModule and injects itself while it is being constructed.
 */
package it.evdetec.besmart.base

import androidx.fragment.app.Fragment
import it.evdetec.besmart.injection.component.DaggerFragmentInjector
import it.evdetec.besmart.injection.component.FragmentInjector
import it.evdetec.besmart.injection.module.PreferencesModule
import it.evdetec.besmart.utils.system.CustomPreferences
import javax.inject.Inject

abstract class BaseFragment: Fragment() {

    @Inject
    lateinit var customPreferences: CustomPreferences

    private val injector : FragmentInjector = DaggerFragmentInjector
        .builder()
        .preferenceModule(PreferencesModule)
        .build()

    /**
     * This runs after the injector initializer because Kotlin runs initializers in declaration
     * order; moving this block above the injector would call inject() on a null field.
     */
    init {inject()}

    private fun inject() {
        injector.inject(this)
    }

}
