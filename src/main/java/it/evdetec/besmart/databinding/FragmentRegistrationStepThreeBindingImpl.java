/*
 * Keeps a registration form's views and a FragmentRegistrationStepThreeViewModel in step with each
 * other in both directions. Values held in the view model's LiveData are copied into text fields,
 * a spinner, a radio pair, checkboxes and image views, its click listeners are attached to buttons
 * and layouts, and user edits are written back into the same LiveData. A LiveData change goes
 * through onFieldChange, which sets a bit in mDirtyFlags and makes the base class schedule a
 * rebind. executeBindings then snapshots and clears those bits, re-reads only the values whose
 * bits are set, and writes only the matching views. mDirtyFlags is shared between these methods
 * and guarded by synchronized(this). The constructor's call to invalidateAll is what makes the
 * first pass bind every view and attach the text watchers and checked listeners.
 */
package it.evdetec.besmart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.three.FragmentRegistrationStepThreeViewModel;
import it.evdetec.besmart.utils.BindingAdaptersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one reference per bound view, taken from the mapBindings array by index, along with the
 * current view model and a 64-bit dirty mask. In that mask, bits 0 to 17 follow the local LiveData
 * slots 0 to 17, 0x40000 marks a new view model and 0x80000 a full invalidation. Bits above those
 * are set only on the local copy inside executeBindings, to record which branch of isEdit or
 * isNotItaly was taken.
 */
public class FragmentRegistrationStepThreeBindingImpl extends FragmentRegistrationStepThreeBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression. Only the header container is listed,
     * so mapBindings stores it in slot 31 of the 32-slot array, and the constructor passes it to
     * the base as a RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header_container, 31);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the same born-date click listener as the borndate field, so a tap on this layout
     * reaches the same handler.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Set to GONE while viewModel.isEdit is true, together with mboundView18 and mboundView9. It
     * is VISIBLE when isEdit is false or null.
     */
    @NonNull
    private final RelativeLayout mboundView11;
    /**
     * Paired with mboundView13 on one isNotItaly LiveData. This button is checked when the value
     * is false, and mboundView13 when it is true.
     */
    @NonNull
    private final RadioButton mboundView12;
    @NonNull
    private final RadioButton mboundView13;
    /**
     * Visibility depends on both isEdit and isNotItaly, and is worked out in the middle of
     * executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView14;
    /**
     * The three images show uriImages entries 0, 1 and 2 in that order. Each forwards taps to its
     * own first, second or third image listener.
     */
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    /**
     * Each checkbox here is followed by a TextView. The checkbox two-way binds a Boolean LiveData
     * (terms, manual_use, rules or privacy), while the TextView only gets the matching click
     * listener.
     */
    @NonNull
    private final CheckBox mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final CheckBox mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final CheckBox mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final CheckBox mboundView25;
    @NonNull
    private final TextView mboundView26;
    /**
     * mboundView28 and mboundView29 both receive the same back listener, so either one reaches
     * that handler.
     */
    @NonNull
    private final ImageButton mboundView28;
    @NonNull
    private final Button mboundView29;
    /**
     * Its visibility is driven by the loading LiveData object itself, handed to
     * BindingAdaptersKt.setViewVisibility rather than read here.
     */
    @NonNull
    private final LinearLayout mboundView30;
    /**
     * Receives the expire-date click listener, the same one that is set on the expireDate field.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener borndateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.borndate.getValue()
            String borndateGetText = TextViewBindingAdapter.getTextString(borndate);
            // mViewModel is read when the user types, not when the watcher was attached, so the
            // watcher keeps working after setViewModel swaps the view model. With no view model or
            // a null LiveData, the edit stays only in the view. Every listener below follows this
            // same pattern.
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.borndate
                MutableLiveData<String> viewModelBorndate = viewModel.getBorndate();
                if (viewModelBorndate != null) {
                    // setValue triggers slot 3's observer, which sets bit 0x8 and causes a rebind.
                    // TextViewBindingAdapter.setText then finds text equal to what the view
                    // already shows and leaves it untouched, so the edit does not echo back and
                    // move the cursor.
                    viewModelBorndate.setValue(borndateGetText);
                }
            }
        }
    };
    /**
     * Attached to the cf field only while executeBindings handles a full invalidation.
     */
    private InverseBindingListener cfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cf.getValue()
            String cfGetText = TextViewBindingAdapter.getTextString(cf);
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.cf
                MutableLiveData<String> viewModelCf = viewModel.getCf();
                if (viewModelCf != null) {
                    viewModelCf.setValue(cfGetText);
                }
            }
        }
    };
    private InverseBindingListener documentNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.document_number.getValue()
            String documentNumberGetText = TextViewBindingAdapter.getTextString(documentNumber);
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.document_number
                MutableLiveData<String> viewModelDocumentNumber = viewModel.getDocument_number();
                if (viewModelDocumentNumber != null) {
                    viewModelDocumentNumber.setValue(documentNumberGetText);
                }
            }
        }
    };
    /**
     * Spinner.getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when nothing is
     * selected. In that case -1 is what reaches posTypeDoc.
     */
    private InverseBindingListener documentTypeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.posTypeDoc.getValue()
            int documentTypeGetSelectedItemPosition = documentType.getSelectedItemPosition();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.posTypeDoc
                MutableLiveData<Integer> viewModelPosTypeDoc = viewModel.getPosTypeDoc();
                if (viewModelPosTypeDoc != null) {
                    // Writing posTypeDoc marks bit 0x1. On the next pass, setSelectedItemPosition
                    // sees the spinner already at that position and does nothing, so the selection
                    // does not loop.
                    viewModelPosTypeDoc.setValue(documentTypeGetSelectedItemPosition);
                }
            }
        }
    };
    private InverseBindingListener emittedFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emitted_from.getValue()
            String emittedFromGetText = TextViewBindingAdapter.getTextString(emittedFrom);
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.emitted_from
                MutableLiveData<String> viewModelEmittedFrom = viewModel.getEmitted_from();
                if (viewModelEmittedFrom != null) {
                    viewModelEmittedFrom.setValue(emittedFromGetText);
                }
            }
        }
    };
    private InverseBindingListener expireDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expireDate.getValue()
            String expireDateGetText = TextViewBindingAdapter.getTextString(expireDate);
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.expireDate
                MutableLiveData<String> viewModelExpireDate = viewModel.getExpireDate();
                if (viewModelExpireDate != null) {
                    viewModelExpireDate.setValue(expireDateGetText);
                }
            }
        }
    };
    private InverseBindingListener licenseNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.license_number.getValue()
            String licenseNumberGetText = TextViewBindingAdapter.getTextString(licenseNumber);
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.license_number
                MutableLiveData<String> viewModelLicenseNumber = viewModel.getLicense_number();
                if (viewModelLicenseNumber != null) {
                    viewModelLicenseNumber.setValue(licenseNumberGetText);
                }
            }
        }
    };
    /**
     * Stores the negated state, because this button stands for a false isNotItaly. Checking it
     * stores false, and unchecking it stores true.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isNotItaly.getValue()
            boolean mboundView12IsChecked = mboundView12.isChecked();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isNotItaly
                MutableLiveData<Boolean> viewModelIsNotItaly = viewModel.isNotItaly();
                if (viewModelIsNotItaly != null) {
                    viewModelIsNotItaly.setValue(!mboundView12IsChecked);
                }
            }
        }
    };
    /**
     * Stores the checked state as it is. Both radio buttons write to one LiveData, so a tap on
     * either changes the value, and the rebind through slot 15 re-checks both buttons from that
     * single value.
     */
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotItaly.getValue()
            boolean mboundView13IsChecked = mboundView13.isChecked();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isNotItaly
                MutableLiveData<Boolean> viewModelIsNotItaly = viewModel.isNotItaly();
                if (viewModelIsNotItaly != null) {
                    viewModelIsNotItaly.setValue(mboundView13IsChecked);
                }
            }
        }
    };
    /**
     * Checkbox mboundView19 writes to terms. The three listeners after it do the same for
     * manual_use (mboundView21), rules (mboundView23) and privacy (mboundView25).
     */
    private InverseBindingListener mboundView19androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.terms.getValue()
            boolean mboundView19IsChecked = mboundView19.isChecked();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.terms
                MutableLiveData<Boolean> viewModelTerms = viewModel.getTerms();
                if (viewModelTerms != null) {
                    viewModelTerms.setValue(mboundView19IsChecked);
                }
            }
        }
    };
    private InverseBindingListener mboundView21androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.manual_use.getValue()
            boolean mboundView21IsChecked = mboundView21.isChecked();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.manual_use
                MutableLiveData<Boolean> viewModelManualUse = viewModel.getManual_use();
                if (viewModelManualUse != null) {
                    viewModelManualUse.setValue(mboundView21IsChecked);
                }
            }
        }
    };
    private InverseBindingListener mboundView23androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rules.getValue()
            boolean mboundView23IsChecked = mboundView23.isChecked();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.rules
                MutableLiveData<Boolean> viewModelRules = viewModel.getRules();
                if (viewModelRules != null) {
                    viewModelRules.setValue(mboundView23IsChecked);
                }
            }
        }
    };
    private InverseBindingListener mboundView25androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privacy.getValue()
            boolean mboundView25IsChecked = mboundView25.isChecked();
            FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.privacy
                MutableLiveData<Boolean> viewModelPrivacy = viewModel.getPrivacy();
                if (viewModelPrivacy != null) {
                    viewModelPrivacy.setValue(mboundView25IsChecked);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80000
     * before the first pass. After that it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentRegistrationStepThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 32-slot array, finding tagged views by
        // index and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of LiveData slots for which the base keeps observers, matching local
        // ids 0 to 17 in onFieldChange. The index list hands the base its named views, such as
        // next at slot 27 and the header container at slot 31.
        super(bindingComponent, root, 18
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (Spinner) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (RelativeLayout) bindings[31]
            , (Button) bindings[27]
            );
        // Each view's tag was what mapBindings used to find it by index. The tag is cleared once
        // the reference is stored.
        this.borndate.setTag(null);
        this.cf.setTag(null);
        this.documentNumber.setTag(null);
        this.documentType.setTag(null);
        this.emittedFrom.setTag(null);
        this.expireDate.setTag(null);
        this.licenseNumber.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (CheckBox) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (CheckBox) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (ImageButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with only bit 0x80000 set. Every mask in executeBindings
        // includes that bit, so all views get bound and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 alone is enough, because every value mask in executeBindings contains
                // it. It is also the only bit that installs the text watchers and checked
                // listeners, so those are re-attached only here and not on each LiveData change.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including field bits set since the last pass that has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((FragmentRegistrationStepThreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentRegistrationStepThreeViewModel ViewModel) {
        // Stored outside the lock. executeBindings reads mViewModel when it runs, so the last
        // value set before a pass is the one that gets bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every value mask. A new view model therefore makes every
            // LiveData be fetched, re-registered and re-read, and every listener and the spinner
            // entries be set again.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot id, the same number passed to updateLiveDataRegistration in
        // executeBindings. Each cast matches the LiveData type registered in that slot. Unknown
        // ids return false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosTypeDoc((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentNumber((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBorndate((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTerms((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLicenseNumber((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUriImages1((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRules((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPrivacy((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEmittedFrom((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelManualUse((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelExpireDate((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelUriImages2((MutableLiveData<String>) object, fieldId);
            case 13 :
                // Slots 13 and 15 both observe viewModel.isNotItaly(). Slot 15 drives the radio
                // pair and slot 13 drives mboundView14's visibility, so one change can set both
                // 0x2000 and 0x8000.
                return onChangeViewModelIsNotItaly((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCf((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsNotItaly1((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsEdit((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelUriImages0((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the "all properties" id
    private boolean onChangeViewModelPosTypeDoc(MutableLiveData<Integer> ViewModelPosTypeDoc, int fieldId) {
        // Slot n sets bit 1L << n; for example, slot 5 (license_number) sets 0x20. Returning true
        // tells the base to schedule a rebind. Any fieldId other than BR._all is ignored and
        // returns false. Every handler below follows this rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentNumber(MutableLiveData<String> ViewModelDocumentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorndate(MutableLiveData<String> ViewModelBorndate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTerms(MutableLiveData<Boolean> ViewModelTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseNumber(MutableLiveData<String> ViewModelLicenseNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUriImages1(MutableLiveData<String> ViewModelUriImages1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRules(MutableLiveData<Boolean> ViewModelRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacy(MutableLiveData<Boolean> ViewModelPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmittedFrom(MutableLiveData<String> ViewModelEmittedFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManualUse(MutableLiveData<Boolean> ViewModelManualUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireDate(MutableLiveData<String> ViewModelExpireDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUriImages2(MutableLiveData<String> ViewModelUriImages2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotItaly(MutableLiveData<Boolean> ViewModelIsNotItaly, int fieldId) {
        // Bit 0x2000 appears only in mask 0xd2000, which recomputes mboundView14's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCf(MutableLiveData<String> ViewModelCf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotItaly1(MutableLiveData<Boolean> ViewModelIsNotItaly1, int fieldId) {
        // Bit 0x8000 appears in mask 0xc8000, which re-reads isNotItaly for the radio pair.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(MutableLiveData<Boolean> ViewModelIsEdit, int fieldId) {
        // Bit 0x10000 appears in both 0xd0000 and 0xd2000, so an isEdit change updates the three
        // edit-mode layouts and mboundView14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUriImages0(MutableLiveData<String> ViewModelUriImages0, int fieldId) {
        // Bit 0x20000 appears in 0xe1040 and 0xe0000, so only the first image is reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the shared mask inside the lock means a change that arrives while this pass
            // runs sets a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model. A null view model
        // leaves every value below at its default.
        FragmentRegistrationStepThreeViewModel viewModel = mViewModel;
        // field variables
        int viewModelPosTypeDocValue = 0;
        String viewModelDocumentNumberValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        String viewModelBorndateValue = null;
        boolean viewModelTermsValue = false;
        String viewModelLicenseNumberValue = null;
        boolean viewModelRulesValue = false;
        boolean viewModelPrivacyValue = false;
        String viewModelEmittedFromValue = null;
        boolean viewModelManualUseValue = false;
        String viewModelExpireDateValue = null;
        String viewModelCfValue = null;
        String viewModelUriImages0Value = null;
        String viewModelUriImages1Value = null;
        String viewModelUriImages2Value = null;
        boolean viewModelIsNotItalyValue = false;
        boolean viewModelIsNotItalyNegated = false;
        boolean viewModelIsEditValue = false;
        int viewModelIsEditViewGONEViewVISIBLE = 0;
        View.OnClickListener viewModelOnClickPolicyPrivacyListener = null;
        View.OnClickListener viewModelOnClickExpireDate = null;
        View.OnClickListener viewModelOnImageSecondClickListener = null;
        View.OnClickListener viewModelOnBackClickListener = null;
        View.OnClickListener viewModelOnSaveClickListener = null;
        View.OnClickListener viewModelOnClickBornDate = null;
        View.OnClickListener viewModelOnClickManualUseListener = null;
        List<String> viewModelTypesSpinner = null;
        View.OnClickListener viewModelOnImageFirstClickListener = null;
        View.OnClickListener viewModelOnImageThirdClickListener = null;
        View.OnClickListener viewModelOnClickRulesListener = null;
        View.OnClickListener viewModelOnClickTermListener = null;
        AdapterViewBindingAdapter.OnItemSelected viewModelOnChangeTypeDoc = null;

        // 0xfffff covers the 18 slot bits plus 0x40000 and 0x80000. The higher bits tested later
        // are set only inside this block.
        if ((dirtyFlags & 0xfffffL) != 0) {

                // Click listeners, the spinner list and the item callback come from plain getters,
                // not LiveData. They are re-read only for a new view model or a full invalidation,
                // never on a LiveData change.
                if ((dirtyFlags & 0xc0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel listeners and spinner entries
                            viewModelOnClickPolicyPrivacyListener = viewModel.getOnClickPolicyPrivacyListener();
                            viewModelOnClickExpireDate = viewModel.getOnClickExpireDate();
                            viewModelOnImageSecondClickListener = viewModel.getOnImageSecondClickListener();
                            viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                            viewModelOnSaveClickListener = viewModel.getOnSaveClickListener();
                            viewModelOnClickBornDate = viewModel.getOnClickBornDate();
                            viewModelOnClickManualUseListener = viewModel.getOnClickManualUseListener();
                            viewModelTypesSpinner = viewModel.getTypesSpinner();
                            viewModelOnImageFirstClickListener = viewModel.getOnImageFirstClickListener();
                            viewModelOnImageThirdClickListener = viewModel.getOnImageThirdClickListener();
                            viewModelOnClickRulesListener = viewModel.getOnClickRulesListener();
                            viewModelOnClickTermListener = viewModel.getOnClickTermListener();
                            viewModelOnChangeTypeDoc = viewModel.getOnChangeTypeDoc();
                        }
                }
                // Each block like this combines its slot bit with 0x40000 and 0x80000 (here 0x1
                // gives 0xc0001). It then fetches the LiveData, registers it in its slot and reads
                // its value.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        MutableLiveData<Integer> viewModelPosTypeDoc = null;
                        if (viewModel != null) {
                            // read viewModel.posTypeDoc
                            viewModelPosTypeDoc = viewModel.getPosTypeDoc();
                        }
                        // Registration is repeated because a new view model brings new LiveData
                        // objects. updateLiveDataRegistration drops the observer on whatever was
                        // in slot 0 before, and passing null just unregisters the slot.
                        updateLiveDataRegistration(0, viewModelPosTypeDoc);
                        // read viewModel.posTypeDoc.getValue()
                        viewModelPosTypeDocValue = ViewDataBinding.safeUnbox(viewModelPosTypeDoc != null ? viewModelPosTypeDoc.getValue() : null);
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                        MutableLiveData<String> viewModelDocumentNumber = null;
                        if (viewModel != null) {
                            // read viewModel.document_number
                            viewModelDocumentNumber = viewModel.getDocument_number();
                        }
                        updateLiveDataRegistration(1, viewModelDocumentNumber);
                        if (viewModelDocumentNumber != null) {
                            viewModelDocumentNumberValue = viewModelDocumentNumber.getValue();
                        }
                }
                // viewModelLoading keeps the LiveData object, because the final adapter call
                // receives the object rather than its value.
                if ((dirtyFlags & 0xc0004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(2, viewModelLoading);
                        if (viewModelLoading != null) {
                            viewModelLoading.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        MutableLiveData<String> viewModelBorndate = null;
                        if (viewModel != null) {
                            // read viewModel.borndate
                            viewModelBorndate = viewModel.getBorndate();
                        }
                        updateLiveDataRegistration(3, viewModelBorndate);
                        if (viewModelBorndate != null) {
                            viewModelBorndateValue = viewModelBorndate.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        MutableLiveData<Boolean> viewModelTerms = null;
                        if (viewModel != null) {
                            // read viewModel.terms
                            viewModelTerms = viewModel.getTerms();
                        }
                        updateLiveDataRegistration(4, viewModelTerms);
                        // safeUnbox maps a null Boolean to false, so an unset terms value leaves
                        // mboundView19 unchecked. The same holds for rules, privacy and manual_use
                        // below.
                        viewModelTermsValue = ViewDataBinding.safeUnbox(viewModelTerms != null ? viewModelTerms.getValue() : null);
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                        MutableLiveData<String> viewModelLicenseNumber = null;
                        if (viewModel != null) {
                            // read viewModel.license_number
                            viewModelLicenseNumber = viewModel.getLicense_number();
                        }
                        updateLiveDataRegistration(5, viewModelLicenseNumber);
                        if (viewModelLicenseNumber != null) {
                            viewModelLicenseNumberValue = viewModelLicenseNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        MutableLiveData<Boolean> viewModelRules = null;
                        if (viewModel != null) {
                            // read viewModel.rules
                            viewModelRules = viewModel.getRules();
                        }
                        updateLiveDataRegistration(7, viewModelRules);
                        viewModelRulesValue = ViewDataBinding.safeUnbox(viewModelRules != null ? viewModelRules.getValue() : null);
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        MutableLiveData<Boolean> viewModelPrivacy = null;
                        if (viewModel != null) {
                            // read viewModel.privacy
                            viewModelPrivacy = viewModel.getPrivacy();
                        }
                        updateLiveDataRegistration(8, viewModelPrivacy);
                        viewModelPrivacyValue = ViewDataBinding.safeUnbox(viewModelPrivacy != null ? viewModelPrivacy.getValue() : null);
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        MutableLiveData<String> viewModelEmittedFrom = null;
                        if (viewModel != null) {
                            // read viewModel.emitted_from
                            viewModelEmittedFrom = viewModel.getEmitted_from();
                        }
                        updateLiveDataRegistration(9, viewModelEmittedFrom);
                        if (viewModelEmittedFrom != null) {
                            viewModelEmittedFromValue = viewModelEmittedFrom.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                        MutableLiveData<Boolean> viewModelManualUse = null;
                        if (viewModel != null) {
                            // read viewModel.manual_use
                            viewModelManualUse = viewModel.getManual_use();
                        }
                        updateLiveDataRegistration(10, viewModelManualUse);
                        viewModelManualUseValue = ViewDataBinding.safeUnbox(viewModelManualUse != null ? viewModelManualUse.getValue() : null);
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                        MutableLiveData<String> viewModelExpireDate = null;
                        if (viewModel != null) {
                            // read viewModel.expireDate
                            viewModelExpireDate = viewModel.getExpireDate();
                        }
                        updateLiveDataRegistration(11, viewModelExpireDate);
                        if (viewModelExpireDate != null) {
                            viewModelExpireDateValue = viewModelExpireDate.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                        MutableLiveData<String> viewModelCf = null;
                        if (viewModel != null) {
                            // read viewModel.cf
                            viewModelCf = viewModel.getCf();
                        }
                        updateLiveDataRegistration(14, viewModelCf);
                        if (viewModelCf != null) {
                            viewModelCfValue = viewModelCf.getValue();
                        }
                }
                // 0xe1040 joins the image slot bits 0x40, 0x1000 and 0x20000 with 0x40000 and
                // 0x80000. The list is fetched once, and each nested block re-reads only its own
                // entry.
                if ((dirtyFlags & 0xe1040L) != 0) {
                        ArrayList<MutableLiveData<String>> viewModelUriImages = null;
                        if (viewModel != null) {
                            // read viewModel.uriImages
                            viewModelUriImages = viewModel.getUriImages();
                        }

                        if ((dirtyFlags & 0xc0040L) != 0) {
                                MutableLiveData<String> uriImages1 = null;
                                if (viewModelUriImages != null) {
                                    // read getFromList(viewModel.uriImages, 1)
                                    uriImages1 = getFromList(viewModelUriImages, 1);
                                }
                                updateLiveDataRegistration(6, uriImages1);
                                if (uriImages1 != null) {
                                    viewModelUriImages1Value = uriImages1.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc1000L) != 0) {
                                MutableLiveData<String> uriImages2 = null;
                                if (viewModelUriImages != null) {
                                    // read getFromList(viewModel.uriImages, 2)
                                    uriImages2 = getFromList(viewModelUriImages, 2);
                                }
                                updateLiveDataRegistration(12, uriImages2);
                                if (uriImages2 != null) {
                                    viewModelUriImages2Value = uriImages2.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xe0000L) != 0) {
                                MutableLiveData<String> uriImages0 = null;
                                if (viewModelUriImages != null) {
                                    // read getFromList(viewModel.uriImages, 0)
                                    uriImages0 = getFromList(viewModelUriImages, 0);
                                }
                                updateLiveDataRegistration(17, uriImages0);
                                if (uriImages0 != null) {
                                    viewModelUriImages0Value = uriImages0.getValue();
                                }
                        }
                }
                // Slot 15 is one of the two registrations of viewModel.isNotItaly(). It feeds the
                // radio pair.
                if ((dirtyFlags & 0xc8000L) != 0) {
                        MutableLiveData<Boolean> viewModelIsNotItaly = null;
                        if (viewModel != null) {
                            // read viewModel.isNotItaly
                            viewModelIsNotItaly = viewModel.isNotItaly();
                        }
                        updateLiveDataRegistration(15, viewModelIsNotItaly);
                        viewModelIsNotItalyValue = ViewDataBinding.safeUnbox(viewModelIsNotItaly != null ? viewModelIsNotItaly.getValue() : null);
                        // read !viewModel.isNotItaly.getValue()
                        viewModelIsNotItalyNegated = !viewModelIsNotItalyValue;
                }
                // 0xd2000 joins isEdit (0x10000) with slot 13 (0x2000), because mboundView14's
                // visibility needs the current isEdit whenever either of them changes.
                if ((dirtyFlags & 0xd2000L) != 0) {
                        MutableLiveData<Boolean> viewModelIsEdit = null;
                        if (viewModel != null) {
                            // read viewModel.isEdit
                            viewModelIsEdit = viewModel.isEdit();
                        }
                        updateLiveDataRegistration(16, viewModelIsEdit);
                        viewModelIsEditValue = ViewDataBinding.safeUnbox(viewModelIsEdit != null ? viewModelIsEdit.getValue() : null);
                    if((dirtyFlags & 0xd0000L) != 0) {
                        if(viewModelIsEditValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // 0x1000000 is set only when isEdit is false, and it makes the block after
                    // this section read isNotItaly through slot 13. When isEdit is true, 0x2000000
                    // is set instead and that read is skipped.
                    if((dirtyFlags & 0xd2000L) != 0) {
                        if(viewModelIsEditValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0000L) != 0) {
                        // read viewModel.isEdit.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsEditViewGONEViewVISIBLE = viewModelIsEditValue ? View.GONE : View.VISIBLE;
                    }
                }
        }
        // mboundView14 is only shown for non-Italian users outside edit mode
        int mboundView14Visibility = 0;
        // Reached only when this pass saw isEdit as false. It registers isNotItaly in slot 13, so
        // later changes of that value mark bit 0x2000 and come back through mask 0xd2000.
        if ((dirtyFlags & 0x1000000L) != 0) {
                MutableLiveData<Boolean> viewModelIsNotItaly = null;
                if (viewModel != null) {
                    // read viewModel.isNotItaly
                    viewModelIsNotItaly = viewModel.isNotItaly();
                }
                updateLiveDataRegistration(13, viewModelIsNotItaly);
                boolean viewModelIsNotItalyValue1 = ViewDataBinding.safeUnbox(viewModelIsNotItaly != null ? viewModelIsNotItaly.getValue() : null);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(viewModelIsNotItalyValue1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read viewModel.isNotItaly.getValue() ? View.VISIBLE : View.GONE
                mboundView14Visibility = viewModelIsNotItalyValue1 ? View.VISIBLE : View.GONE;
        }
        // When isEdit is true, GONE is used without reading isNotItaly. When the mask is clear,
        // the value is reset to 0, but the write guarded by the same mask further down is then
        // skipped.
        if ((dirtyFlags & 0xd2000L) != 0) {
                if (viewModelIsEditValue) {
                    mboundView14Visibility = View.GONE;
                }
        }
        else {
                mboundView14Visibility = 0;
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // A null born date, or no view model, leaves the field empty.
            TextViewBindingAdapter.setText(this.borndate, viewModelBorndateValue);
        }
        // The spinner entries are set here, before setSelectedItemPosition further down, so in one
        // pass the selected position refers to the list just loaded.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.borndate.setOnClickListener(viewModelOnClickBornDate);
            AbsSpinnerBindingAdapter.setEntries(this.documentType, viewModelTypesSpinner);
            // The adapter combines the view model's item callback with the position listener. A
            // user selection therefore both notifies the view model and writes posTypeDoc.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.documentType, viewModelOnChangeTypeDoc, (AdapterViewBindingAdapter.OnNothingSelected) null, documentTypeandroidSelectedItemPositionAttrChanged);
            this.expireDate.setOnClickListener(viewModelOnClickExpireDate);
            // mboundView1 and mboundView7 share the date listeners with the borndate and
            // expireDate fields, so taps on these layouts reach the same handlers.
            this.mboundView1.setOnClickListener(viewModelOnClickBornDate);
            this.mboundView15.setOnClickListener(viewModelOnImageFirstClickListener);
            this.mboundView16.setOnClickListener(viewModelOnImageSecondClickListener);
            this.mboundView17.setOnClickListener(viewModelOnImageThirdClickListener);
            this.mboundView20.setOnClickListener(viewModelOnClickTermListener);
            this.mboundView22.setOnClickListener(viewModelOnClickManualUseListener);
            this.mboundView24.setOnClickListener(viewModelOnClickRulesListener);
            this.mboundView26.setOnClickListener(viewModelOnClickPolicyPrivacyListener);
            this.mboundView28.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView29.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView7.setOnClickListener(viewModelOnClickExpireDate);
            this.next.setOnClickListener(viewModelOnSaveClickListener);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            // The watchers and checked listeners read mViewModel only when they fire, so they need
            // no refresh on setViewModel. They are installed only on a full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.borndate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, borndateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cf, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cfandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.documentNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, documentNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emittedFrom, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emittedFromandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.expireDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, expireDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.licenseNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, licenseNumberandroidTextAttrChanged);
            // No plain checked-change listener is set, only the listener that writes the checked
            // state back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, (CompoundButton.OnCheckedChangeListener) null, mboundView12androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, (CompoundButton.OnCheckedChangeListener) null, mboundView13androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView19, (CompoundButton.OnCheckedChangeListener) null, mboundView19androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView21, (CompoundButton.OnCheckedChangeListener) null, mboundView21androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, (CompoundButton.OnCheckedChangeListener) null, mboundView23androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView25, (CompoundButton.OnCheckedChangeListener) null, mboundView25androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.cf, viewModelCfValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.documentNumber, viewModelDocumentNumberValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // For example, a posTypeDoc of 2 selects the third entry. The adapter skips the call
            // when the spinner already shows that position.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.documentType, viewModelPosTypeDocValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setText(this.emittedFrom, viewModelEmittedFromValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.expireDate, viewModelExpireDateValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.licenseNumber, viewModelLicenseNumberValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // All three layouts take one value computed from isEdit, so they always appear or
            // disappear together.
            this.mboundView11.setVisibility(viewModelIsEditViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelIsEditViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsEditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // Both buttons are set from one value, so exactly one is checked after this pass:
            // mboundView13 for true, mboundView12 for false or null.
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelIsNotItalyNegated);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelIsNotItalyValue);
        }
        if ((dirtyFlags & 0xd2000L) != 0) {
            // Written only under 0xd2000, the mask under which mboundView14Visibility was computed
            // in this pass.
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // Image slots 0, 1 and 2 go to mboundView15, 16 and 17. Each value, possibly null, is
            // passed as it is to BindingAdaptersKt.setImageFromUrl.
            BindingAdaptersKt.setImageFromUrl(this.mboundView15, viewModelUriImages0Value);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            BindingAdaptersKt.setImageFromUrl(this.mboundView16, viewModelUriImages1Value);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            BindingAdaptersKt.setImageFromUrl(this.mboundView17, viewModelUriImages2Value);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // The checkbox state follows terms. Together with mboundView19's write-back listener,
            // this keeps the box and the LiveData equal in both directions.
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelTermsValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView21, viewModelManualUseValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView23, viewModelRulesValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView25, viewModelPrivacyValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // Passes the LiveData itself, so how loading maps to visibility is decided inside
            // BindingAdaptersKt.setViewVisibility.
            BindingAdaptersKt.setViewVisibility(this.mboundView30, viewModelLoading);
        }
    }
}
