/*
 * Binds FragmentGuessBookingViewModel to the reservation list, the add-booking button and a
 * LinearLayout. The loading LiveData is observed in slot 0: a change sets bit 0x1 through
 * onChangeViewModelLoading and requests a rebind, and executeBindings then refreshes only the
 * LinearLayout. A new view model (0x2) or a full invalidate (0x4) runs every branch and
 * re-registers the observer against the current loading LiveData.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds FragmentGuessBookingViewModel: the reservation list adapter, the new-booking button and
 * the loading overlay, which follows viewModel.loading.
 */
public class FragmentGuessBookingBindingImpl extends FragmentGuessBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentGuessBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from root: index 0 is the FrameLayout, 1 the list, 2 the button and 3
        // the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGuessBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, for viewModel.loading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.reservationList.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs every branch, registering the loading observer and
        // applying values even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, since 0x4 passes both the 0x6 mask
                // and the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // A value of the wrong type throws ClassCastException; any id other than 3 returns
            // false.
            setViewModel((it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes the adapter and listener and
            // moves the loading observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot falls through to false
                // and asks for no rebind.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A fieldId of 0 marks a change of the whole LiveData value; returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock before any getter runs, so a loading update
            // arriving mid-pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.ui.booking.FragmentGuessBookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = false;
        it.evdetec.besmart.adapter.reservation.AdapterReservationsList viewModelReservationListAdapter = null;
        android.view.View.OnClickListener viewModelAddBookingClickListener = null;

        // Mask 0x7 includes the loading bit. For example, when loading flips, dirty is 0x1 and 0x1
        // & 0x7 passes, so loading is re-read and the LinearLayout's visibility is applied again
        // below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering with the current LiveData detaches slot 0 from an earlier view
                // model's loading; passing null leaves nothing observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        // The adapter and the listener are plain properties: a loading change alone (0x1) does
        // not set them again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reservationListAdapter
                    viewModelReservationListAdapter = viewModel.getReservationListAdapter();
                    // read viewModel.addBookingClickListener
                    viewModelAddBookingClickListener = viewModel.getAddBookingClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(viewModelAddBookingClickListener);
            it.evdetec.besmart.utils.BindingAdaptersKt.setAdapter(this.reservationList, viewModelReservationListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setViewVisibility receives the LiveData object itself, which is null when there is
            // no view model or getLoading returns null.
            it.evdetec.besmart.utils.BindingAdaptersKt.setViewVisibility(this.mboundView3, viewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
