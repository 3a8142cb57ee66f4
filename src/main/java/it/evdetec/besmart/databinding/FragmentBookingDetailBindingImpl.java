/*
 * Fills the booking detail screen from a FragmentBookingDetailViewModel: reservation and vehicle
 * data go into texts, an image and visibilities, and the view model's listeners go onto the
 * buttons. The work is driven by bits in mDirtyFlags. setViewModel, invalidateAll and six LiveData
 * observers each set bits and ask for a rebind. executeBindings later takes a snapshot of the bits
 * and updates only the views whose masks overlap it. Plain getter values (reservation, footer,
 * click listeners) are read again only when the view model is replaced or everything is
 * invalidated, while the six LiveData values also refresh on their own changes. mDirtyFlags is
 * shared between the setters, the observers and executeBindings, and is only touched inside
 * synchronized(this).
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;

/**
 * Keeps private references to the layout's views that have no public field in the base binding;
 * each one is taken from the bindings array by its fixed index during construction.
 */
public class FragmentBookingDetailBindingImpl extends FragmentBookingDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the scroll view's id to slot 19 so mapBindings can find it by id; the other slots
        // are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19, where 19 is the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one for each LiveData registered with indexes
        // 0 to 5 in executeBindings; slot 1 is the back arrow and slot 19 the scroll view, both
        // held by the base class.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[19]
            );
        // Each view's binding tag is cleared once the view is stored, since the tags are only
        // needed by mapBindings to find it.
        this.backArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that later lookups on the same view return
        // this instance.
        setRootTag(root);
        // Makes the first pass bind every view even before a view model is set; with a null view
        // model the vehicle row is GONE, the model text shows common_vehicle_not_assigned and the
        // price reads "0.0" plus the currency string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 is flag 7, and every mask tested in
                // executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so
                // pending narrower bits are covered by this one.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views change when the pending bindings run, not
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a LiveData change whose pass has not run
            // yet.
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
        if (BR.viewModel == variableId) {
            setViewModel((it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected so callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies mViewModel into a local
        // after taking its flag snapshot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) appears in every mask, so a new view model makes the next pass read
            // all values again and move all six LiveData registrations to the new model's
            // instances.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // showOpenAuto, 1 actionButtonListener, 2 showStopAuto, 3 showCheckDamage, 4 showDelete, 5
        // actionButton; unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOpenAuto((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelActionButtonListener((androidx.lifecycle.LiveData<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStopAuto((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCheckDamage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDelete((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelActionButton((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOpenAuto(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowOpenAuto, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false and leaves the
        // flags unchanged. Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 is tested by mask 0xc1, so only the visibility of mboundView17 is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonListener(androidx.lifecycle.LiveData<android.view.View.OnClickListener> ViewModelActionButtonListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 feeds mask 0xc2, which sets the click listener of mboundView17.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStopAuto(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowStopAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 feeds mask 0xc4, the visibility of mboundView18.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCheckDamage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowCheckDamage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 feeds mask 0xc8, the visibility of mboundView16.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 4 feeds mask 0xd0, the visibility of mboundView3.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButton(androidx.lifecycle.LiveData<java.lang.String> ViewModelActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 5 feeds mask 0xe0, the text of mboundView17.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy means the whole pass works from a single view model even if setViewModel
        // runs meanwhile.
        it.evdetec.besmart.ui.booking.FragmentBookingDetailViewModel viewModel = mViewModel;
        // These defaults stand when the view model, reservation or vehicle is null: null listeners
        // and strings, 0 for ints, 0 for the price.
        android.view.View.OnClickListener viewModelOnDeleteDamageClickListener = null;
        android.view.View.OnClickListener viewModelOnStopAutoClickListener = null;
        android.view.View.OnClickListener viewModelOnCheckDamageClickListener = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        int viewModelShowFooter = 0;
        it.evdetec.besmart.model.reservations.Reservation viewModelReservation = null;
        float viewModelReservationPriceTime = 0;
        java.lang.String viewModelReservationFromDate = null;
        java.lang.String viewModelReservationToDate = null;
        it.evdetec.besmart.model.services.client.object.Vehicles viewModelReservationVehicle = null;
        boolean viewModelReservationVehicleJavaLangObjectNull = false;
        java.lang.String viewModelReservationVehicleFormattedAddress = null;
        java.lang.String viewModelReservationVehicleType = null;
        java.lang.String viewModelReservationVehicleModel = null;
        java.lang.String viewModelReservationVehiclePlateId = null;
        java.lang.String viewModelReservationVehicleImageUrl = null;
        boolean viewModelReservationVehicleFormattedAddressJavaLangObjectNull = false;
        boolean viewModelReservationVehicleModelJavaLangObjectNull = false;
        boolean viewModelReservationVehiclePlateIdJavaLangObjectNull = false;
        boolean viewModelReservationVehicleImageUrlJavaLangObjectNull = false;
        int viewModelReservationVehicleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelReservationPriceTimeJavaLangStringViewModelCurrency = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowOpenAuto = null;
        int viewModelShowOpenAutoGetValue = 0;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> viewModelActionButtonListener = null;
        android.view.View.OnClickListener viewModelActionButtonListenerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowStopAuto = null;
        int viewModelShowStopAutoGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCheckDamage = null;
        int viewModelShowCheckDamageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowDelete = null;
        int viewModelShowDeleteGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActionButton = null;
        java.lang.String viewModelActionButtonGetValue = null;
        java.lang.String viewModelReservationVehicleModelJavaLangObjectNullNotAssigned = null;
        java.lang.String viewModelReservationVehicleFormattedAddressJavaLangObjectNullNA = null;
        java.lang.String viewModelReservationVehiclePlateIdJavaLangObjectNullNA = null;
        java.lang.String viewModelReservationVehicleImageUrlJavaLangObjectNullNull = null;

        // 0xff covers flags 0 to 7, the only bits the setters and observers set; higher bits are
        // added only to the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is flag 6 or flag 7; these getters are not observed here, so they are refreshed
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onDeleteDamageClickListener
                        viewModelOnDeleteDamageClickListener = viewModel.getOnDeleteDamageClickListener();
                        // read viewModel.showFooter
                        viewModelShowFooter = viewModel.getShowFooter();
                        // read viewModel.onStopAutoClickListener
                        viewModelOnStopAutoClickListener = viewModel.getOnStopAutoClickListener();
                        // read viewModel.onCheckDamageClickListener
                        viewModelOnCheckDamageClickListener = viewModel.getOnCheckDamageClickListener();
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.reservation
                        viewModelReservation = viewModel.getReservation();
                    }


                // With no reservation, priceTime stays 0 and both dates stay null, so the date
                // texts are cleared.
                if (viewModelReservation != null) {
                    // read viewModel.reservation.priceTime
                    viewModelReservationPriceTime = viewModelReservation.getPriceTime();
                    // read viewModel.reservation.toDate
                    viewModelReservationToDate = viewModelReservation.getToDate();
                    // read viewModel.reservation.vehicle
                    viewModelReservationVehicle = viewModelReservation.getVehicle();
                    // read viewModel.reservation.fromDate
                    viewModelReservationFromDate = viewModelReservation.getFromDate();
                }
                viewModelReservationVehicleJavaLangObjectNull = (viewModelReservationVehicle) != (null);
                // The local copy records which side of the null test was taken (0x2000 for a
                // vehicle, 0x1000 for none), following the flag mapping below; these bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelReservationVehicleJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // With no vehicle, all five vehicle strings stay null, so the fallbacks chosen
                // later apply.
                if (viewModelReservationVehicle != null) {
                    // read viewModel.reservation.vehicle.formattedAddress
                    viewModelReservationVehicleFormattedAddress = viewModelReservationVehicle.getFormattedAddress();
                    // read viewModel.reservation.vehicle.type
                    viewModelReservationVehicleType = viewModelReservationVehicle.getType();
                    // read viewModel.reservation.vehicle.model
                    viewModelReservationVehicleModel = viewModelReservationVehicle.getModel();
                    // read viewModel.reservation.vehicle.plateId
                    viewModelReservationVehiclePlateId = viewModelReservationVehicle.getPlateId();
                    // read viewModel.reservation.vehicle.imageUrl
                    viewModelReservationVehicleImageUrl = viewModelReservationVehicle.getImageUrl();
                }
                // read String.valueOf(viewModel.reservation.priceTime) + mboundView11.getResources().getString(R.string.common_currency)
                viewModelReservationPriceTimeJavaLangStringViewModelCurrency = java.lang.String.valueOf(viewModelReservationPriceTime) + mboundView11.getResources().getString(R.string.common_currency);
                    // read (viewModel.reservation.vehicle != null) ? (View.VISIBLE) : (View.GONE)
                    viewModelReservationVehicleJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelReservationVehicleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // These null tests pick between the real value and a fallback in the 0xc0 block
                // after the reads.
                viewModelReservationVehicleFormattedAddressJavaLangObjectNull = (viewModelReservationVehicleFormattedAddress) == (null);
                viewModelReservationVehicleModelJavaLangObjectNull = (viewModelReservationVehicleModel) == (null);
                viewModelReservationVehiclePlateIdJavaLangObjectNull = (viewModelReservationVehiclePlateId) == (null);
                viewModelReservationVehicleImageUrlJavaLangObjectNull = (viewModelReservationVehicleImageUrl) == (null);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelReservationVehicleFormattedAddressJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelReservationVehicleModelJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelReservationVehiclePlateIdJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelReservationVehicleImageUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Runs on flag 0 or on a new view model, so the observer is always placed on the
            // current model's showOpenAuto instance.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showOpenAuto
                        viewModelShowOpenAuto = viewModel.getShowOpenAuto();
                    }
                    // After this registration, each change to showOpenAuto reaches onFieldChange
                    // with local field id 0.
                    updateLiveDataRegistration(0, viewModelShowOpenAuto);
                    // read viewModel.showOpenAuto.getValue()
                    viewModelShowOpenAutoGetValue = ViewDataBinding.safeUnbox(viewModelShowOpenAuto != null ? viewModelShowOpenAuto.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionButtonListener
                        viewModelActionButtonListener = viewModel.getActionButtonListener();
                    }
                    updateLiveDataRegistration(1, viewModelActionButtonListener);
                    // When the LiveData or its value is null, the listener passed on is null.
                    if (viewModelActionButtonListener != null) {
                        // read viewModel.actionButtonListener.getValue()
                        viewModelActionButtonListenerGetValue = viewModelActionButtonListener.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showStopAuto
                        viewModelShowStopAuto = viewModel.getShowStopAuto();
                    }
                    updateLiveDataRegistration(2, viewModelShowStopAuto);
                    // read viewModel.showStopAuto.getValue()
                    viewModelShowStopAutoGetValue = ViewDataBinding.safeUnbox(viewModelShowStopAuto != null ? viewModelShowStopAuto.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCheckDamage
                        viewModelShowCheckDamage = viewModel.getShowCheckDamage();
                    }
                    updateLiveDataRegistration(3, viewModelShowCheckDamage);
                    // read viewModel.showCheckDamage.getValue()
                    viewModelShowCheckDamageGetValue = ViewDataBinding.safeUnbox(viewModelShowCheckDamage != null ? viewModelShowCheckDamage.getValue() : null);
            }
            // 0xd0 is flag 4 with flags 6 and 7; the other LiveData blocks follow the same pattern
            // with their own flag bit.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDelete
                        viewModelShowDelete = viewModel.getShowDelete();
                    }
                    updateLiveDataRegistration(4, viewModelShowDelete);
                    // read viewModel.showDelete.getValue()
                    viewModelShowDeleteGetValue = ViewDataBinding.safeUnbox(viewModelShowDelete != null ? viewModelShowDelete.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionButton
                        viewModelActionButton = viewModel.getActionButton();
                    }
                    updateLiveDataRegistration(5, viewModelActionButton);
                    if (viewModelActionButton != null) {
                        // read viewModel.actionButton.getValue()
                        viewModelActionButtonGetValue = viewModelActionButton.getValue();
                    }
            }
        }

        // Fallbacks: a null model shows common_vehicle_not_assigned, and a null address or plate
        // shows common_n_a. A null imageUrl is passed on as null, together with the placeholder
        // drawable.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read (viewModel.reservation.vehicle.model == null) ? (common_vehicle_not_assigned) : (viewModel.reservation.vehicle.model)
                viewModelReservationVehicleModelJavaLangObjectNullNotAssigned = ((viewModelReservationVehicleModelJavaLangObjectNull) ? (mboundView6.getResources().getString(R.string.common_vehicle_not_assigned)) : (viewModelReservationVehicleModel));
                // read (viewModel.reservation.vehicle.imageUrl == null) ? (null) : (viewModel.reservation.vehicle.imageUrl)
                viewModelReservationVehicleImageUrlJavaLangObjectNullNull = ((viewModelReservationVehicleImageUrlJavaLangObjectNull) ? (null) : (viewModelReservationVehicleImageUrl));
                // read (viewModel.reservation.vehicle.formattedAddress == null) ? (common_n_a) : (viewModel.reservation.vehicle.formattedAddress)
                viewModelReservationVehicleFormattedAddressJavaLangObjectNullNA = ((viewModelReservationVehicleFormattedAddressJavaLangObjectNull) ? (mboundView12.getResources().getString(R.string.common_n_a)) : (viewModelReservationVehicleFormattedAddress));
                // read (viewModel.reservation.vehicle.plateId == null) ? (common_n_a) : (viewModel.reservation.vehicle.plateId)
                viewModelReservationVehiclePlateIdJavaLangObjectNullNA = ((viewModelReservationVehiclePlateIdJavaLangObjectNull) ? (mboundView7.getResources().getString(R.string.common_n_a)) : (viewModelReservationVehiclePlateId));
        }
        // Every view here depends only on getter values, so it shares the 0xc0 mask that guards
        // those reads.
        if ((dirtyFlags & 0xc0L) != 0) {

                // The same back listener goes on backArrow and on mboundView2, so both act alike.
                this.backArrow.setOnClickListener(viewModelOnBackClickListener);
                // The type-based adapters from BindingAdaptersKt get the vehicle type, and
                // mboundView10 also gets the vehicle; both receive null when there is no vehicle.
                it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantPercentileByType(this.mboundView10, viewModelReservationVehicleType, viewModelReservationVehicle);
            // The price text is plain concatenation with no formatting: priceTime 12.5 gives
            // "12.5" followed by the common_currency string, and 10 gives "10.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelReservationPriceTimeJavaLangStringViewModelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReservationVehicleFormattedAddressJavaLangObjectNullNA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelReservationFromDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelReservationToDate);
            // showFooter is passed straight to setVisibility, so the getter must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView15.setVisibility(viewModelShowFooter);
            this.mboundView16.setOnClickListener(viewModelOnCheckDamageClickListener);
            this.mboundView18.setOnClickListener(viewModelOnStopAutoClickListener);
            this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView4.setOnClickListener(viewModelOnDeleteDamageClickListener);
                // The placeholder drawable is looked up again on every 0xc0 pass and handed to the
                // image adapter with the URL.
                android.graphics.drawable.Drawable mboundView5Drawable = getDrawableFromResource(mboundView5, R.drawable.ic_placeholder_vehicle);

                it.evdetec.besmart.utils.BindingAdaptersKt.setImageFromUrlWithPlaceholder(this.mboundView5, viewModelReservationVehicleImageUrlJavaLangObjectNullNull, mboundView5Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReservationVehicleModelJavaLangObjectNullNotAssigned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReservationVehiclePlateIdJavaLangObjectNullNA);
            // A null vehicle makes mboundView8 GONE; any vehicle makes it VISIBLE.
            this.mboundView8.setVisibility(viewModelReservationVehicleJavaLangObjectNullViewVISIBLEViewGONE);
                it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantByType(this.mboundView9, viewModelReservationVehicleType);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // The click listener of mboundView16 comes from the 0xc0 block, but its visibility
                // follows the showCheckDamage LiveData alone.
                this.mboundView16.setVisibility(viewModelShowCheckDamageGetValue);
        }
        // mboundView17 combines three LiveData, each refreshed by its own flag: the text from
        // actionButton (flag 5), the listener from actionButtonListener (flag 1) and the
        // visibility from showOpenAuto (flag 0).
        if ((dirtyFlags & 0xe0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelActionButtonGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.mboundView17.setOnClickListener(viewModelActionButtonListenerGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // A missing view model, LiveData or value unboxes to 0, which equals View.VISIBLE,
                // so the button then shows.
                this.mboundView17.setVisibility(viewModelShowOpenAutoGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // The same unboxing rule applies: a missing showStopAuto value leaves mboundView18
                // visible.
                this.mboundView18.setVisibility(viewModelShowStopAutoGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // mboundView3 holds the delete button mboundView4; its visibility follows
                // showDelete, with a missing value unboxing to visible.
                this.mboundView3.setVisibility(viewModelShowDeleteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showOpenAuto
        flag 1 (0x2L): viewModel.actionButtonListener
        flag 2 (0x4L): viewModel.showStopAuto
        flag 3 (0x8L): viewModel.showCheckDamage
        flag 4 (0x10L): viewModel.showDelete
        flag 5 (0x20L): viewModel.actionButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.reservation.vehicle.model != null
        flag 9 (0x200L): viewModel.reservation.vehicle.model == null
        flag 10 (0x400L): viewModel.reservation.vehicle.imageUrl != null
        flag 11 (0x800L): viewModel.reservation.vehicle.imageUrl == null
        flag 12 (0x1000L): viewModel.reservation.vehicle == null
        flag 13 (0x2000L): viewModel.reservation.vehicle != null
        flag 14 (0x4000L): viewModel.reservation.vehicle.formattedAddress != null
        flag 15 (0x8000L): viewModel.reservation.vehicle.formattedAddress == null
        flag 16 (0x10000L): viewModel.reservation.vehicle.plateId != null
        flag 17 (0x20000L): viewModel.reservation.vehicle.plateId == null
    flag mapping end*/
}
