/*
 * Binds FragmentRecoveryPasswordViewModel to a password-recovery form in both directions. Three
 * LiveData values (error flag, error text and email) flow into a TextInputLayout and an EditText,
 * and typing in the EditText flows back into the view model's email through emailTextAttrChanged.
 * Each LiveData is observed in its own slot: onFieldChange turns a change into one dirty bit, and
 * executeBindings re-reads and reapplies only the values whose mask matches. The click listeners
 * are plain getters, and the text watcher is installed only on a full invalidate.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 errorEmail, 0x2 hintErrorEmail, 0x4 email (local field ids 0 to 2), 0x8 view
 * model replaced, 0x10 full invalidate. Each view's mask is its own bit plus 0x18.
 */
public class FragmentRecoveryPasswordBindingImpl extends FragmentRecoveryPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton backButton;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    private final android.widget.EditText emailInput;
    @NonNull
    private final android.widget.Button recoveryButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // setValue fires onChangeViewModelEmail (bit 0x4) and a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, which ends the loop without moving the cursor.
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set) and is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecoveryPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views at indices 0 to 4: root frame, back button, input layout, email field
        // and recovery button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecoveryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData fields, with ids 0 to 2 matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.emailLayout.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[3];
        this.emailInput.setTag(null);
        this.recoveryButton = (android.widget.Button) bindings[4];
        this.recoveryButton.setTag(null);
        setRootTag(root);
        // The first pass, with 0x10, passes every mask: it registers all three observers, installs
        // the text watcher and applies values even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops pending bits, but 0x10 alone already runs every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException; any id other than 3 returns
            // false.
            setViewModel((it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only watcher branch, so a new view model
            // re-reads all values and listeners but keeps the watcher already installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHintErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Only slots 0 to 2 are ever registered, so any other id means no rebind.
        return false;
    }
    /**
     * A fieldId of 0 marks a whole-value change; returning true makes the base class schedule a
     * rebind, and the next two handlers work the same way with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps any bit that a LiveData update sets during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelErrorEmailValue = false;
        java.lang.String viewModelHintErrorEmailValue = null;
        java.lang.String viewModelEmailValue = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        android.view.View.OnClickListener viewModelOnRecoveryClickListener = null;
        it.evdetec.besmart.ui.main.fragment.login.recovery.FragmentRecoveryPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Only a new view model or a full invalidate reaches the listener getters; a change in
            // one of the three LiveData values skips this block.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        viewModelOnRecoveryClickListener = viewModel.getOnRecoveryClickListener();
                    }
            }
            // For example, when errorEmail changes, dirty is 0x1: 0x1 & 0x19 passes, while 0x1 &
            // 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all 0, so only setErrorEnabled runs below.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorEmail = null;

                    if (viewModel != null) {
                        viewModelErrorEmail = viewModel.getErrorEmail();
                    }
                    // Re-registering on each matching pass keeps slot 0 on the current view
                    // model's LiveData; passing null leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelErrorEmail);

                    // safeUnbox turns a missing LiveData or a null value into false, so the error
                    // state stays off unless the value is true.
                    viewModelErrorEmailValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorEmail != null ? viewModelErrorEmail.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintErrorEmail = null;

                    if (viewModel != null) {
                        viewModelHintErrorEmail = viewModel.getHintErrorEmail();
                    }
                    updateLiveDataRegistration(1, viewModelHintErrorEmail);

                    if (viewModelHintErrorEmail != null) {
                        // The error text stays null when the view model or its LiveData is
                        // missing, and setError(null) clears any message shown.
                        viewModelHintErrorEmailValue = viewModelHintErrorEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error flag and the error text have separate LiveData and bits, so either one can
            // change without the other being reapplied.
            this.emailLayout.setErrorEnabled(viewModelErrorEmailValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emailLayout.setError(viewModelHintErrorEmailValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A change of email alone (0x4) reaches only this branch, leaving the error state and
            // the listeners untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on 0x10. One install is enough because the inverse listener looks up
            // the view model on each change, and the three null callbacks mean only that listener
            // is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.backButton.setOnClickListener(viewModelOnBackClickListener);
            // With no view model both listeners are null, which removes any earlier click handling
            // from the two buttons.
            this.recoveryButton.setOnClickListener(viewModelOnRecoveryClickListener);
        }
    }
}
