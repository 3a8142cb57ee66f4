/*
 * Declares the binding for the activity_booking layout, which exposes no views and only carries a
 * BookingViewModel; a concrete subclass implements setViewModel. The inflate overloads without a
 * component pass DataBindingUtil's default component and end in ViewDataBinding.inflateInternal
 * with R.layout.activity_booking. bind maps an existing view against the same layout id.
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
import it.evdetec.besmart.ui.others.BookingViewModel;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * No views are handed in; only the component, the root and the observed-field count reach the
   * base class.
   */
  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before it is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is not attached to any view
    // group.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  public static ActivityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }
}
