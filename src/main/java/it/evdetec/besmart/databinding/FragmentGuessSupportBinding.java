/*
 * Declares the binding type for the support fragment layout: it holds the view model in a bindable
 * field and offers static factories that inflate R.layout.fragment_guess_support or bind an
 * existing view, each going through ViewDataBinding and casting the result. Overloads without a
 * component pass DataBindingUtil's default component.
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
import it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel;

public abstract class FragmentGuessSupportBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store it in setViewModel; getViewModel returns null
   * until a view model has been set.
   */
  @Bindable
  protected FragmentGuessSupportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the implementing subclass tracks.
   */
  protected FragmentGuessSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FragmentGuessSupportViewModel viewModel);

  @Nullable
  public FragmentGuessSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuessSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGuessSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentGuessSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guess_support, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuessSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGuessSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return (FragmentGuessSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guess_support, null, false, bindingComponent);
  }

  public static FragmentGuessSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGuessSupportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding for view under the fragment_guess_support layout id; it uses the component
    // passed in, and the one-argument overload passes the default component.
    return (FragmentGuessSupportBinding)bind(bindingComponent, view, R.layout.fragment_guess_support);
  }
}
