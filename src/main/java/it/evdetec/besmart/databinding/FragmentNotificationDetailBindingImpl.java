/*
 * Wires a FragmentNotificationDetailViewModel to the notification detail views. The back listener
 * goes onto the back arrow and a second text view, and the notification's title and message go
 * into two text views. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and, if either bit was
 * set, reads the model and writes every value to the views. Nothing inside the model is observed,
 * so a different notification in the same model shows only after setViewModel or invalidateAll is
 * called again.
 */
package it.evdetec.besmart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.evdetec.besmart.BR;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers five views into an array; the private constructor casts indices 0 to 4
    // to their view types, and both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.backArrow.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleNotification.setTag(null);
    setRootTag(root);
    // Leaves bit 1 set, so the first pass writes all views even before any model is set, binding
    // null listeners and null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending bit 0; 0x2 alone still passes the 0x3
        // test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false with no side effect; a value of the wrong type for this id makes
    // the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds. A null
      // model is accepted here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setViewModel that runs during this pass
      // sets a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMNotificationMessage = null;
    java.lang.String viewModelMNotificationTitle = null;
    android.view.View.OnClickListener viewModelOnBackClickListener = null;
    it.evdetec.besmart.ui.notification.FragmentNotificationDetailViewModel viewModel = mViewModel;
    it.evdetec.besmart.model.notification.Notification viewModelMNotification = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model every local stays null, so both click listeners are removed and
            // both texts become null; a null notification nulls only the title and message.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getMNotification()
                viewModelMNotification = viewModel.getMNotification();
                // read viewModel.getOnBackClickListener()
                viewModelOnBackClickListener = viewModel.getOnBackClickListener();


                if (viewModelMNotification != null) {
                    // read viewModel.getMNotification().getMessage()
                    viewModelMNotificationMessage = viewModelMNotification.getMessage();
                }
                if (viewModelMNotification != null) {
                    // read viewModel.getMNotification().getTitle()
                    viewModelMNotificationTitle = viewModelMNotification.getTitle();
                }
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.backArrow.setOnClickListener(viewModelOnBackClickListener);
      // The same listener is set on both views, so tapping either runs the same handler.
      this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelMNotificationMessage);
      TextViewBindingAdapter.setText(this.titleNotification, viewModelMNotificationTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
