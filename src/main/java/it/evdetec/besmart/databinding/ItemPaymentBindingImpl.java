/*
 * Writes an ItemPaymentViewModel into a payment row of three text views: the amount joined to a
 * currency string and tinted by the outcome flag, then the message and the date. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * the bits under the lock, reads the four getters, and builds the amount text and its colour from
 * the amount view's resources before setting every view. Only bits 0x1 and 0x2 decide whether a
 * pass writes anything.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.R;
import it.evdetec.besmart.adapter.payment.ItemPaymentViewModel;

/**
 * Binds ItemPaymentViewModel to a payment row: the amount with the currency, coloured by the
 * outcome (success or error colour), then description and date. Nothing is observed.
 */
public class ItemPaymentBindingImpl extends ItemPaymentBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three text views, in the order the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full bind is queued as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, which lies inside the 0x3 mask, so
                // the next pass rebinds everything.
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
        // Only id 3 is accepted; any other id returns false with no effect, while a wrong type for
        // id 3 fails in the cast.
        if (3 == variableId) {
            setViewModel((ItemPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners learn of the new view model first; the views change later, when the
        // queued bind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the row refreshes only on
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step keeps a bit set during the bind for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelAmountJavaLangStringCommonCurrency = null;
        boolean viewModelOutcome = false;
        int viewModelOutcomeColorSuccessColorError = 0;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelDate = null;
        ItemPaymentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                    // read viewModel.outcome
                    viewModelOutcome = viewModel.getOutcome();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOutcome) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.amount + " " + @string/common_currency
                viewModelAmountJavaLangStringCommonCurrency = viewModelAmount + " " + mboundView1.getResources().getString(R.string.common_currency);
                // read viewModel.outcome ? @color/colorSuccess : @color/colorError
                viewModelOutcomeColorSuccessColorError = ((viewModelOutcome) ? (getColorFromResource(mboundView1, R.color.colorSuccess)) : (getColorFromResource(mboundView1, R.color.colorError)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAmountJavaLangStringCommonCurrency);
            // Text and colour are applied to the same view in one pass, so the amount and its tint
            // always come from the same snapshot.
            this.mboundView1.setTextColor(viewModelOutcomeColorSuccessColorError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.outcome ? @color/colorSuccess : @color/colorError
        flag 3 (0x8L): viewModel.outcome ? @color/colorSuccess : @color/colorError
    flag mapping end*/
}
