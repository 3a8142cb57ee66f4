/*
 * Declares the binding type for the fragment_check_damage layout. It holds the damage RecyclerView
 * and the current view model, while a concrete subclass implements setViewModel and does the
 * actual binding. The static inflate and bind methods are the entry points. Each variant without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which
 * hands the layout id to the library so it can build the matching subclass.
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
import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamageViewModel;

public abstract class FragmentCheckDamageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkdamageList;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null means no view
   * model is bound yet.
   */
  @Bindable
  protected FragmentCheckDamageViewModel mViewModel;

  protected FragmentCheckDamageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checkdamageList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from the view that the subclass mapped, so the list is reachable before any view
    // model is set.
    this.checkdamageList = checkdamageList;
  }

  public abstract void setViewModel(@Nullable FragmentCheckDamageViewModel viewModel);

  @Nullable
  public FragmentCheckDamageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckDamageBinding>inflateInternal(inflater, R.layout.fragment_check_damage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the inflated view comes back
    // detached for the caller to add.
    return ViewDataBinding.<FragmentCheckDamageBinding>inflateInternal(inflater, R.layout.fragment_check_damage, null, false, component);
  }

  public static FragmentCheckDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckDamageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast expects that view to come
    // from fragment_check_damage.
    return (FragmentCheckDamageBinding)bind(component, view, R.layout.fragment_check_damage);
  }
}
