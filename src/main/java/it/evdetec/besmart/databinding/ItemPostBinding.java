/*
 * Gives typed access to the two text views of the item_post layout, either by inflating that
 * layout or by wrapping a view that is already inflated. Each inflate and bind overload that takes
 * no component fills in DataBindingUtil's default component. It then forwards to the overload that
 * does take one, which passes R.layout.item_post to ViewDataBinding's inflateInternal or bind.
 */
package it.evdetec.besmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.R;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView postBody;

  @NonNull
  public final TextView postTitle;

  /**
   * The subclass passes in the text views it located in the inflated layout; both fields are
   * final, so they point at the same views for the binding's whole life.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView postBody, TextView postTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBody = postBody;
    this.postTitle = postTitle;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the row's root view, and the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view's layout params in the XML are not resolved against any
    // parent, and the caller must add the returned view itself.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_post layout.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
