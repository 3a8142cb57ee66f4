/*
 * Lists the kinds of objects placed on the map, and each constant's type() returns that same
 * constant.
 */
package it.evdetec.besmart.utils

enum class ObjectMapTypeEnum
{
  VEHICLE
  {
    override fun type(): ObjectMapTypeEnum = VEHICLE
  },
  POIS
  {
    override fun type(): ObjectMapTypeEnum = POIS
  },
  ZONES_POINT
  {
    override fun type(): ObjectMapTypeEnum = ZONES_POINT
  },
  ZONES_AREA
  {
    override fun type(): ObjectMapTypeEnum = ZONES_AREA
  };

  abstract fun type(): ObjectMapTypeEnum
}
