/*
 * Maps each vehicle state to the drawable used as its icon; status() returns the constant itself.
 */
package it.evdetec.besmart.utils

import it.evdetec.besmart.R

enum class VehicleStatusEnum
{
    AVAILABLE
    {
      override fun status(): VehicleStatusEnum = AVAILABLE
      override fun icon(): Int = R.drawable.ic_vehicle_available
    },
    RESERVED
    {
      override fun status(): VehicleStatusEnum = RESERVED
      override fun icon(): Int = R.drawable.ic_vehicle_reserved
    },
    RUNNING
    {
      override fun status(): VehicleStatusEnum = RUNNING
      override fun icon(): Int = R.drawable.ic_vehicle_running
    },
    PAUSED
    {
      override fun status(): VehicleStatusEnum = PAUSED
      override fun icon(): Int = R.drawable.ic_vehicle_pause
    };

    abstract fun status(): VehicleStatusEnum
    // A drawable resource id; for example PAUSED gives R.drawable.ic_vehicle_pause, ready for
    // setImageResource.
    abstract fun icon(): Int
}
