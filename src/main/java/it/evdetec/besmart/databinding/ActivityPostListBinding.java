/*
 * Declares the binding for the activity_post_list layout: two buttons, a RecyclerView for posts
 * and a ProgressBar, plus the PostListViewModel that drives them. setViewModel is left to a
 * concrete subclass. The static factories inflate or bind with R.layout.activity_post_list through
 * ViewDataBinding. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.post.PostListViewModel;

public abstract class ActivityPostListBinding extends ViewDataBinding {
  @Nullable
  public final Button button;

  @Nullable
  public final Button buttonMVVM;

  @Nullable
  public final RecyclerView postList;

  @Nullable
  public final ProgressBar progressBar;

  @Bindable
  protected PostListViewModel mViewModel;

  /**
   * Views are passed in the order button, buttonMVVM, postList, progressBar and are stored
   * unchanged.
   */
  protected ActivityPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button buttonMVVM, RecyclerView postList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonMVVM = buttonMVVM;
    this.postList = postList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PostListViewModel viewModel);

  @Nullable
  public PostListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, null, false, component);
  }

  public static ActivityPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from this layout.
    return (ActivityPostListBinding)bind(component, view, R.layout.activity_post_list);
  }
}
