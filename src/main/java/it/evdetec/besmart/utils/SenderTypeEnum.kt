/*
 * Pairs each sender kind with the string held in sender.
 */
package it.evdetec.besmart.utils

enum class SenderTypeEnum(val sender : String)
{
  USER("USER"),
  BACKOFFICE("BACKOFFICE"),
  UNMAPPED("")
}
