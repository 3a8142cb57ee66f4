/*
 * Declares the typed binding for the guess-notification layout, exposing its RecyclerView and one
 * bindable view-model slot whose setter is left to the subclass. The static inflate and bind
 * methods all target the layout fragment_guess_notification, using the default binding component
 * unless a component is passed to the deprecated overloads.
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
import it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel;

@SuppressWarnings("unused")
public abstract class FragmentGuessNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reservationList;

  @Bindable
  protected FragmentGuessNotificationViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView it has located and the number of observable slots the
   * base class must track.
   */
  protected FragmentGuessNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reservationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationList = reservationList;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind; the getter returns the
   * last value set, possibly null.
   */
  public abstract void setViewModel(
      @Nullable FragmentGuessNotificationViewModel viewModel);

  @Nullable
  public FragmentGuessNotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentGuessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuessNotificationBinding>inflateInternal(inflater, R.layout.fragment_guess_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<FragmentGuessNotificationBinding>inflateInternal(inflater, R.layout.fragment_guess_notification, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_guess_notification using the default component.
   */
  public static FragmentGuessNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuessNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_guess_notification.
    return (FragmentGuessNotificationBinding)bind(component, view, R.layout.fragment_guess_notification);
  }
}
