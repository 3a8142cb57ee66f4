/*
 * Empty class: it declares no fields, methods or behavior.
 */
package it.evdetec.besmart;

public class DataBindingInfo {
}
