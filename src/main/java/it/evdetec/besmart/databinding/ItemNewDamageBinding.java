/*
 * Provides typed access to the layout of a cell in the new-damage grid. The inflate and bind
 * overloads turn R.layout.item_new_damage into an ItemNewDamageBinding, and the cell's two images
 * are exposed as final public fields. The overloads without a component use DataBindingUtil's
 * default component and forward it to the deprecated ones, which call inflateInternal or the base
 * bind. Writing view-model values into the views is left to the subclass's setViewModel.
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

import it.evdetec.besmart.R;
import it.evdetec.besmart.adapter.reservation.damage.ItemDamageViewModel;

public abstract class ItemNewDamageBinding extends ViewDataBinding {
  /**
   * Public and final so that a holder can reach this image directly, for example to swap it
   * against the selected image; the subclass passes both images in from its bindings array.
   */
  @NonNull
  public final ImageView circleImageAuto;

  @NonNull
  public final ImageView selected;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ItemDamageViewModel mViewModel;

  protected ItemNewDamageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImageAuto, ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageAuto = circleImageAuto;
    this.selected = selected;
  }

  public abstract void setViewModel(@Nullable ItemDamageViewModel viewModel);

  @Nullable
  public ItemDamageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewDamageBinding>inflateInternal(inflater, R.layout.item_new_damage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewDamageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewDamageBinding>inflateInternal(inflater, R.layout.item_new_damage, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; the view must already hold a layout from
   * item_new_damage.
   */
  public static ItemNewDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewDamageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_new_damage.
    return (ItemNewDamageBinding)bind(component, view, R.layout.item_new_damage);
  }
}
