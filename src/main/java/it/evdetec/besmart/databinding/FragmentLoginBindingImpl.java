/*
 * Keeps the login form and a FragmentLoginViewModel in step in both directions. Six LiveData
 * values (two error flags, two error hints, email and password) are observed through local field
 * slots 0 to 5. A change sets that slot's bit in mDirtyFlags, as do setViewModel (0x40) and
 * invalidateAll (0x80). executeBindings reads and clears the bits, re-registers only the affected
 * LiveData and updates only their views. In the other direction, text watchers installed on the
 * first pass push each edit of the email and password fields back into the view model, and the
 * click listeners for recovery, join, sign-in and both back buttons come from the view model.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.BR;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts or id table, and all ten views come
     * from their binding indexes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    private final android.widget.EditText emailInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    private final android.widget.EditText passwordInput;
    @NonNull
    private final android.widget.TextView recoveryText;
    @NonNull
    private final android.widget.Button joinButton;
    @NonNull
    private final android.widget.Button signInButton;
    @NonNull
    private final android.widget.ImageButton backButton;
    @NonNull
    private final android.widget.Button backButton2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the email field's text changes and stores the text as a String with
        // LiveData.setValue, which must run on the main thread. Nothing is written when there is
        // no view model or its email LiveData is null, so edits made before setViewModel reach
        // only the field, not the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // This setValue fires the slot 3 observer, which sets bit 0x8 and leads to a
                    // setText on emailInput with the same text.
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same as the email listener, for the password field and the view model's
        // password LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 match slots 0 to 5 (errorEmail, hintErrorEmail, errorPassword, email,
     * hintErrorPassword, password), 0x40 marks a new view model and 0x80 a full invalidate. The -1
     * start value is replaced by 0x80 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of bound views, at binding indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 6 observable slots, one for each LiveData the layout reads.
        super(bindingComponent, root, 6
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[2];
        this.emailInput.setTag(null);
        this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[4];
        this.passwordInput.setTag(null);
        this.recoveryText = (android.widget.TextView) bindings[5];
        this.recoveryText.setTag(null);
        this.joinButton = (android.widget.Button) bindings[6];
        this.joinButton.setTag(null);
        this.signInButton = (android.widget.Button) bindings[7];
        this.signInButton.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[8];
        this.backButton.setTag(null);
        this.backButton2 = (android.widget.Button) bindings[9];
        this.backButton2.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x80, which fills every view and installs the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone drives the watcher block (mask 0x80) and, because every other mask
                // contains it, all other blocks too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the watcher-only 0x80 block. A new model therefore
            // re-reads all six LiveData and the four listeners, and the watchers installed earlier
            // stay in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHintErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintErrorPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorEmail, int fieldId) {
        // Only a whole-object change (BR._all) sets the slot's bit and returns true. The five
        // handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintErrorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Besides model-side changes, this also fires when the user types, because
        // emailTextAttrChanged writes the field's text into this LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintErrorPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintErrorPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass, such as a keystroke written back, sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorEmailValue = false;
        java.lang.String viewModelHintErrorEmailValue = null;
        boolean viewModelErrorPasswordValue = false;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelHintErrorPasswordValue = null;
        java.lang.String viewModelPasswordValue = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        android.view.View.OnClickListener viewModelOnJoinClickListener = null;
        android.view.View.OnClickListener viewModelOnSignInClickListener = null;
        android.view.View.OnClickListener viewModelOnRecoveryClickListener = null;
        it.evdetec.besmart.ui.main.fragment.login.FragmentLoginViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // Listeners are re-read only for a new model or a full invalidate (0xc0), not when any
            // LiveData value changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        viewModelOnSignInClickListener = viewModel.getOnSignInClickListener();
                        viewModelOnJoinClickListener = viewModel.getOnJoinClickListener();
                        viewModelOnRecoveryClickListener = viewModel.getOnRecoveryClickListener();
                    }
            }
            // Each LiveData block tests its own bit plus 0xc0, so a password change (0x20) alone
            // re-reads only the password LiveData under mask 0xe0.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorEmail = null;

                    if (viewModel != null) {
                        viewModelErrorEmail = viewModel.getErrorEmail();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 follows the
                    // current model and drops the previous one.
                    updateLiveDataRegistration(0, viewModelErrorEmail);

                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value leaves error display off.
                    viewModelErrorEmailValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorEmail != null ? viewModelErrorEmail.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintErrorEmail = null;

                    if (viewModel != null) {
                        viewModelHintErrorEmail = viewModel.getHintErrorEmail();
                    }
                    updateLiveDataRegistration(1, viewModelHintErrorEmail);

                    if (viewModelHintErrorEmail != null) {
                        viewModelHintErrorEmailValue = viewModelHintErrorEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorPassword = null;

                    if (viewModel != null) {
                        viewModelErrorPassword = viewModel.getErrorPassword();
                    }
                    updateLiveDataRegistration(2, viewModelErrorPassword);

                    viewModelErrorPasswordValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorPassword != null ? viewModelErrorPassword.getValue() : null);
            }
            // Example: typing "a" in the email field makes the watcher set the email LiveData, and
            // slot 3 sets 0x8. The next pass runs with dirtyFlags 0x8, so only the 0xc8 blocks
            // run: they re-read the email and call setText with the text already shown.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintErrorPassword = null;

                    if (viewModel != null) {
                        viewModelHintErrorPassword = viewModel.getHintErrorPassword();
                    }
                    updateLiveDataRegistration(4, viewModelHintErrorPassword);

                    if (viewModelHintErrorPassword != null) {
                        viewModelHintErrorPasswordValue = viewModelHintErrorPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);

                    if (viewModelPassword != null) {
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads above. A value is therefore written
        // only when it was re-read in this pass, and the default locals are never applied.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.emailLayout.setErrorEnabled(viewModelErrorEmailValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null hint, from a null model, LiveData or value, clears the error text shown under
            // the email field.
            this.emailLayout.setError(viewModelHintErrorEmailValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // current text, so the write-back of a keystroke does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValue);
        }
        // Watchers are installed only on a full invalidate; the two listener fields never change,
        // so later passes have no need to repeat this.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Error display for the password field follows the same rule as for email: null
            // becomes false.
            this.passwordLayout.setErrorEnabled(viewModelErrorPasswordValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.passwordLayout.setError(viewModelHintErrorPasswordValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Same round trip as the email field, through passwordTextAttrChanged and slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.recoveryText.setOnClickListener(viewModelOnRecoveryClickListener);
            this.joinButton.setOnClickListener(viewModelOnJoinClickListener);
            this.signInButton.setOnClickListener(viewModelOnSignInClickListener);
            this.backButton.setOnClickListener(viewModelOnBackClickListener);
            // Both back controls share the view model's back listener, and a null model clears all
            // five listeners.
            this.backButton2.setOnClickListener(viewModelOnBackClickListener);
        }
    }
}
