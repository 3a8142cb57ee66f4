/*
 * Gives each propulsion kind an icon drawable and a label string resource; status() returns the
 * constant itself.
 */
package it.evdetec.besmart.utils

import it.evdetec.besmart.R

enum class VehicleTypeEnum
{
  ELECTRIC
  {
    override fun status(): VehicleTypeEnum = ELECTRIC
    override fun icon(): Int = R.drawable.ic_propellant_elettric
    override fun string(): Int = R.string.common_elettric
  },
  FUEL
  {
    override fun status(): VehicleTypeEnum = FUEL
    override fun icon(): Int = R.drawable.ic_propellant_gas
    override fun string(): Int = R.string.common_fuel
  };

  abstract fun status(): VehicleTypeEnum

  abstract fun icon(): Int

  // Unlike ReservationStatusEnum, string() here returns a resource id, not text.
  abstract fun string(): Int
}
