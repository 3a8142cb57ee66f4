/*
 * Connects the activity_post_list views to PostListViewModel. Dirty bits record what changed: 0x1
 * is the loading-visibility LiveData, 0x2 is the view model and 0x4 is everything. executeBindings
 * uses masks so each view is refreshed only for its own inputs. The progress bar updates for any
 * bit, the plain button's listener and the list adapter for 0x2 or 0x4, and the MVVM button's
 * listener for 0x4 alone. Clicks on the MVVM button come back through _internalCallbackOnClick,
 * which calls whichever view model is current at click time.
 */
package it.evdetec.besmart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.BR;

public class ActivityPostListBindingImpl extends ActivityPostListBinding implements it.evdetec.besmart.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: 0 is the root, 1 button, 2 buttonMVVM, 3 progressBar and 4
        // postList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is tracked: slot 0 holds the loading-visibility LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.button.setTag(null);
        this.buttonMVVM.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postList.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new it.evdetec.besmart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-refresh bit, which every mask in
                // executeBindings includes.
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
            setViewModel((it.evdetec.besmart.ui.post.PostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.evdetec.besmart.ui.post.PostListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model. It refreshes the adapter, the plain button and the
            // progress bar, but not the MVVM button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1. Returning true makes the base class
        // schedule a rebind.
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
            // Flags are taken and cleared under the lock, so a change during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.ui.post.PostListViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        it.evdetec.besmart.ui.post.PostListAdapter viewModelPostListAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        android.view.View.OnClickListener viewModelButtonClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Registers slot 0 again on each pass so the observer follows the current view
                // model's LiveData; null is registered when there is no view model.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
        }
        // Mask 0x6 skips this block when only the LiveData changed. Example: a visibility update
        // sets 0x1, and 0x1 & 0x6 is 0, so the adapter and the listener are not read again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPostListAdapter()
                    viewModelPostListAdapter = viewModel.getPostListAdapter();
                    // read viewModel::buttonClickListener
                    viewModelButtonClickListener = (viewModel != null) ? viewModel.getButtonClickListener() : null;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because mCallback1 looks up mViewModel at click time and
            // needs no rebinding when the view model changes.
            this.buttonMVVM.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, both the listener and the adapter are passed as null.
            this.button.setOnClickListener(viewModelButtonClickListener);
            it.evdetec.besmart.utils.BindingAdaptersKt.setAdapter(this.postList, viewModelPostListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the LiveData itself, not its current value, to setMutableVisibility.
            it.evdetec.besmart.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        it.evdetec.besmart.ui.post.PostListViewModel viewModel = mViewModel;



        // mViewModel is read into a local once, so the null check and the call use the same
        // instance. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.userClicksOnButton(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingVisibility()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
