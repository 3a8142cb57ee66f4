/*
 * Shared base class for the app's activities; currently adds no behavior.
 */
package it.evdetec.besmart.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity: AppCompatActivity() {

}
