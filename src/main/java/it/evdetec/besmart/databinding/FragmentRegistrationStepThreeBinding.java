/*
 * Declares the typed binding for the fragment_registration_step_three layout. Its nine views
 * become final fields: seven inputs, including a Spinner for documentType, plus a header container
 * and the next Button. The current FragmentRegistrationStepThreeViewModel is held in mViewModel.
 * Callers obtain an instance through inflate or bind, which pass the layout id to ViewDataBinding
 * and return the subclass mapped to it, and then call setViewModel. getViewModel returns null
 * until that call.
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
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThreeViewModel;

public abstract class FragmentRegistrationStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText borndate;

  @NonNull
  public final EditText cf;

  @NonNull
  public final EditText documentNumber;

  @NonNull
  public final Spinner documentType;

  @NonNull
  public final EditText emittedFrom;

  @NonNull
  public final EditText expireDate;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final RelativeLayout navigationHeaderContainer;

  @NonNull
  public final Button next;

  @Bindable
  protected FragmentRegistrationStepThreeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views arrive
   * already found in the inflated tree.
   */
  protected FragmentRegistrationStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText borndate, EditText cf, EditText documentNumber,
      Spinner documentType, EditText emittedFrom, EditText expireDate, EditText licenseNumber,
      RelativeLayout navigationHeaderContainer, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borndate = borndate;
    this.cf = cf;
    this.documentNumber = documentNumber;
    this.documentType = documentType;
    this.emittedFrom = emittedFrom;
    this.expireDate = expireDate;
    this.licenseNumber = licenseNumber;
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.next = next;
  }

  public abstract void setViewModel(@Nullable FragmentRegistrationStepThreeViewModel viewModel);

  @Nullable
  public FragmentRegistrationStepThreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated root is also
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<FragmentRegistrationStepThreeBinding>inflateInternal(inflater, R.layout.fragment_registration_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationStepThreeBinding>inflateInternal(inflater, R.layout.fragment_registration_step_three, null, false, component);
  }

  public static FragmentRegistrationStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_registration_step_three; the
    // result is cast to this type.
    return (FragmentRegistrationStepThreeBinding)bind(component, view, R.layout.fragment_registration_step_three);
  }
}
