/*
 * Fills the coupon item's seven text views from an ItemCouponViewModel in one pass. The view model
 * is read through plain getters and never observed, so views change only when setViewModel or
 * invalidateAll sets a dirty bit and executeBindings runs. executeBindings takes and clears
 * mDirtyFlags under the lock, reads every property, formats the value with two decimals and the
 * currency string, and writes all text views together.
 */
package it.evdetec.besmart.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;
import it.evdetec.besmart.adapter.coupon.ItemCouponViewModel;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container has an id but no binding expression, so it takes slot 8 after the
        // bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.image_coupon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because no observable is ever registered; slot 8 becomes the superclass's
        // imageCoupon.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation flag; the only mask in executeBindings,
                // 0x3, covers it together with bit 0 for the view model.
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

    /**
     * Only BR.viewModel is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 (0x1) so the next executeBindings reads the new view model; setting the same
     * instance again still forces a full rewrite.
     */
    @Override
    public void setViewModel(@Nullable ItemCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no change from the view model can
     * arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a setViewModel during the update
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatus = 0;
        java.lang.String mboundView1AndroidStringCommonCurrency = null;
        float viewModelValue = 0f;
        java.lang.String javaLangStringFormatViewModelValueMboundView1AndroidStringCommonCurrency = null;
        java.lang.String viewModelDateLimit = null;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelCouponName = null;
        java.lang.String viewModelType = null;
        java.lang.String viewModelDateCreation = null;

        ItemCouponViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, status stays 0, value stays 0f and every string stays null.
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            }


                // The value is formatted with "%.2f %s" in the default locale, e.g. 5.5f becomes
                // "5.50" followed by a space and the common_currency string; in a locale with a
                // comma separator it becomes "5,50".
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }


                // read @string/common_currency
                mboundView1AndroidStringCommonCurrency = mboundView1.getResources().getString(R.string.common_currency);


                // read String.format("%.2f %s", viewModel.value, @string/common_currency)
                javaLangStringFormatViewModelValueMboundView1AndroidStringCommonCurrency = java.lang.String.format("%.2f %s", viewModelValue, mboundView1AndroidStringCommonCurrency);
            // Each remaining getter is guarded separately, so a null view model leaves code,
            // dateLimit, type, couponName and dateCreation as null.
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
            }
            if (viewModel != null) {
                // read viewModel.dateLimit
                viewModelDateLimit = viewModel.getDateLimit();
            }
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.getType();
            }
            if (viewModel != null) {
                // read viewModel.couponName
                viewModelCouponName = viewModel.getCouponName();
            }
            if (viewModel != null) {
                // read viewModel.dateCreation
                viewModelDateCreation = viewModel.getDateCreation();
            }
        }
        // The same 0x3 mask as the read phase, so all seven views are rewritten whenever either
        // bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatViewModelValueMboundView1AndroidStringCommonCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDateCreation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelType);
            // Unlike the other views, status goes to TextView.setText(int), which treats the
            // number as a string resource id, so it must name an existing string resource.
            this.mboundView6.setText(viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDateLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
