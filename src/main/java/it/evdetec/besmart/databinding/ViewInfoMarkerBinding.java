/*
 * Abstract binding for the view_info_marker layout. It holds the InfoMarkerViewModel that a
 * subclass renders, and offers static factories that either inflate that layout or bind an already
 * inflated view. All factories go through ViewDataBinding, using the default binding component
 * unless one is passed.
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
import it.evdetec.besmart.ui.map.InfoMarkerViewModel;

public abstract class ViewInfoMarkerBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected InfoMarkerViewModel mViewModel;

  protected ViewInfoMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InfoMarkerViewModel viewModel);

  public InfoMarkerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewInfoMarkerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoMarkerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewInfoMarkerBinding>inflateInternal(inflater, R.layout.view_info_marker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewInfoMarkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoMarkerBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated root comes back unattached.
    return ViewDataBinding.<ViewInfoMarkerBinding>inflateInternal(inflater, R.layout.view_info_marker, null, false, bindingComponent);
  }

  public static ViewInfoMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoMarkerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view_info_marker tree; the result is cast to this type.
    return (ViewInfoMarkerBinding)bind(bindingComponent, view, R.layout.view_info_marker);
  }
}
