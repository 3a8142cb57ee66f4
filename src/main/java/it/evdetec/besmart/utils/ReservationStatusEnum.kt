/*
 * Names the states a reservation can be in, and gives each a display string resource and a plain
 * text form. status() returns the constant itself, so callers handle every state through the same
 * methods.
 */
package it.evdetec.besmart.utils

import it.evdetec.besmart.R

enum class ReservationStatusEnum
{
    AVAILABLE
    {
      override fun status(): ReservationStatusEnum = AVAILABLE
      override fun resource(): Int = R.string.booking_status_available
      // The text form matches the constant's name, so AVAILABLE.string() gives "AVAILABLE", the
      // same as AVAILABLE.name.
      override fun string(): String = "AVAILABLE"
    },
    ACTIVE
    {
      override fun status(): ReservationStatusEnum = ACTIVE
      override fun resource(): Int = R.string.booking_status_active
      override fun string(): String = "ACTIVE"
    },
    STARTED
    {
      override fun status(): ReservationStatusEnum = STARTED
      override fun resource(): Int = R.string.booking_status_start
      override fun string(): String = "STARTED"
    },
    PAUSED
    {
      override fun status(): ReservationStatusEnum = PAUSED
      override fun resource(): Int = R.string.booking_status_pause
      override fun string(): String = "PAUSED"
    },
    EXPIRED
    {
      override fun status(): ReservationStatusEnum = EXPIRED
      override fun resource(): Int = R.string.booking_status_expire
      override fun string(): String = "EXPIRED"
    },
    CANCELLED
    {
      override fun status(): ReservationStatusEnum = CANCELLED
      override fun resource(): Int = R.string.booking_status_cancelled
      override fun string(): String = "CANCELLED"
    },
    CLOSED
    {
      override fun status(): ReservationStatusEnum = CLOSED
      override fun resource(): Int = R.string.booking_status_closed
      override fun string(): String = "CLOSED"
    },
    RESERVED
    {
      override fun status(): ReservationStatusEnum = RESERVED
      override fun resource(): Int = R.string.booking_status_reserver
      override fun string(): String = "RESERVED"
    };

    abstract fun status(): ReservationStatusEnum
    // A string resource id that callers pass to getString to get the status label.
    abstract fun resource(): Int
    // The text form of the status, which for every constant is exactly its own name.
    abstract fun string(): String
}
