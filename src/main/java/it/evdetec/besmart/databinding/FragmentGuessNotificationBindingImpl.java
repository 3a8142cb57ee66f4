/*
 * Concrete binding for the notification layout, driven by one view model that supplies a loading
 * LiveData and a list adapter. setViewModel and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits and updates only what they
 * cover: the visibility of an inner LinearLayout from loading, and the RecyclerView's adapter from
 * the view model.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.BR;

@SuppressWarnings("unused")
public class FragmentGuessNotificationBindingImpl extends FragmentGuessNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both lookup tables are null and mapBindings
        // fills the 3 slots from the layout's tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentGuessNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuessNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.reservationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks tested in executeBindings (0x7 and
                // 0x6) include it, so the first pass sets visibility and adapter.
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
        if (BR.viewModel == variableId) {
            setViewModel((it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) lies in both masks, so a new view model refreshes both the loading
            // observer and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A loading change sets only bit 0, so on that pass 0x1 & 0x6 is 0 and the adapter is left
        // as it is; only visibility is refreshed.
        if (fieldId == BR._all) {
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
            // Clearing under the lock lets changes made during the pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.ui.notification.FragmentGuessNotificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = false;
        it.evdetec.besmart.adapter.notification.AdapterNotificationList viewModelNotificationListAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering even a null LiveData removes the observer on the previous one.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        // 0x6 is the viewModel bit (0x2) or the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationListAdapter
                    viewModelNotificationListAdapter = viewModel.getNotificationListAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            it.evdetec.besmart.utils.BindingAdaptersKt.setViewVisibility(this.mboundView2, viewModelLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter may be null when no view model is set; it is passed as is.
            it.evdetec.besmart.utils.BindingAdaptersKt.setAdapter(this.reservationList, viewModelNotificationListAdapter);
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
