/*
 * Integer ids for bindable variables; the mapper's id-to-name table mirrors them.
 */
package it.evdetec.besmart;

public class BR {
  public static final int _all = 0;

  public static final int filterViewModel = 2;

  public static final int infoMarkerViewModel = 1;

  public static final int viewModel = 3;
}
