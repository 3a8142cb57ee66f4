/*
 * Hosts the booking navigation graph for one vehicle that arrives as a parcelable intent extra.
 * onCreate reads the vehicle, inflates the layout, builds BookingViewModel through
 * ViewModelFactoryWithExtra, then finds the NavHostFragment and sets its graph with the vehicle as
 * start arguments. Back and up presses share one path: they leave the activity only from
 * fragmentBooking and otherwise step up the graph.
 */
package it.evdetec.besmart.ui.others

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import it.evdetec.besmart.R
import it.evdetec.besmart.constant.IntentConstants
import it.evdetec.besmart.databinding.ActivityBookingBinding
import it.evdetec.besmart.injection.ViewModelFactoryWithExtra
import it.evdetec.besmart.model.services.client.`object`.Vehicles

class BookingActivity : AppCompatActivity() {

    private lateinit var mNavController: NavController
    private var mNavHostFragment: NavHostFragment? = null

    private lateinit var mRoot: View
    private lateinit var mBinding: ActivityBookingBinding
    private lateinit var mBookingViewModel: BookingViewModel

    private var mVehicle: Vehicles? = null

    /**
     * Decides by the current destination id, so every destination other than fragmentBooking goes
     * up one level instead of finishing the activity.
     */
    override fun onBackPressed() {
        val currentDestinationNodeID = mNavController.currentDestination!!.id

        if (currentDestinationNodeID == R.id.fragmentBooking) {
            super.onBackPressed()
        } else {
            mNavController.navigateUp();
        }

    }

    /**
     * Returning true marks the up event as handled after it has been routed through onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before bindingViewModel, which passes mVehicle to the factory.
        readIntentVariable()

        initDataBinding()

        bindingViewModel()

        mNavHostFragment = supportFragmentManager.findFragmentById(R.id.child_nav_graph_fragment_login)
                as NavHostFragment
        mNavHostFragment?.let {
            mNavController = it.navController
            val vehicleData = Bundle()
            // Handed to the start destination as its arguments under this key. FragmentBooking
            // reads it back from its arguments under the same name.
            vehicleData.putParcelable(IntentConstants.DATA_INTENT_VEHICLE.name, mVehicle)
            // setGraph with arguments starts the graph here, so the start destination is created
            // with vehicleData already attached.
            mNavController.setGraph(R.navigation.nav_graph_booking_activity, vehicleData)
        }

    }

    private fun readIntentVariable(){
        mVehicle = intent.getParcelableExtra(IntentConstants.DATA_INTENT_VEHICLE.name)
    }

    private fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking)
        mRoot = mBinding.root
    }

    private fun bindingViewModel() {
        // Built by calling the factory's create directly rather than through a ViewModelProvider.
        mBookingViewModel =
            ViewModelFactoryWithExtra(this, mVehicle)
                .create(BookingViewModel::class.java)
        mBinding.viewModel = mBookingViewModel
        mBinding.lifecycleOwner = this
    }

}
