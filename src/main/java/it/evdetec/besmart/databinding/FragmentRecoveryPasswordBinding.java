/*
 * Holds only a FragmentRecoveryPasswordViewModel slot for the password recovery screen and creates
 * instances from R.layout.fragment_recovery_password; it exposes no view fields. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those
 * call ViewDataBinding.inflateInternal or bind with the same layout value. The subclass provides
 * setViewModel and so decides which views read from the model.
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
import it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel;

public abstract class FragmentRecoveryPasswordBinding extends ViewDataBinding {
  /**
   * Set through setViewModel; it stays null until then, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FragmentRecoveryPasswordViewModel mViewModel;

  /**
   * Takes no view arguments, so callers reach the layout's views only through the root.
   */
  protected FragmentRecoveryPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FragmentRecoveryPasswordViewModel viewModel);

  @Nullable
  public FragmentRecoveryPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryPasswordBinding>inflateInternal(inflater, R.layout.fragment_recovery_password, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryPasswordBinding>inflateInternal(inflater, R.layout.fragment_recovery_password, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form casts the library's result to this type.
   */
  public static FragmentRecoveryPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecoveryPasswordBinding)bind(component, view, R.layout.fragment_recovery_password);
  }
}
