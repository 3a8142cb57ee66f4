/*
 * Binds the second registration step layout to its view model in both directions. Values from the
 * view model's LiveData and ObservableField holders are pushed into three text fields and two
 * spinners, and text edits and spinner selections are written back into those holders.
 * setViewModel, invalidateAll or a change reported by any of the seven observed holders sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-registers the observed holders, reads their current values and updates only the views whose
 * bits were set. Every read and write of mDirtyFlags happens under the instance lock.
 */
package it.evdetec.besmart.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.main.fragment.login.registration.step.two.FragmentRegistrationStepTwoViewModel;

public class FragmentRegistrationStepTwoBindingImpl extends FragmentRegistrationStepTwoBinding  {

    /**
     * No included layouts carry their own bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression; the navigation header container takes slot 9, after the bound views in slots 0
     * to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The back image button and the Button below are kept privately because they are not passed to
     * the superclass constructor; each only receives the view model's back click listener in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    /**
     * mapBindings walks the inflated hierarchy into an array of 10 slots, indices 0 to 9, which
     * the private constructor then casts into typed views.
     */
    public FragmentRegistrationStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentRegistrationStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching ids 0 to 6 in onFieldChange;
        // the views follow in the order the superclass constructor takes them, and slot 9 is the
        // header container registered in sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Once the views are mapped, their tags are set to null so the markers the layout used to
        // locate them do not stay on the views.
        this.city.setTag(null);
        this.country.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.province.setTag(null);
        this.via.setTag(null);
        this.zip.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which also attaches the
        // text watchers and spinner listeners.
        invalidateAll();
    }

    /**
     * Assigns only bit 8 (0x100), labelled null in the flag mapping, instead of OR-ing it in:
     * every mask tested in executeBindings includes 0x100, so this one bit re-runs every read and
     * every view update, and any other pending bits become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only the local dirty bits are checked; this layout has no included bindings whose pending
     * state would also count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FragmentRegistrationStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which every per-field mask in executeBindings includes, so a new view
     * model makes every holder be read again and its observer move to the new holder;
     * notifyPropertyChanged informs listeners of this binding's own viewModel property.
     */
    @Override
    public void setViewModel(@Nullable FragmentRegistrationStepTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and slot n sets bit 1<<n; for example a change to the posCountry LiveData
     * arrives as slot 3 and sets 0x8. Unknown slots return false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProvinceSpinner((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelCountrySpinner((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelPosCountry((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVia((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPosProvince((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZip, int fieldId) {
        // Reacts only when fieldId is BR._all, meaning the whole holder changed; any other fieldId
        // returns false and no rebind is requested. The same pattern repeats in the six handlers
        // below, each with its own bit.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 1 (0x2): a new province entry list.
     */
    private boolean onChangeViewModelProvinceSpinner(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> ViewModelProvinceSpinner, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 2 (0x4): a new country entry list.
     */
    private boolean onChangeViewModelCountrySpinner(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> ViewModelCountrySpinner, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelPosCountry(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPosCountry, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelVia(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVia, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 6 (0x40) is the last observed field; bits 7 and 8 are set only by setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelPosProvince(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPosProvince, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Works in two phases: first it reads values from the view model for every dirty group, then
     * it writes the views, so each view is updated from values read in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a missing view model or holder yields null text, no
        // entries and position 0.
        java.lang.String viewModelZipGet = null;
        androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected viewModelOnChangeCountry = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPosCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPosProvince = null;
        java.util.ArrayList<java.lang.String> viewModelCountrySpinnerGet = null;
        java.util.ArrayList<java.lang.String> viewModelProvinceSpinnerGet = null;
        java.lang.Integer viewModelPosCountryValue = null;
        int viewModelPosCountryGet = 0;
        java.lang.Integer viewModelPosProvinceValue = null;
        int viewModelPosProvinceGet = 0;
        java.lang.String viewModelViaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        android.view.View.OnClickListener viewModelOnNextStep = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVia = null;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> viewModelCountrySpinner = null;
        java.lang.String viewModelCityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = null;
        androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected viewModelOnChangeProvince = null;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> viewModelProvinceSpinner = null;
        FragmentRegistrationStepTwoViewModel viewModel = mViewModel;


        // 0x1ff is the union of all nine flags; when none is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 combines bit 0 (zip), bit 7 (viewModel) and bit 8 (all), so zip is re-read
            // when its holder reports a change, the view model is replaced or everything is
            // invalidated; the same shape recurs below for bits 1 to 6.
            if ((dirtyFlags & 0x181L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.zip
                        viewModelZip = viewModel.getZip();
                    }
                    // Called even when viewModelZip is null, so an observer left in slot 0 on a
                    // previous view model's holder is removed rather than kept.
                    updateLiveDataRegistration(0, viewModelZip);


                    if (viewModelZip != null) {
                        // read viewModel.zip.getValue()
                        viewModelZipGet = viewModelZip.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.provinceSpinner
                        viewModelProvinceSpinner = viewModel.getProvinceSpinner();
                    }
                    updateRegistration(1, viewModelProvinceSpinner);


                    if (viewModelProvinceSpinner != null) {
                        // read viewModel.provinceSpinner.get()
                        viewModelProvinceSpinnerGet = viewModelProvinceSpinner.get();
                    }
            }
            // 0x180 leaves out bits 0 to 6 because the four listeners come from plain getters that
            // are not observed; only a new view model or full invalidation refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onChangeCountry
                        viewModelOnChangeCountry = viewModel.getOnChangeCountry();
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onChangeProvince
                        viewModelOnChangeProvince = viewModel.getOnChangeProvince();
                        // read viewModel.onNextStep
                        viewModelOnNextStep = viewModel.getOnNextStep();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.countrySpinner
                        viewModelCountrySpinner = viewModel.getCountrySpinner();
                    }
                    // Country entries use updateRegistration because they are an ObservableField,
                    // while the text and position holders are LiveData and use
                    // updateLiveDataRegistration.
                    updateRegistration(2, viewModelCountrySpinner);


                    if (viewModelCountrySpinner != null) {
                        // read viewModel.countrySpinner.get()
                        viewModelCountrySpinnerGet = viewModelCountrySpinner.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.posCountry
                        viewModelPosCountry = viewModel.getPosCountry();
                    }
                    updateLiveDataRegistration(3, viewModelPosCountry);


                    // safeUnbox below turns a null Integer into 0, so the country spinner falls
                    // back to position 0 while posCountry has no value yet.
                    if (viewModelPosCountry != null) {
                        // read viewModel.posCountry.getValue()
                        viewModelPosCountryValue = viewModelPosCountry.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.posCountry.getValue())
                    viewModelPosCountryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosCountryValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.via
                        viewModelVia = viewModel.getVia();
                    }
                    updateLiveDataRegistration(4, viewModelVia);


                    if (viewModelVia != null) {
                        // read viewModel.via.getValue()
                        viewModelViaGet = viewModelVia.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(5, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGet = viewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.posProvince
                        viewModelPosProvince = viewModel.getPosProvince();
                    }
                    updateLiveDataRegistration(6, viewModelPosProvince);


                    if (viewModelPosProvince != null) {
                        // read viewModel.posProvince.getValue()
                        viewModelPosProvinceValue = viewModelPosProvince.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.posProvince.getValue())
                    viewModelPosProvinceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosProvinceValue);
            }
        }
        // The writing phase reuses the read masks, so each view is touched only when its source
        // value was read in this pass; for example a city change sets 0x20 and only the city text
        // is rewritten.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCityGet);
        }
        // Text watchers are attached only on full invalidation (bit 8), normally the first pass;
        // they forward to the inverse listener fields, which read mViewModel when they fire and so
        // need no refresh when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.via, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipandroidTextAttrChanged);
        }
        // Entries are replaced before the selection is applied, in this order for both spinners,
        // so after a new view model (0x80) the position is set on the new list.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.country, viewModelCountrySpinnerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.country, viewModelPosCountryGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The adapter calls both the view model's item-selected callback and
            // countryandroidSelectedItemPositionAttrChanged, so posCountry follows the user's
            // choice; no nothing-selected callback is given.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.country, viewModelOnChangeCountry, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, countryandroidSelectedItemPositionAttrChanged);
            // The image button and the Button both run the same back click listener.
            this.mboundView7.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView8.setOnClickListener(viewModelOnBackClickListener);
            // Null listeners from a missing view model are set as well, which removes any listener
            // left from a previous view model.
            this.next.setOnClickListener(viewModelOnNextStep);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.province, viewModelOnChangeProvince, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, provinceandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.province, viewModelProvinceSpinnerGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.province, viewModelPosProvinceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.via, viewModelViaGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zip, viewModelZipGet);
        }
    }
    /**
     * Writes the EditText's text, as a String, into viewModel.city when the text watcher reports a
     * change; if the view model or its city holder is null, the text is kept only in the view.
     */
    private androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel
            FragmentRegistrationStepTwoViewModel viewModel = mViewModel;

            viewModelCityJavaLangObjectNull = viewModel != null;
            if (viewModelCityJavaLangObjectNull) {




                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = viewModelCity != null;
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the country spinner's selected position into posCountry, boxing the int; with nothing
     * selected the spinner reports AdapterView.INVALID_POSITION (-1), which is stored as is. With
     * a null view model or holder, nothing is stored.
     */
    private androidx.databinding.InverseBindingListener countryandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.posCountry
            int callbackArg_0 = country.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.posCountry != null
            boolean viewModelPosCountryJavaLangObjectNull = false;
            // viewModel.posCountry
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPosCountry = null;
            // viewModel
            FragmentRegistrationStepTwoViewModel viewModel = mViewModel;

            viewModelPosCountryJavaLangObjectNull = viewModel != null;
            if (viewModelPosCountryJavaLangObjectNull) {




                viewModelPosCountry = viewModel.getPosCountry();

                viewModelPosCountryJavaLangObjectNull = viewModelPosCountry != null;
                if (viewModelPosCountryJavaLangObjectNull) {







                    viewModelPosCountry.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the country listener, for the province spinner and posProvince.
     */
    private androidx.databinding.InverseBindingListener provinceandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.posProvince
            int callbackArg_0 = province.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.posProvince != null
            boolean viewModelPosProvinceJavaLangObjectNull = false;
            // viewModel
            FragmentRegistrationStepTwoViewModel viewModel = mViewModel;
            // viewModel.posProvince
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPosProvince = null;

            viewModelPosProvinceJavaLangObjectNull = viewModel != null;
            if (viewModelPosProvinceJavaLangObjectNull) {




                viewModelPosProvince = viewModel.getPosProvince();

                viewModelPosProvinceJavaLangObjectNull = viewModelPosProvince != null;
                if (viewModelPosProvinceJavaLangObjectNull) {







                    viewModelPosProvince.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the city listener, writing the via field's text into viewModel.via.
     */
    private androidx.databinding.InverseBindingListener viaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.via
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(via);
            // localize variables for thread safety
            // viewModel
            FragmentRegistrationStepTwoViewModel viewModel = mViewModel;
            // viewModel.via != null
            boolean viewModelViaJavaLangObjectNull = false;
            // viewModel.via
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVia = null;

            viewModelViaJavaLangObjectNull = viewModel != null;
            if (viewModelViaJavaLangObjectNull) {




                viewModelVia = viewModel.getVia();

                viewModelViaJavaLangObjectNull = viewModelVia != null;
                if (viewModelViaJavaLangObjectNull) {




                    viewModelVia.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the city listener, writing the zip field's text into viewModel.zip; the value stays
     * a String, so leading zeros and empty input are kept as typed.
     */
    private androidx.databinding.InverseBindingListener zipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zip
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zip);
            // localize variables for thread safety
            // viewModel.zip != null
            boolean viewModelZipJavaLangObjectNull = false;
            // viewModel
            FragmentRegistrationStepTwoViewModel viewModel = mViewModel;
            // viewModel.zip
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = null;

            viewModelZipJavaLangObjectNull = viewModel != null;
            if (viewModelZipJavaLangObjectNull) {




                viewModelZip = viewModel.getZip();

                viewModelZipJavaLangObjectNull = viewModelZip != null;
                if (viewModelZipJavaLangObjectNull) {




                    viewModelZip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zip
        flag 1 (0x2L): viewModel.provinceSpinner
        flag 2 (0x4L): viewModel.countrySpinner
        flag 3 (0x8L): viewModel.posCountry
        flag 4 (0x10L): viewModel.via
        flag 5 (0x20L): viewModel.city
        flag 6 (0x40L): viewModel.posProvince
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
