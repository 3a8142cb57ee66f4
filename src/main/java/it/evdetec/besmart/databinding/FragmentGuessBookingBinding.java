/*
 * Declares the binding type for the fragment_guess_booking layout. It keeps the reservation
 * RecyclerView and the bound view model, and leaves setViewModel and the binding logic to a
 * concrete subclass. Callers create an instance through inflate or bind. The variants without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass this layout's id to the library.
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
import androidx.recyclerview.widget.RecyclerView;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel;

public abstract class FragmentGuessBookingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reservationList;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; null while nothing
   * is bound.
   */
  @Bindable
  protected FragmentGuessBookingViewModel mViewModel;

  protected FragmentGuessBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reservationList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Comes from the subclass's view mapping, so callers can reach the list directly without a
    // view model.
    this.reservationList = reservationList;
  }

  public abstract void setViewModel(@Nullable FragmentGuessBookingViewModel viewModel);

  @Nullable
  public FragmentGuessBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuessBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuessBookingBinding>inflateInternal(inflater, R.layout.fragment_guess_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuessBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentGuessBookingBinding>inflateInternal(inflater, R.layout.fragment_guess_booking, null, false, component);
  }

  public static FragmentGuessBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuessBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects that view to come from
    // fragment_guess_booking.
    return (FragmentGuessBookingBinding)bind(component, view, R.layout.fragment_guess_booking);
  }
}
