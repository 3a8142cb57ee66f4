/*
 * Declares the binding for the item_reservation layout, whose single variable is an
 * ItemReservationViewModel kept in the protected mViewModel field. The concrete subclass's
 * setViewModel stores the model and schedules the views to be refreshed; getViewModel only reads
 * the field back. The static inflate and bind overloads without a component supply
 * DataBindingUtil's default one and forward to the overloads that take it, which pass
 * R.layout.item_reservation along.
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
import it.evdetec.besmart.adapter.reservation.ItemReservationViewModel;

public abstract class ItemReservationBinding extends ViewDataBinding {
  @Bindable
  protected ItemReservationViewModel mViewModel;

  protected ItemReservationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind
   * rather than writing the views at once.
   */
  public abstract void setViewModel(@Nullable ItemReservationViewModel viewModel);

  @Nullable
  public ItemReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means no layout params are resolved and the caller has to attach the
    // returned root view itself.
    return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, null, false, component);
  }

  public static ItemReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservationBinding)bind(component, view, R.layout.item_reservation);
  }
}
