/*
 * Provides typed access to the damage-row layout. The static inflate and bind methods turn
 * R.layout.item_damage into an ItemDamageBinding, and the subclass implements the abstract
 * setViewModel to push values into the views. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads, so every path
 * ends in inflateInternal or in the base bind.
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
import it.evdetec.besmart.adapter.reservation.damage.ItemDamageViewModel;

public abstract class ItemDamageBinding extends ViewDataBinding {
  /**
   * Held here so that getViewModel works on the abstract type; only the subclass's setViewModel
   * writes it and schedules a rebind.
   */
  @Bindable
  protected ItemDamageViewModel mViewModel;

  protected ItemDamageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemDamageViewModel viewModel);

  @Nullable
  public ItemDamageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDamageBinding>inflateInternal(inflater, R.layout.item_damage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDamageBinding>inflateInternal(inflater, R.layout.item_damage, null, false, component);
  }

  public static ItemDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDamageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id; the cast holds only if the view
    // was inflated from item_damage.
    return (ItemDamageBinding)bind(component, view, R.layout.item_damage);
  }
}
