/*
 * Keeps the checked state of three Switch views under one LinearLayout in step, in both
 * directions, with three Boolean LiveData values of a filters view model. Changes from the view
 * model or from an observed LiveData set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values into the
 * switches. A tap on a switch goes the other way: an InverseBindingListener writes the new state
 * into the matching LiveData. Those listeners are attached only on the full-invalidate pass, which
 * the constructor starts by calling invalidateAll.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import it.evdetec.besmart.BR;

public class ViewFiltersBindingImpl extends ViewFiltersBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-to-index table.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound both ways to viewModel.Vehicle, observed in local field slot 0.
     */
    @NonNull
    private final android.widget.Switch mboundView1;
    /**
     * Bound both ways to viewModel.ParkingArea, observed in local field slot 2, not 1.
     */
    @NonNull
    private final android.widget.Switch mboundView2;
    /**
     * Bound both ways to viewModel.Zones, observed in local field slot 1.
     */
    @NonNull
    private final android.widget.Switch mboundView3;
    // listeners
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads switch 1's current state and writes it into viewModel.Vehicle. It does nothing if
        // the view model or its LiveData is null, so a tap made before a view model is set is not
        // stored. MutableLiveData.setValue needs the main thread, where view change callbacks run.
        // The write comes back through onFieldChange and a rebind, where
        // CompoundButtonBindingAdapter.setChecked sees the same state and leaves the switch alone,
        // so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.Vehicle.getValue()
            //         is viewModel.Vehicle.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // viewModel
            it.evdetec.besmart.ui.map.FragmentFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.Vehicle
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVehicle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicle = viewModel.getVehicle();

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Same path as the Vehicle listener, for switch 2 and viewModel.ParkingArea.
        @Override
        public void onChange() {
            // Inverse of viewModel.ParkingArea.getValue()
            //         is viewModel.ParkingArea.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // viewModel.ParkingArea != null
            boolean viewModelParkingAreaJavaLangObjectNull = false;
            // viewModel
            it.evdetec.besmart.ui.map.FragmentFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ParkingArea
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParkingArea = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelParkingArea = viewModel.getParkingArea();

                viewModelParkingAreaJavaLangObjectNull = (viewModelParkingArea) != (null);
                if (viewModelParkingAreaJavaLangObjectNull) {




                    viewModelParkingArea.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Same path for switch 3 and viewModel.Zones. All three listeners read mViewModel when
        // they fire, so they follow a view model swapped in after they were attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.Zones.getValue()
            //         is viewModel.Zones.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // viewModel
            it.evdetec.besmart.ui.map.FragmentFiltersViewModel viewModel = mViewModel;
            // viewModel.Zones != null
            boolean viewModelZonesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Zones
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelZones = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZones = viewModel.getZones();

                viewModelZonesJavaLangObjectNull = (viewModelZones) != (null);
                if (viewModelZonesJavaLangObjectNull) {




                    viewModelZones.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Constructors
    public ViewFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views to collect: the root layout at index 0 and the three
        // switches at 1 to 3, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, one each for Vehicle (0), Zones (1) and
        // ParkingArea (2), matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to the root view.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings attaches the switch listeners
        // and reads every value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 alone is enough, because every mask tested
                // in executeBindings includes it, so one pass refreshes all three switches and
                // attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change not yet pushed to the switches.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id returns false. A non-null value of the
     * wrong type fails the cast with ClassCastException, while null is accepted and clears the
     * view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((it.evdetec.besmart.ui.map.FragmentFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.evdetec.besmart.ui.map.FragmentFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in the masks for all three switches, so a new view model rereads each
            // of its LiveData and moves the observers over to them.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners on this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the slots given to updateLiveDataRegistration: 0 Vehicle, 1 Zones, 2
        // ParkingArea. An unknown id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelZones((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelParkingArea((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVehicle, int fieldId) {
        // Only a BR._all notification counts. It sets bit 0x1 so the next pass rereads Vehicle,
        // and returning true tells the caller to request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZones(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelZones, int fieldId) {
        // Same rule for Zones, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkingArea(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParkingArea, int fieldId) {
        // Same rule for ParkingArea, bit 0x4.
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
        // Flags are copied and cleared together under the lock. A change that lands while the
        // switches are being set raises new bits and a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVehicleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVehicle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParkingArea = null;
        java.lang.Boolean viewModelZonesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleGetValue = false;
        java.lang.Boolean viewModelParkingAreaGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelParkingAreaGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelZonesGetValue = false;
        it.evdetec.besmart.ui.map.FragmentFiltersViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelZones = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is Vehicle (0x1), viewModel (0x8) or full invalidate (0x10). For example, after
            // setViewModel only 0x8 is set, and 0x8 & 0x19 is nonzero, so Vehicle is reread.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.Vehicle
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    // Registering slot 0 with the current LiveData replaces any observer on an
                    // earlier one. Passing null when the view model is null just drops the
                    // observer.
                    updateLiveDataRegistration(0, viewModelVehicle);


                    // A null LiveData leaves the value null, and safeUnbox turns a null Boolean
                    // into false. So the switch shows unchecked whenever the view model, the
                    // LiveData or its value is null.
                    if (viewModelVehicle != null) {
                        // read viewModel.Vehicle.getValue()
                        viewModelVehicleGetValue = viewModelVehicle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Vehicle.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVehicleGetValue);
            }
            // 0x1a is Zones (0x2) plus the same viewModel and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.Zones
                        viewModelZones = viewModel.getZones();
                    }
                    updateLiveDataRegistration(1, viewModelZones);


                    if (viewModelZones != null) {
                        // read viewModel.Zones.getValue()
                        viewModelZonesGetValue = viewModelZones.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Zones.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelZonesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelZonesGetValue);
            }
            // 0x1c is ParkingArea (0x4) plus the shared bits. A change to ParkingArea alone (0x4)
            // skips the other two reads.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ParkingArea
                        viewModelParkingArea = viewModel.getParkingArea();
                    }
                    updateLiveDataRegistration(2, viewModelParkingArea);


                    if (viewModelParkingArea != null) {
                        // read viewModel.ParkingArea.getValue()
                        viewModelParkingAreaGetValue = viewModelParkingArea.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ParkingArea.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelParkingAreaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParkingAreaGetValue);
            }
        }

        // Switch 1 is set only when one of Vehicle's bits was raised; a switch whose bits are
        // clear keeps its state.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleGetValue);
        }
        // Listeners are set only on a full invalidate, not on a view-model change, since they look
        // up mViewModel when fired. The null OnCheckedChangeListener means no plain listener runs
        // beside the inverse one.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        // ParkingArea goes to switch 2, and Zones below goes to switch 3.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelParkingAreaGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelZonesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Vehicle
        flag 1 (0x2L): viewModel.Zones
        flag 2 (0x4L): viewModel.ParkingArea
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
