/*
 * Declares the typed binding for the fragment_registration_step_two layout. Its seven views become
 * final fields: text inputs for city, via and zip, Spinners for country and province, a header
 * container and the next Button. The current FragmentRegistrationStepTwoViewModel is held in
 * mViewModel. inflate or bind pass the layout id to ViewDataBinding and return the subclass mapped
 * to it. setViewModel then supplies the model, and getViewModel returns null before that.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwoViewModel;

public abstract class FragmentRegistrationStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText city;

  @NonNull
  public final Spinner country;

  @NonNull
  public final RelativeLayout navigationHeaderContainer;

  @NonNull
  public final Button next;

  @NonNull
  public final Spinner province;

  @NonNull
  public final EditText via;

  @NonNull
  public final EditText zip;

  @Bindable
  protected FragmentRegistrationStepTwoViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers. The view arguments are
   * already located in the inflated tree.
   */
  protected FragmentRegistrationStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText city, Spinner country,
      RelativeLayout navigationHeaderContainer, Button next, Spinner province, EditText via,
      EditText zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.country = country;
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.next = next;
    this.province = province;
    this.via = via;
    this.zip = zip;
  }

  public abstract void setViewModel(@Nullable FragmentRegistrationStepTwoViewModel viewModel);

  @Nullable
  public FragmentRegistrationStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentRegistrationStepTwoBinding>inflateInternal(inflater, R.layout.fragment_registration_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationStepTwoBinding>inflateInternal(inflater, R.layout.fragment_registration_step_two, null, false, component);
  }

  public static FragmentRegistrationStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_registration_step_two; the result
    // is cast to this type.
    return (FragmentRegistrationStepTwoBinding)bind(component, view, R.layout.fragment_registration_step_two);
  }
}
