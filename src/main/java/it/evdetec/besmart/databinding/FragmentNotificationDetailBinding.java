/*
 * Exposes the notification detail screen's back arrow and title views, plus a view-model slot, and
 * creates instances by inflating or binding R.layout.fragment_notification_detail through
 * ViewDataBinding. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. As a result,
 * every inflate ends in inflateInternal and every bind ends in the library bind, with the same
 * layout value. Subclasses supply setViewModel, which stores the model in mViewModel and schedules
 * the views to be refreshed.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel;

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView titleNotification;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, and it is null
   * until a model is set.
   */
  @Bindable
  protected FragmentNotificationDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, TextView titleNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.titleNotification = titleNotification;
  }

  public abstract void setViewModel(@Nullable FragmentNotificationDetailViewModel viewModel);

  @Nullable
  public FragmentNotificationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root is returned unattached for
   * the caller to place.
   */
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, component);
  }

  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
  }
}
