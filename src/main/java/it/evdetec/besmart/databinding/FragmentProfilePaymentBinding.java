/*
 * Exposes the payment profile screen's back arrow and payment RecyclerView, plus a view-model
 * slot, and creates instances from R.layout.fragment_profile_payment through ViewDataBinding. Each
 * inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. Those overloads
 * hand the same layout value to inflateInternal or the library bind. The subclass implements
 * setViewModel, storing the model in mViewModel and requesting a rebind.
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
import it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel;

public abstract class FragmentProfilePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView paymentList;

  /**
   * Stays null until setViewModel is called; getViewModel hands back this same reference.
   */
  @Bindable
  protected FragmentProfilePaymentViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass's constructor from the array built by mapBindings.
   */
  protected FragmentProfilePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, RecyclerView paymentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.paymentList = paymentList;
  }

  public abstract void setViewModel(@Nullable FragmentProfilePaymentViewModel viewModel);

  @Nullable
  public FragmentProfilePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePaymentBinding>inflateInternal(inflater, R.layout.fragment_profile_payment, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and the caller places it.
   */
  @NonNull
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePaymentBinding>inflateInternal(inflater, R.layout.fragment_profile_payment, null, false, component);
  }

  public static FragmentProfilePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilePaymentBinding)bind(component, view, R.layout.fragment_profile_payment);
  }
}
