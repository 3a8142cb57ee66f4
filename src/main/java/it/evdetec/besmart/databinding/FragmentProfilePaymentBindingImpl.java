/*
 * Wires a FragmentProfilePaymentViewModel to the payment screen. Its back listener goes onto the
 * back arrow and a text view, and its payment list adapter is passed to the payment RecyclerView
 * through BindingAdaptersKt.setAdapter. setViewModel and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears the bits under the lock and, if bit 0 or bit
 * 1 was set, reads both values from the model and applies them. Values inside the model are not
 * observed, so a changed adapter appears only after setViewModel or invalidateAll.
 */
package it.evdetec.besmart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.BR;

public class FragmentProfilePaymentBindingImpl extends FragmentProfilePaymentBinding {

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

  public FragmentProfilePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds four views; index 0 is the root FrameLayout, 1 the back arrow, 2 a text
    // view and 3 the payment list, as the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentProfilePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.backArrow.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.paymentList.setTag(null);
    setRootTag(root);
    // Leaves only bit 1 set, so the first pass binds null listener and adapter until a model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags; a pending 0x1 is lost, but 0x2 & 0x3 is still nonzero, so the pass
        // still reads the current model.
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
    // Unknown ids return false; for this id a value of another type makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: with flags 0 this gives 0x1, and 0x1 & 0x3 is nonzero, so the scheduled pass
      // rebinds.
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
      // Taking and zeroing the flags together keeps a concurrent setViewModel from losing its bit;
      // that bit triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener viewModelOnBackClickListener = null;
    it.evdetec.besmart.adapter.payment.AdapterPaymentList viewModelPaymentListAdapter = null;
    it.evdetec.besmart.ui.profile.payment.FragmentProfilePaymentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null model leaves both locals null, which removes the click listeners and gives
            // the list a null adapter.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getOnBackClickListener()
                viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                // read viewModel.getPaymentListAdapter()
                viewModelPaymentListAdapter = viewModel.getPaymentListAdapter();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.backArrow.setOnClickListener(viewModelOnBackClickListener);
      this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
      it.evdetec.besmart.utils.BindingAdaptersKt.setAdapter(this.paymentList, viewModelPaymentListAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
