/*
 * Declares the binding for the fragment_add_new_damage layout: a back-arrow ImageView, a
 * RecyclerView grid for damages and the FragmentAddNewDamageViewModel bound to them. setViewModel
 * is implemented by a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_add_new_damage, and bind maps an existing
 * view to the same layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamageViewModel;

public abstract class FragmentAddNewDamageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView gridDamage;

  @Bindable
  protected FragmentAddNewDamageViewModel mViewModel;

  /**
   * Views arrive in the order backArrow, gridDamage and are stored unchanged; the observed-field
   * count goes to the base class.
   */
  protected FragmentAddNewDamageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, RecyclerView gridDamage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.gridDamage = gridDamage;
  }

  public abstract void setViewModel(@Nullable FragmentAddNewDamageViewModel viewModel);

  @Nullable
  public FragmentAddNewDamageViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddNewDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewDamageBinding>inflateInternal(inflater, R.layout.fragment_add_new_damage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stands alone.
    return ViewDataBinding.<FragmentAddNewDamageBinding>inflateInternal(inflater, R.layout.fragment_add_new_damage, null, false, component);
  }

  public static FragmentAddNewDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewDamageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentAddNewDamageBinding)bind(component, view, R.layout.fragment_add_new_damage);
  }
}
