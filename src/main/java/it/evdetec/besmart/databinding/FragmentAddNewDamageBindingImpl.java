/*
 * Keeps the add-damage views in step with the view model through dirty bits. Setters and LiveData
 * callbacks set bits in mDirtyFlags (0x1 description, 0x2 new view model, 0x4 full invalidate) and
 * call requestRebind. The later executeBindings pass snapshots and clears those bits, re-reads
 * only what they cover and writes it to the views. The description LiveData is observed in slot 0,
 * so its changes come back through onFieldChange as bit 0x1. Typing flows the other way through
 * mboundView4androidTextAttrChanged, which writes into that same LiveData and so triggers a pass
 * that writes the text back.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.ui.booking.check.damage.add.FragmentAddNewDamageViewModel;

/**
 * Binds FragmentAddNewDamageViewModel: the damage type grid adapter, the back listener on two
 * views, the confirm button and the description field, which is bound both ways to
 * viewModel._description.
 */
public class FragmentAddNewDamageBindingImpl extends FragmentAddNewDamageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every bound view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change of mboundView4 once executeBindings has attached it as a text
        // watcher. It reads mViewModel at that moment, so it follows whichever view model is
        // current, and it drops the edit while that view model or its description is null.
        @Override
        public void onChange() {
            // Inverse of viewModel._description.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            FragmentAddNewDamageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = viewModel.get_description();
                if (viewModelDescription != null) {
                    // When the binding observes this LiveData, the new value brings a pass that
                    // sets the same string back; TextViewBindingAdapter.setText skips text that
                    // already matches, so the cursor stays put.
                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentAddNewDamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array (slots 0 to 5) from the view tree under root, and
        // the private constructor takes its views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewDamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, for viewModel._description.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to find these views; the root is
        // instead tagged with the binding itself through setRootTag.
        this.backArrow.setTag(null);
        this.gridDamage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by 0x4 alone, so the first pass
        // writes everything and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone enters every branch of
                // executeBindings and so covers any bits that were pending.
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
            setViewModel((FragmentAddNewDamageViewModel) variable);
        }
        else {
            // Any other id is left unset and reported false, so callers can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentAddNewDamageViewModel ViewModel) {
        // The new view model's LiveData is registered, and the old one's observer dropped, only
        // when the next executeBindings calls updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 is
                // used, so any other slot returns false and schedules nothing.
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // The LiveData listener reports fieldId 0 for a new value, and returning true makes the
        // base class schedule a rebind; any other id is ignored.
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
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmAddClickListener = null;
        it.evdetec.besmart.adapter.reservation.damage.AdapterNewDamageList viewModelNewDamageListAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        FragmentAddNewDamageViewModel viewModel = mViewModel;

        // Example: a description change alone gives 0x1. That enters this block but misses 0x6, so
        // only the text is re-read and rewritten, and the listeners and adapter stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners and the adapter are plain getters, re-read only on a new view model
            // or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onConfirmAddClickListener
                        viewModelOnConfirmAddClickListener = viewModel.getOnConfirmAddClickListener();
                        // read viewModel.newDamageListAdapter
                        viewModelNewDamageListAdapter = viewModel.getNewDamageListAdapter();
                    }
            }

                if (viewModel != null) {
                    // read viewModel._description
                    viewModelDescription = viewModel.get_description();
                }
                // Runs on every pass that enters this block; with a null view model it passes
                // null, which removes the observer left on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel._description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model these values are null, so the click listeners set earlier are
            // removed.
            this.backArrow.setOnClickListener(viewModelOnBackClickListener);
            it.evdetec.besmart.utils.BindingAdaptersKt.setAdapter(this.gridDamage, viewModelNewDamageListAdapter);
            this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView5.setOnClickListener(viewModelOnConfirmAddClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionGetValue);
        }
        // The watcher is attached only on a full invalidate; it reads mViewModel when the text
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
