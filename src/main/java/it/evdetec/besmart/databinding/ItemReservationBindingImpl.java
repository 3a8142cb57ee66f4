/*
 * Fills a six-view row from an ItemReservationViewModel through a dirty-flag cycle. The
 * constructor takes the root and its five tagged children from mapBindings, clears their tags and
 * calls invalidateAll, which sets bit 0x2 and asks for a rebind; setViewModel sets bit 0x1
 * instead. When the rebind runs, executeBindings takes and clears the flags, reads the view
 * model's getters once, and writes an image and four texts into the views. mDirtyFlags is the
 * state shared between the setters and the binding pass, and each method touches it only inside
 * synchronized(this).
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.R;
import it.evdetec.besmart.adapter.reservation.ItemReservationViewModel;

/**
 * Binds ItemReservationViewModel to a reservation row: the vehicle image, plate, start date,
 * status and start address. Nothing is observed; the adapter sets the view model on every bind.
 */
public class ItemReservationBindingImpl extends ItemReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id alone: every view used here is found
        // through its binding tag, so both tables are null.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings returns: slot 0 is the root and slots 1 to 5
        // are the tagged children, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change observation, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks root with this binding, so the binding can be retrieved from the view later.
        setRootTag(root);
        // Ensures that the first pass writes every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction, or from a setter or invalidateAll, until the next
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setViewModel((ItemReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemReservationViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also sees
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 3 are told first, then a rebind is scheduled; no view changes
        // until executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageURL = null;
        java.lang.String viewModelPlaceID = null;
        java.lang.String viewModelDate = null;
        int viewModelStatus2 = 0;
        java.lang.String viewModelFormattedAddress = null;
        ItemReservationViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit and the invalidateAll bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the getters are read and the views written; flags
        // of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults: null for the four strings
                // and 0 for status2.
                if (viewModel != null) {
                    // read viewModel.imageURL
                    viewModelImageURL = viewModel.getImageURL();
                    // read viewModel.placeID
                    viewModelPlaceID = viewModel.getPlaceID();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.status2
                    viewModelStatus2 = viewModel.getStatus2();
                    // read viewModel.formattedAddress
                    viewModelFormattedAddress = viewModel.getFormattedAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // An empty url (no vehicle assigned) shows the placeholder.
                android.graphics.drawable.Drawable mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_vehicle);

                // The placeholder drawable is resolved on every pass and handed, together with the
                // URL, to the app's setImageFromUrlWithPlaceholder adapter.
                it.evdetec.besmart.utils.BindingAdaptersKt.setImageFromUrlWithPlaceholder(this.mboundView1, viewModelImageURL, mboundView1Drawable);
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the call when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlaceID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
            // status2 is a string resource id (ReservationStatusEnum.resource()).
            this.mboundView4.setText(viewModelStatus2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFormattedAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
