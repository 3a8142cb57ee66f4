/*
 * Declares the typed binding for the guess-profile layout: four image views, two text views, a
 * RecyclerView and a ScrollView, plus one bindable view-model slot. Instances come from the static
 * inflate or bind methods, which all target the layout fragment_guess_profile and use the default
 * binding component unless one is passed to a deprecated overload. Storing the view model and
 * scheduling a rebind belong to the concrete subclass through the abstract setter, while
 * getViewModel only reads the protected field that setter fills.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.profile.FragmentGuessProfileViewModel;

@SuppressWarnings("unused")
public abstract class FragmentGuessProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressExpandable;

  @NonNull
  public final ImageView openProfile;

  @NonNull
  public final ImageView personal;

  @NonNull
  public final ImageView personalAddress;

  @NonNull
  public final TextView personalAddressText;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final RecyclerView reservationList;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected FragmentGuessProfileViewModel mViewModel;

  /**
   * Receives the eight views the subclass has located, in a fixed order, and the count of
   * observable slots for the base class.
   */
  protected FragmentGuessProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressExpandable, ImageView openProfile, ImageView personal,
      ImageView personalAddress, TextView personalAddressText, TextView personalText,
      RecyclerView reservationList, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressExpandable = addressExpandable;
    this.openProfile = openProfile;
    this.personal = personal;
    this.personalAddress = personalAddress;
    this.personalAddressText = personalAddressText;
    this.personalText = personalText;
    this.reservationList = reservationList;
    this.scrollView = scrollView;
  }

  /**
   * Abstract because marking dirty state and requesting a rebind depend on the subclass; the
   * getter returns the last value stored, possibly null.
   */
  public abstract void setViewModel(@Nullable FragmentGuessProfileViewModel viewModel);

  @Nullable
  public FragmentGuessProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuessProfileBinding>inflateInternal(inflater, R.layout.fragment_guess_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return ViewDataBinding.<FragmentGuessProfileBinding>inflateInternal(inflater, R.layout.fragment_guess_profile, null, false, component);
  }

  public static FragmentGuessProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_guess_profile, the layout id passed to
   * the base bind call.
   */
  @Deprecated
  public static FragmentGuessProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuessProfileBinding)bind(component, view, R.layout.fragment_guess_profile);
  }
}
