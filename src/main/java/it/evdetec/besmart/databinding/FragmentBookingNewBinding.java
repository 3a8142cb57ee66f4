/*
 * Abstract binding for the fragment_booking_new layout. It holds the view model and the two id'd
 * views an implementation supplies, and its static helpers inflate the layout or bind an existing
 * root. The overloads without a component use DataBindingUtil's default component. All of them go
 * through ViewDataBinding, which returns the binding the registered mapper creates for this layout
 * id.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel;

public abstract class FragmentBookingNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected FragmentBookingNewViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed-field slots the subclass uses; the two
   * final views are fixed at construction.
   */
  protected FragmentBookingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable FragmentBookingNewViewModel viewModel);

  @Nullable
  public FragmentBookingNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBookingNewBinding>inflateInternal(inflater, R.layout.fragment_booking_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingNewBinding>inflateInternal(inflater, R.layout.fragment_booking_new, null, false, component);
  }

  public static FragmentBookingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_booking_new layout for the mapper to
    // return a binding of this type.
    return (FragmentBookingNewBinding)bind(component, view, R.layout.fragment_booking_new);
  }
}
