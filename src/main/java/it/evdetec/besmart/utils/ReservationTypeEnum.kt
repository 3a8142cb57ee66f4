/*
 * Names the two kinds of reservation; status() returns the constant itself and string() returns
 * its name as text.
 */
package it.evdetec.besmart.utils

enum class ReservationTypeEnum
{
  SHUTTLE
  {
    override fun status(): ReservationTypeEnum = SHUTTLE
    override fun string(): String = "SHUTTLE"
  },
  STATION_BASED
  {
    override fun status(): ReservationTypeEnum = STATION_BASED
    override fun string(): String = "STATION_BASED"
  };

  abstract fun status(): ReservationTypeEnum

  abstract fun string(): String
}
