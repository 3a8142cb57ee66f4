/*
 * Abstract binding for the coupon list item layout: it exposes the image container view and holds
 * the bound ItemCouponViewModel, while a subclass supplies setViewModel and the view updates. The
 * static inflate overloads create R.layout.item_coupon through the data binding library, either
 * under a parent or standalone, and bind wraps a view that is already inflated; overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.adapter.coupon.ItemCouponViewModel;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageCoupon;

  @Bindable
  protected ItemCouponViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; ItemCouponBindingImpl
   * passes 0.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCoupon = imageCoupon;
  }

  public abstract void setViewModel(@Nullable ItemCouponViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ItemCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
