/*
 * Keeps the free-floating booking screen in step with FragmentBookingViewModel using six dirty
 * bits. Bits 0x1 to 0x8 stand for the vehicles, coupon, visibility and loading LiveData, observed
 * in slots 0 to 3; 0x10 marks a new view model and 0x20 a full invalidate. Setters and LiveData
 * callbacks set bits and call requestRebind. executeBindings then snapshots and clears them,
 * re-reads each source whose mask (its own bit plus 0x30) is hit, and writes only the matching
 * views. Edits to the coupon EditText travel back through mboundView12androidTextAttrChanged into
 * the coupon LiveData, which marks bit 0x2 and rewrites the text.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.R;
import it.evdetec.besmart.model.services.client.object.Vehicles;
import it.evdetec.besmart.ui.others.FragmentBookingViewModel;

/**
 * Binds FragmentBookingViewModel to the free-floating booking screen: the vehicle card (image,
 * model, plate, propellant, level, address, price), the coupon field (two-way), the book and back
 * buttons and the loading overlay.
 */
public class FragmentBookingFreefloatingBindingImpl extends FragmentBookingFreefloatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view has an id but no expression; it takes slot 15, after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached as mboundView12's text watcher on a full-invalidate pass. On each edit it looks
        // up mViewModel afresh, and it drops the text when the view model or its coupon LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            FragmentBookingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = viewModel.getCoupon();
                if (viewModelCoupon != null) {
                    // The slot 1 observer then sets bit 0x2, and a pass writes the same string
                    // back, which TextViewBindingAdapter.setText leaves alone because it already
                    // matches.
                    viewModelCoupon.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentBookingFreefloatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 14 are the tagged views and 15 is the scroll view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBookingFreefloatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: vehicles, coupon, visibility and loading (slots 0 to 3).
        super(bindingComponent, root, 4
            , (android.widget.ScrollView) bindings[15]
            );
        // Each tagged view loses the tag mapBindings located it by; the scroll view has no such
        // tag and goes straight to the base class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // mboundView12 is the coupon field, read by the inverse listener and written in the 0x32
        // branch of executeBindings.
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves only 0x20 set, which hits every mask in executeBindings, so the first pass reads
        // all sources and attaches the coupon watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, since 0x20 on its own already covers
                // every source.
                mDirtyFlags = 0x20L;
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
            setViewModel((FragmentBookingViewModel) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20, so a new view model re-reads both
            // listeners and all four LiveData but does not attach the text watcher again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicles((androidx.lifecycle.LiveData<Vehicles>) object, fieldId);
            case 1 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicles(androidx.lifecycle.LiveData<Vehicles> ViewModelVehicles, int fieldId) {
        // Each handler turns fieldId 0, which is what a LiveData listener reports, into its slot's
        // bit and returns true so that a rebind is scheduled; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the bits under the lock keeps any bit set during this pass for a
            // following pass.
            mDirtyFlags = 0;
        }
        FragmentBookingViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        android.view.View.OnClickListener viewModelOnBookingClickListener = null;
        androidx.lifecycle.LiveData<Vehicles> viewModelVehicles = null;
        Vehicles viewModelVehiclesValue = null;
        java.lang.String viewModelVehiclesValueImageUrl = null;
        java.lang.String viewModelVehiclesValueModel = null;
        java.lang.String viewModelVehiclesValuePlateId = null;
        java.lang.String viewModelVehiclesValueType = null;
        java.lang.String viewModelVehiclesValueFormattedAddress = null;
        java.lang.String viewModelVehiclesValuePriceVehicle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
        java.lang.String viewModelCouponGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x3f is the union of all six bits, so this reading phase runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The two listeners are plain properties, re-read only on a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onBookingClickListener
                        viewModelOnBookingClickListener = viewModel.getOnBookingClickListener();
                    }
            }
            // Example: a new vehicle value gives 0x1. Since 0x1 & 0x31 is non-zero, the vehicle
            // card is re-read, while 0x1 misses 0x32, 0x34 and 0x38, so coupon, visibility and
            // loading are untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicles
                        viewModelVehicles = viewModel.getVehicles();
                    }
                    // Registering here, even with null, moves the slot 0 observer onto the current
                    // view model's LiveData and drops the one on a previous view model.
                    updateLiveDataRegistration(0, viewModelVehicles);


                    if (viewModelVehicles != null) {
                        // read viewModel.vehicles.getValue()
                        viewModelVehiclesValue = viewModelVehicles.getValue();
                    }


                    // With no vehicle every field stays null and the image shows the placeholder.
                    if (viewModelVehiclesValue != null) {
                        // read viewModel.vehicles.getValue().imageUrl
                        viewModelVehiclesValueImageUrl = viewModelVehiclesValue.getImageUrl();
                        // read viewModel.vehicles.getValue().model
                        viewModelVehiclesValueModel = viewModelVehiclesValue.getModel();
                        // read viewModel.vehicles.getValue().plateId
                        viewModelVehiclesValuePlateId = viewModelVehiclesValue.getPlateId();
                        // read viewModel.vehicles.getValue().type
                        viewModelVehiclesValueType = viewModelVehiclesValue.getType();
                        // read viewModel.vehicles.getValue().formattedAddress
                        viewModelVehiclesValueFormattedAddress = viewModelVehiclesValue.getFormattedAddress();
                        // read viewModel.vehicles.getValue().priceVehicle
                        viewModelVehiclesValuePriceVehicle = viewModelVehiclesValue.getPriceVehicle();
                    }
            }
            // The coupon is re-read only on 0x2, 0x10 or 0x20, so a vehicle or loading change does
            // not overwrite text the user may be typing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coupon
                        viewModelCoupon = viewModel.getCoupon();
                    }
                    updateLiveDataRegistration(1, viewModelCoupon);


                    if (viewModelCoupon != null) {
                        // read viewModel.coupon.getValue()
                        viewModelCouponGetValue = viewModelCoupon.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    // Registering slot 2 makes a later visibility change set 0x4 and schedule a
                    // pass that reaches mboundView3.
                    updateLiveDataRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.getValue()
                        viewModelVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 3 makes a later loading change set 0x8 and schedule a pass
                    // that reaches the overlay mboundView14.
                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoading.getValue();
                    }
            }
        }
        // Both back views share one listener; with a null view model all three listeners are set
        // to null and removed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView13.setOnClickListener(viewModelOnBookingClickListener);
            this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no vehicle value, address and price are set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVehiclesValueFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelVehiclesValuePriceVehicle);
                // The placeholder drawable is looked up from resources on every pass that hits
                // 0x31.
                android.graphics.drawable.Drawable mboundView4Drawable = getDrawableFromResource(mboundView4, R.drawable.ic_placeholder_vehicle);

                it.evdetec.besmart.utils.BindingAdaptersKt.setImageFromUrlWithPlaceholder(this.mboundView4, viewModelVehiclesValueImageUrl, mboundView4Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVehiclesValueModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVehiclesValuePlateId);
            it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantByType(this.mboundView7, viewModelVehiclesValueType);
            it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantStringByType(this.mboundView8, viewModelVehiclesValueType, (Vehicles) null);
            // mboundView9 gets the whole Vehicles value, which is null when there is no view
            // model, LiveData or vehicle.
            it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantPercentileByType(this.mboundView9, viewModelVehiclesValueType, viewModelVehiclesValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a loading change (0x8) misses 0x32, so the coupon text is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCouponGetValue);
        }
        // The watcher is attached only on a full invalidate; it reads mViewModel when the text
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the loading LiveData object itself, or null when the view model is null.
            it.evdetec.besmart.utils.BindingAdaptersKt.setViewVisibility(this.mboundView14, viewModelLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the LiveData itself; the adapter observes it and a null value means VISIBLE.
            it.evdetec.besmart.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView3, viewModelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicles
        flag 1 (0x2L): viewModel.coupon
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
