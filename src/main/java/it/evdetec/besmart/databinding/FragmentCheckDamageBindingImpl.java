/*
 * Connects a FragmentCheckDamageViewModel to five views: the list gets the adapter, an image and a
 * text view share the back listener, and two buttons get the add-damage and confirm listeners.
 * setViewModel and invalidateAll only set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes every value in one
 * pass. No field is observed, so a value changed inside the same view model reaches the views only
 * through one of those two calls.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.ui.booking.check.damage.FragmentCheckDamageViewModel;

/**
 * Binds FragmentCheckDamageViewModel: the damage list adapter, the back listener on two views and
 * the add and confirm buttons. All are plain getters, so they are read only on a new view model
 * or a full invalidate.
 */
public class FragmentCheckDamageBindingImpl extends FragmentCheckDamageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public FragmentCheckDamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views from root (indices 0 to 5, with index 3 being the list) into the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckDamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.checkdamageList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings runs even before any view
        // model is set; with no view model that pass sets null listeners and a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits may be dropped because 0x2 alone
                // already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // A value of another type makes this cast throw ClassCastException; any id other than
            // 3 returns false, so the caller learns that the variable is not part of this layout.
            setViewModel((FragmentCheckDamageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentCheckDamageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 3 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change can arrive here and no
        // rebind is ever requested from this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.adapter.reservation.damage.AdapterDamageList viewModelDamageListAdapter = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        android.view.View.OnClickListener viewModelOnAddDamageClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmClickListener = null;
        FragmentCheckDamageViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. Either a new view model (0x1) or a full invalidate (0x2)
        // re-reads all four getters, and with a null view model every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.damageListAdapter
                    viewModelDamageListAdapter = viewModel.getDamageListAdapter();
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onAddDamageClickListener
                    viewModelOnAddDamageClickListener = viewModel.getOnAddDamageClickListener();
                    // read viewModel.onConfirmClickListener
                    viewModelOnConfirmClickListener = viewModel.getOnConfirmClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            it.evdetec.besmart.utils.BindingAdaptersKt.setAdapter(this.checkdamageList, viewModelDamageListAdapter);
            this.mboundView1.setOnClickListener(viewModelOnBackClickListener);
            // The image and the text view get the same back listener, so tapping either one runs
            // the same action.
            this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView4.setOnClickListener(viewModelOnAddDamageClickListener);
            this.mboundView5.setOnClickListener(viewModelOnConfirmClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
