/*
 * Keeps the registration form's views and its view model in step in both directions. Each observed
 * LiveData reports through onFieldChange, which sets one dirty bit under the object lock and leads
 * to a scheduled executeBindings. That pass snapshots and clears the bits and re-reads only the
 * values whose bits are set. It pushes them into the views and re-registers observers on the
 * LiveData the current view model returns. User edits travel back through the six
 * InverseBindingListener fields, which write into the view model's LiveData and so start the cycle
 * again.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.ui.main.fragment.login.registration.step.one.FragmentRegistrationViewModel;

/**
 * Binds FragmentRegistrationViewModel to the first registration step. The six text fields are
 * bound both ways to the same-named LiveData and run viewModel.onValidateAll after each edit; the
 * email and password block is hidden in edit mode. Dirty bits: 0x1 name, 0x2 surname, 0x4 phone,
 * 0x8 isEdit, 0x10 email, 0x20 password, 0x40 repassword (local field ids 0 to 6), 0x80 view
 * model replaced, 0x100 full invalidate.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding  {

    /**
     * Both stay null because the layout includes no other layouts and needs no extra id lookups,
     * so mapBindings finds every view through its binding slot alone.
     */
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * The back button; executeBindings gives it viewModel.onBackClickListener.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Container whose visibility follows viewModel.isEdit through setVisibilityGone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits name and copies the text into viewModel.name. A null mViewModel
        // or a null name LiveData drops the edit. Otherwise setValue, which must run on the main
        // thread, fires onFieldChange and a rebind. That rebind's setText finds the same text and
        // leaves the view alone, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // Read at event time rather than captured, so the edit goes to whichever view model is
            // current.
            FragmentRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener surnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for name, aimed at viewModel.surname; a null view model or LiveData
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            FragmentRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = viewModel.getSurname();
                if (viewModelSurname != null) {
                    viewModelSurname.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, aimed at viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            FragmentRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, aimed at viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            FragmentRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, aimed at viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            FragmentRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener repasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, aimed at viewModel.repassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.repassword.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repassword);
            FragmentRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepassword = viewModel.getRepassword();
                if (viewModelRepassword != null) {
                    viewModelRepassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, 0 to 9, from the inflated tree, and the private constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root FrameLayout, 1 back ImageButton, 2 name, 3 surname, 4 phone, 5
     * container, 6 email, 7 password, 8 repassword, 9 next. The super call takes them in the
     * parent's parameter order, which differs from this slot order.
     */
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed LiveData fields, ids 0 to 6 as in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the tag mapBindings used to locate each view, so no binding tag stays on the
        // views.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.next.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        this.repassword.setTag(null);
        this.surname.setTag(null);
        // Links root to this binding, so later DataBindingUtil lookups on the same view return it
        // instead of binding anew.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and schedules the first
        // pass, which reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x100 alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Schedules rather than runs the bind, so several invalidations before it collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a LiveData change or setViewModel until the scheduled executeBindings has
            // cleared the flags.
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
            setViewModel((FragmentRegistrationViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentRegistrationViewModel ViewModel) {
        // The field is set before the bit, so executeBindings always reads the new instance. A
        // null view model makes every read value null and clears all listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 alone reaches every branch of executeBindings, since each mask includes it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        // Only schedules the pass, so the views change later, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 to 6 mean name,
        // surname, phone, isEdit, email, password and repassword. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRepassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        // Sets 0x2, so the next pass reruns only the surname branch and its setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // Sets 0x8, so the next pass re-reads isEdit and refreshes only the container's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        FragmentRegistrationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        android.view.View.OnClickListener viewModelOnNextStep = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelOnValidateAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepassword = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelSurnameGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelRepasswordGetValue = null;
        boolean viewModelIsEditGetValue = false;

        // 0x1ff covers all nine bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The listeners are plain properties, re-read only on a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                    // The listeners come from plain getters, so a null view model leaves all three
                    // null.
                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onNextStep
                        viewModelOnNextStep = viewModel.getOnNextStep();
                        // read viewModel.onValidateAll
                        viewModelOnValidateAll = viewModel.getOnValidateAll();
                    }
            }
            // 0x181 is name's bit plus the view-model and full bits. Typing in name yields 0x1, so
            // only this branch and the name setText run, while a new view model (0x80) runs every
            // branch.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Runs even when viewModel is null, so the observer on an earlier LiveData is
                    // removed. LiveData changes are only delivered once a lifecycle owner is set
                    // on this binding.
                    updateLiveDataRegistration(0, viewModelName);


                    // A null LiveData leaves the value null, which setText shows as empty text.
                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(1, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGetValue = viewModelSurname.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // A missing isEdit LiveData or value unboxes to false, so the container stays visible.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                    // Slot 3 matches the isEdit case in onFieldChange.
                    updateLiveDataRegistration(3, viewModelIsEdit);


                    // read safeUnbox(viewModel.isEdit.getValue())
                    viewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEdit != null ? viewModelIsEdit.getValue() : null);
            }
            // Same pattern for email with bit 0x10, observer slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Same pattern for password with bit 0x20, observer slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Same pattern for repassword with bit 0x40, observer slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repassword
                        viewModelRepassword = viewModel.getRepassword();
                    }
                    updateLiveDataRegistration(6, viewModelRepassword);


                    if (viewModelRepassword != null) {
                        // read viewModel.repassword.getValue()
                        viewModelRepasswordGetValue = viewModelRepassword.getValue();
                    }
            }
        }
        // Only values whose branch ran above are pushed; the other views keep what they show.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // In edit mode the email and password block is hidden (visibilityGone: true means GONE).
            it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.mboundView5, viewModelIsEditGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repassword, viewModelRepasswordGetValue);
        }
        // The watchers carry viewModel.onValidateAll, so they are attached again whenever the
        // view model changes; the write-back listeners read mViewModel when the text changes.
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null view model these become null, which removes the earlier click handlers.
            this.mboundView1.setOnClickListener(viewModelOnBackClickListener);
            this.next.setOnClickListener(viewModelOnNextStep);
            // Each call replaces the field's watcher. Its AfterTextChanged runs onValidateAll and
            // the inverse listener writes the text back, so validation follows every edit in any
            // of the six fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnValidateAll, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnValidateAll, surnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnValidateAll, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnValidateAll, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnValidateAll, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnValidateAll, repasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.surname
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.isEdit
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.repassword
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
