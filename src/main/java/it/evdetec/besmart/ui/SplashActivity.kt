/*
 * Shows the splash layout, then after a one-second delay on the main thread opens MainActivity in
 * a cleared task and finishes itself.
 */
package it.evdetec.besmart.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import it.evdetec.besmart.R
import it.evdetec.besmart.ui.main.MainActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        val intent =  Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the task first, so MainActivity becomes its root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        Handler().postDelayed({
            startActivity(intent)
            finish()
        }, 1000)
    }
}
