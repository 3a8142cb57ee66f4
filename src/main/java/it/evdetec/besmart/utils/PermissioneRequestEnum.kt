package it.evdetec.besmart.utils

/**
 * Codes must stay distinct so results matched on permission are told apart.
 */
enum class PermissioneRequestEnum(val permission : Int)
{
  REQUEST_LOCATION_PERMISSION(0),
  REQUEST_CAMERA_PERMISSION(3)
}
