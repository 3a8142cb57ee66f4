/*
 * Empty type with no fields and no BaseModel serialization helpers.
 */
package it.evdetec.besmart.model.authentication

class Logout
