/*
 * Dagger component that injects the BeShareApplication using bindings from NetworkModule, such as
 * the Retrofit endpoint interfaces; callers build it through the Builder and then call inject with
 * the application.
 */
package it.evdetec.besmart.injection.component

import dagger.Component

import it.evdetec.besmart.application.BeShareApplication
import it.evdetec.besmart.injection.module.NetworkModule

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface MyComponent {

    /*********************************************
     *************       BUILD            *************
     ********************************************/
    @Component.Builder
    interface Builder {
        fun build(): MyComponent
        /**
         * Returns the Builder so the module can be set in a chain before build is called.
         */
        fun networkModule(networkModule: NetworkModule): Builder
    }

    /*********************************************
     ************* CLASSES *************
     ********************************************/
    fun inject(beShareApplication: BeShareApplication)

}
