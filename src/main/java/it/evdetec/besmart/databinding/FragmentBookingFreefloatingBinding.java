/*
 * Defines the binding type for the fragment_booking_freefloating layout: a public scroll view, a
 * bindable view model slot and static inflate and bind factories. A concrete subclass supplies
 * setViewModel and the actual binding work.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.others.FragmentBookingViewModel;

abstract public class FragmentBookingFreefloatingBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  /**
   * getViewModel returns this field as it stands, so it reflects setViewModel only if the subclass
   * stores the value here.
   */
  @Bindable
  protected FragmentBookingViewModel mViewModel;

  protected FragmentBookingFreefloatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable FragmentBookingViewModel viewModel);

  @Nullable
  public FragmentBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingFreefloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingFreefloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, as with
    // LayoutInflater.
    return androidx.databinding.ViewDataBinding.<FragmentBookingFreefloatingBinding>inflateInternal(inflater, R.layout.fragment_booking_freefloating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingFreefloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingFreefloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return androidx.databinding.ViewDataBinding.<FragmentBookingFreefloatingBinding>inflateInternal(inflater, R.layout.fragment_booking_freefloating, null, false, component);
  }

  public static FragmentBookingFreefloatingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingFreefloatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_booking_freefloating.
    return (FragmentBookingFreefloatingBinding)bind(component, view, R.layout.fragment_booking_freefloating);
  }
}
