/*
 * Declares the binding for the view_filters layout, whose single variable is a
 * FragmentFiltersViewModel held in the protected mViewModel field. A concrete subclass implements
 * setViewModel; getViewModel only returns the field. The static inflate and bind overloads without
 * a component supply DataBindingUtil's default one and forward to the overloads that take it,
 * which pass R.layout.view_filters to ViewDataBinding.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.map.FragmentFiltersViewModel;

public abstract class ViewFiltersBinding extends ViewDataBinding {
  @Bindable
  protected FragmentFiltersViewModel mViewModel;

  protected ViewFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can both store the model and schedule its own rebind.
   */
  public abstract void setViewModel(@Nullable FragmentFiltersViewModel viewModel);

  @Nullable
  public FragmentFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ViewFiltersBinding>inflateInternal(inflater, R.layout.view_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFiltersBinding>inflateInternal(inflater, R.layout.view_filters, null, false, component);
  }

  public static ViewFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_filters layout.
    return (ViewFiltersBinding)bind(component, view, R.layout.view_filters);
  }
}
