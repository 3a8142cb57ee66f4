/*
 * Concrete binding for the guess-map layout that maps inflated views into the parent's fields and
 * keeps the UI in step with three view models. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values: the filter and info-marker view models into the nested
 * bindings, and the main view model's loading LiveData into the visibility of an inner
 * LinearLayout. Nested bindings are invalidated, given the lifecycle owner and executed together
 * with this one, so the whole layout refreshes as a unit.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.map.FragmentFiltersViewModel;

@SuppressWarnings("unused")
public class FragmentGuessMapBindingImpl extends FragmentGuessMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the 9 slots given to mapBindings; entry 0 and entry 1 name the parent
        // views whose included layouts fill slots 4 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_info_marker"},
            new int[] {4},
            new int[] {R.layout.view_info_marker});
        sIncludes.setIncludes(1, 
            new String[] {"view_filters"},
            new int[] {3},
            new int[] {R.layout.view_filters});
        // Views looked up only by id are mapped from id to slot, 5 to 8, which the private
        // constructor then casts into the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logout, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.background2, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentGuessMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGuessMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: loading LiveData (0), infoMarker (1) and filters (2), matching the
        // cases in onFieldChange; slot 1 of the array is the collapsing toolbar.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (it.evdetec.besmart.databinding.ViewFiltersBinding) bindings[3]
            , (it.evdetec.besmart.databinding.ViewInfoMarkerBinding) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout keeps the tag content, while the other bound views have their
        // layout tags cleared once they are mapped.
        this.mboundView0.setTag("content");
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, the invalidate-all bit; every mask tested in executeBindings
                // (0x48, 0x50, 0x61) includes it, so each branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The parent's flags cover only its own expressions, so the nested bindings must be
        // invalidated separately.
        filters.invalidateAll();
        infoMarker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so a caller waiting on this method
        // sees the whole tree.
        if (filters.hasPendingBindings()) {
            return true;
        }
        if (infoMarker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare, so generic callers can tell
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterViewModel == variableId) {
            setFilterViewModel((FragmentFiltersViewModel) variable);
        }
        else if (BR.infoMarkerViewModel == variableId) {
            setInfoMarkerViewModel((it.evdetec.besmart.ui.map.InfoMarkerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((it.evdetec.besmart.ui.map.FragmentGuessMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterViewModel(@Nullable FragmentFiltersViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 3 (0x8) selects the filters.setViewModel step in executeBindings through mask
            // 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable it.evdetec.besmart.ui.map.FragmentGuessMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) lies inside mask 0x61, so a new view model makes the next pass fetch
            // its loading LiveData again and re-register the observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setInfoMarkerViewModel(@Nullable it.evdetec.besmart.ui.map.InfoMarkerViewModel InfoMarkerViewModel) {
        this.mInfoMarkerViewModel = InfoMarkerViewModel;
        synchronized(this) {
            // Bit 4 (0x10) selects the infoMarker.setViewModel step through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.infoMarkerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner so the LiveData they observe follows the same
        // lifecycle as this binding.
        this.filters.setLifecycleOwner(lifecycleOwner);
        this.infoMarker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the object was registered; for example,
        // loading is registered as slot 0 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInfoMarker((ViewInfoMarkerBinding) object, fieldId);
            case 2 :
                return onChangeFilters((ViewFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMarker(ViewInfoMarkerBinding InfoMarker, int fieldId) {
        // Sets the infoMarker bit and reports the change so this binding is rebound as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilters(ViewFiltersBinding Filters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.ui.map.FragmentFiltersViewModel filterViewModel = mFilterViewModel;
        it.evdetec.besmart.ui.map.InfoMarkerViewModel infoMarkerViewModel = mInfoMarkerViewModel;
        it.evdetec.besmart.ui.map.FragmentGuessMapViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = false;

        // 0x48 is the filterViewModel bit (0x8) or the invalidate-all bit (0x40).
        if ((dirtyFlags & 0x48L) != 0) {
            this.filters.setViewModel(filterViewModel);
        }
        // 0x50 is the infoMarkerViewModel bit (0x10) or the invalidate-all bit (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            this.infoMarker.setViewModel(infoMarkerViewModel);
        }
        // 0x61 is loading (0x1), viewModel (0x20) or invalidate-all (0x40); for example, a new
        // view model sets 0x20, and 0x20 & 0x61 is non-zero, so loading is read again.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 even with null drops the observer on any previous LiveData,
                // so a replaced or cleared view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Hands the LiveData itself, which may be null, to the adapter that sets the
            // visibility of mboundView2.
            it.evdetec.besmart.utils.BindingAdaptersKt.setViewVisibility(this.mboundView2, viewModelLoading);
        }
        // Nested bindings run after the parent so they see the view models pushed into them above.
        executeBindingsOn(filters);
        executeBindingsOn(infoMarker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): infoMarker
        flag 2 (0x4L): filters
        flag 3 (0x8L): filterViewModel
        flag 4 (0x10L): infoMarkerViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
