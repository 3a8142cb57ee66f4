package it.evdetec.besmart.utils

/**
 * Codes must stay distinct so results matched on permision are told apart.
 */
enum class PermissioneRequestEnum(val permision : Int)
{
  REQUEST_LOCATION_PERMISSION(0),
  REQUEST_CAMERA_PERMISSION(3)
}
