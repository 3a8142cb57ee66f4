/*
 * Declares the typed binding for the guess-map layout. It holds the layout's app bar, background
 * image, coordinator layout, logout button and collapsing toolbar, two nested bindings for the
 * filters and info-marker sub-layouts, and three bindable view-model slots. Callers get an
 * instance through the static inflate or bind methods, which all target the layout
 * fragment_guess_map and let the data binding runtime build the concrete subclass. The setters are
 * abstract, so the subclass records each view model and schedules the rebind, while the getters
 * here only read the protected fields those setters fill.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.map.FragmentFiltersViewModel;
import it.evdetec.besmart.ui.map.FragmentGuessMapViewModel;
import it.evdetec.besmart.ui.map.InfoMarkerViewModel;

@SuppressWarnings("unused")
public abstract class FragmentGuessMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewFiltersBinding filters;

  @NonNull
  public final ViewInfoMarkerBinding infoMarker;

  @NonNull
  public final Button logout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected FragmentFiltersViewModel mFilterViewModel;

  @Bindable
  protected FragmentGuessMapViewModel mViewModel;

  @Bindable
  protected InfoMarkerViewModel mInfoMarkerViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots it must track for this layout.
   */
  protected FragmentGuessMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView background2, CoordinatorLayout coordinatorLayout,
      ViewFiltersBinding filters, ViewInfoMarkerBinding infoMarker, Button logout,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.background2 = background2;
    this.coordinatorLayout = coordinatorLayout;
    this.filters = filters;
    // Registering the nested binding as contained makes this binding its parent, so a rebind the
    // nested binding requests is routed through this one; the same is done for infoMarker below.
    setContainedBinding(this.filters);
    this.infoMarker = infoMarker;
    setContainedBinding(this.infoMarker);
    this.logout = logout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract because marking dirty bits and requesting a rebind depend on the concrete subclass;
   * the getter below just returns whatever the last setter stored, possibly null.
   */
  public abstract void setFilterViewModel(@Nullable FragmentFiltersViewModel viewModel);

  @Nullable
  public FragmentFiltersViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setViewModel(@Nullable FragmentGuessMapViewModel viewModel);

  @Nullable
  public FragmentGuessMapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInfoMarkerViewModel(@Nullable InfoMarkerViewModel viewModel);

  @Nullable
  public InfoMarkerViewModel getInfoMarkerViewModel() {
    return mInfoMarkerViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil; when attachToRoot is true the inflated
   * layout is added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentGuessMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_guess_map and returns the binding created for it, typed to
    // this class.
    return ViewDataBinding.<FragmentGuessMapBinding>inflateInternal(inflater, R.layout.fragment_guess_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuessMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is neither attached nor given layout
    // params from a container.
    return ViewDataBinding.<FragmentGuessMapBinding>inflateInternal(inflater, R.layout.fragment_guess_map, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from fragment_guess_map, using the default
   * component.
   */
  public static FragmentGuessMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuessMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really comes from fragment_guess_map; the base bind call looks up
    // the binding for that layout id.
    return (FragmentGuessMapBinding)bind(component, view, R.layout.fragment_guess_map);
  }
}
