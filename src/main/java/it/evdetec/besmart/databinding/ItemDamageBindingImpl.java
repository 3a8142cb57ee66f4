/*
 * Keeps the four views of a damage row in step with an ItemDamageViewModel through a dirty-flag
 * scheme. setViewModel and invalidateAll only set a bit and request a rebind. executeBindings
 * later copies and clears the bits under the object lock, reads every getter once, and writes the
 * image, the position label and the description together. Two bits are in use: 0x1 for a new view
 * model and 0x2 for a full refresh; either one causes the whole row to be rewritten.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.adapter.reservation.damage.ItemDamageViewModel;

/**
 * Binds ItemDamageViewModel to a damage row: the damage position image (selected variant), the
 * position name and the description. Nothing is observed.
 */
public class ItemDamageBindingImpl extends ItemDamageBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of four views, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full bind is queued before the constructor returns, so the row gets filled without a
        // separate call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones start value collapses to the
                // refresh bit 0x2, which still falls inside the 0x3 mask that executeBindings
                // tests.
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
        // Only id 3 is the view model; any other id returns false and changes nothing, and a wrong
        // type for id 3 fails in the cast.
        if (3 == variableId) {
            setViewModel((ItemDamageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemDamageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to copy and reset
            // it, so a view model set during a running bind stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0); changes
        // inside the view model reach the row only through another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.utils.DamageTypeEnum viewModelDamageType = null;
        boolean viewModelSelected = false;
        int viewModelVehiclePosition = 0;
        java.lang.String viewModelDescription = null;
        ItemDamageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model nothing is read, and the initial values declared above
                // are what gets bound.
                if (viewModel != null) {
                    // read viewModel.damageType
                    viewModelDamageType = viewModel.getDamageType();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.vehiclePosition
                    viewModelVehiclePosition = viewModel.getVehiclePosition();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // All three views are written in every pass, even when only one getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            it.evdetec.besmart.utils.BindingAdaptersKt.setDamagePositionByType(this.mboundView1, viewModelDamageType, viewModelSelected);
            // vehiclePosition is a string resource id (DamageTypeEnum.string()).
            this.mboundView2.setText(viewModelVehiclePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
