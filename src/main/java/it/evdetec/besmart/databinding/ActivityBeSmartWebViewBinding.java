/*
 * Declares the binding for the activity_be_smart_web_view layout. It holds the layout's WebView
 * and the BeSmartWebViewViewModel it shows, while a concrete subclass supplies setViewModel and
 * the refresh logic. Every static factory ends in either ViewDataBinding.inflateInternal or bind
 * with the same layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.others.BeSmartWebViewViewModel;

public abstract class ActivityBeSmartWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @Bindable
  protected BeSmartWebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to the base class.
   */
  protected ActivityBeSmartWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable BeSmartWebViewViewModel viewModel);

  @Nullable
  public BeSmartWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBeSmartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeSmartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeSmartWebViewBinding>inflateInternal(inflater, R.layout.activity_be_smart_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeSmartWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeSmartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityBeSmartWebViewBinding>inflateInternal(inflater, R.layout.activity_be_smart_web_view, null, false, component);
  }

  public static ActivityBeSmartWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeSmartWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityBeSmartWebViewBinding)bind(component, view, R.layout.activity_be_smart_web_view);
  }
}
