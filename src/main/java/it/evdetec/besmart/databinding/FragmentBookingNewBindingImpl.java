/*
 * Keeps the new-booking screen's views in step with a FragmentBookingNewViewModel, and writes the
 * coupon field back into that view model. Each of the view model's ten LiveData sources owns one
 * bit of mDirtyFlags. A change arrives through onFieldChange, which sets that bit and asks for a
 * rebind; setViewModel and invalidateAll set the broader 0x400 and 0x800 bits instead.
 * executeBindings takes and clears the flags under the lock, re-reads only the sources whose bit
 * or a broad bit is set, re-registers its observation of them, and pushes texts, listeners, the
 * adapter, visibility and alpha into the matching views. Text typed into the coupon EditText flows
 * the other way, through couponTextAttrChanged into the coupon MutableLiveData.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;
import it.evdetec.besmart.model.reservations.Reservation;
import it.evdetec.besmart.model.services.client.object.Addresses;
import it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel;
import it.evdetec.besmart.utils.BindingAdaptersKt;

/**
 * Binds the backArrow and scrollView fields of FragmentBookingNewBinding plus the private views
 * below; all of them come from one mapBindings pass in the public constructor.
 */
public class FragmentBookingNewBindingImpl extends FragmentBookingNewBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view goes to slot 20, which the private constructor hands to the superclass
        // as scrollView.
        sViewsWithIds.put(R.id.scrollView, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Start-date row; receives the view model's start-date click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows viewModel.startDate, or the booking_new_start_date string when that value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Two-way coupon input: filled from the coupon LiveData, and its edits are written back by
     * couponTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Receives the view model's ListArrayServicesAdapter, or null when there is no view model or
     * the getter returns null.
     */
    @NonNull
    private final android.widget.ListView mboundView15;
    /**
     * GONE whenever checkPrice holds null and VISIBLE otherwise, while mboundView17 shows the
     * checkPrice text itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Add-booking button: its label comes from addBooking, and its click listener, clickable state
     * and alpha come from enableAddBooking.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Shown or hidden by BindingAdaptersKt.setViewVisibility, which is given the loading LiveData.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Wired to the same back click listener as backArrow.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Filled from the selected model's imageUrl through BindingAdaptersKt.setImageFromUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener couponTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through the text watcher that executeBindings installs on mboundView14 during a
        // full rebind.
        @Override
        public void onChange() {
            // Writes the edited coupon text back into viewModel.get_coupon()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.coupon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupon = null;
            // viewModel.coupon != null
            boolean viewModelCouponJavaLangObjectNull = false;
            // viewModel
            it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel viewModel = mViewModel;

            // With no view model set yet, nothing is stored and the typed text stays only in the
            // view.
            viewModelCouponJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCouponJavaLangObjectNull) {

                viewModelCoupon = viewModel.get_coupon();

                // The flag is reused for the second check, so a view model whose get_coupon()
                // returns null also drops the edit.
                viewModelCouponJavaLangObjectNull = (viewModelCoupon) != (null);
                if (viewModelCouponJavaLangObjectNull) {

                    // Setting the value notifies this binding's own observer in slot 9, which sets
                    // 0x200 and rebinds mboundView14 with the text it already shows.
                    viewModelCoupon.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Bits 0x1..0x200: the view model's LiveData fields, 0x400: viewModel, 0x800: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array: slots 0–19 from the tagged
     * views, and slot 20 from the scroll view id listed in sViewsWithIds.
     */
    public FragmentBookingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBookingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local field slots, matching ids 0–9 in
        // updateLiveDataRegistration and onFieldChange; slot 1 becomes backArrow and slot 20
        // becomes scrollView.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[20]
            );
        // Clears the tag that located this view during mapBindings; every bound view below gets
        // the same reset.
        this.backArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ListView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show
        // view-model data, or placeholders, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change callbacks may touch while
        // executeBindings is reading it.
        synchronized(this) {
                // Assigns rather than ORs; 0x800 is part of every mask executeBindings tests, so
                // this single bit forces every section to run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any non-zero bit means an executeBindings
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.evdetec.besmart.ui.booking.FragmentBookingNewViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every per-source mask from 0xc01 to 0xe00, so a new view model makes all
            // ten sources be looked up again and re-registered on that model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here, so several quick changes can be
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each case casts to the type registered there; slot numbers here and there must stay in
        // step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((androidx.lifecycle.LiveData<it.evdetec.besmart.model.reservations.Reservation.Brand>) object, fieldId);
            case 3 :
                return onChangeViewModelStartAddress((androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses>) object, fieldId);
            case 4 :
                return onChangeViewModelEndAddress((androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEnableAddBooking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddBooking((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true, and returning true is
     * what makes the binding schedule a rebind; other field ids return false.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the other sources: bit 0x2 checkPrice, 0x4 model, 0x8 startAddress, 0x10
     * endAddress, 0x20 startDate, 0x40 loading, 0x80 enableAddBooking and 0x100 addBooking.
     */
    private boolean onChangeViewModelCheckPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelCheckPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<it.evdetec.besmart.model.reservations.Reservation.Brand> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableAddBooking(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableAddBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddBooking(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is also set after the user types, because couponTextAttrChanged writes to this
     * same LiveData.
     */
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so that bits added below only steer this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock; a change that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Read once so every section uses the same view model, even if setViewModel runs during
        // the pass.
        FragmentBookingNewViewModel viewModel = mViewModel;
        // These defaults (null, false, 0) are what the views receive when the view model or a
        // source is missing.
        String viewModelEndDateValue = null;
        boolean viewModelEndDateValueNull = false;
        String viewModelCheckPriceValue = null;
        int viewModelCheckPriceVisibility = 0;
        String viewModelModelBrandName = null;
        String viewModelModelImageUrl = null;
        boolean viewModelModelBrandNameNull = false;
        String viewModelStartAddressName = null;
        boolean viewModelStartAddressNameNull = false;
        String viewModelEndAddressName = null;
        boolean viewModelEndAddressNameNull = false;
        View.OnClickListener viewModelOnDateStartClickListener = null;
        View.OnClickListener viewModelOnDateEndClickListener = null;
        View.OnClickListener viewModelOnBackClickListener = null;
        View.OnClickListener viewModelOnModelClickListener = null;
        View.OnClickListener viewModelOnAddressEndClickListener = null;
        View.OnClickListener viewModelOnAddressStartClickListener = null;
        FragmentBookingNewViewModel.ListArrayServicesAdapter viewModelListServiceAdapter = null;
        boolean viewModelListServiceAdapterNull = false;
        String viewModelStartDateValue = null;
        boolean viewModelStartDateValueNull = false;
        MutableLiveData<Boolean> viewModelLoading = null;
        View.OnClickListener viewModelOnAddBookingClickListener = null;
        boolean viewModelEnableAddBookingBoolean = false;
        // Written to the button only under mask 0xc80, and in that case it has already been set to
        // 1.0f or 0.52f.
        float viewModelAddBookingAlpha = 0.0f;
        String viewModelAddBookingValue = null;
        String viewModelCouponValue = null;

        // 0xfff covers the twelve bits 0x1 through 0x800; if none is set, no source is read, and
        // no view is written either, since every write below is guarded by a mask inside these
        // bits.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 (full rebind) | 0x400 (new view model) | 0x1 (endDate changed). For
            // example, dirtyFlags 0x1 & 0xc01 = 0x1, so only this section and the end-date write
            // run; each later section pairs 0xc00 with its own source bit in the same way.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<String> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                // Observes the endDate LiveData under slot 0 so its changes reach
                // onChangeViewModelEndDate; a null source leaves slot 0 without anything to
                // observe.
                updateLiveDataRegistration(0, viewModelEndDate);

                if (viewModelEndDate != null) {
                    // read viewModel.endDate.value
                    viewModelEndDateValue = viewModelEndDate.getValue();
                }

                // read viewModel.endDate.value == null
                viewModelEndDateValueNull = viewModelEndDateValue == null;
                // Bits 0x1000 and above are added only to the local copy and never reach
                // mDirtyFlags; the placeholder choice later reads viewModelEndDateValueNull.
                if (viewModelEndDateValueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> viewModelCheckPrice = null;
                if (viewModel != null) {
                    // read viewModel.checkPrice
                    viewModelCheckPrice = viewModel.getCheckPrice();
                }
                // Slot 1, which reaches onChangeViewModelCheckPrice.
                updateLiveDataRegistration(1, viewModelCheckPrice);

                if (viewModelCheckPrice != null) {
                    // read viewModel.checkPrice.value
                    viewModelCheckPriceValue = viewModelCheckPrice.getValue();
                }

                // read viewModel.checkPrice.value != null
                boolean viewModelCheckPriceValueNotNull = viewModelCheckPriceValue != null;
                // Any non-null string, even an empty one, gives VISIBLE; null gives GONE.
                if (viewModelCheckPriceValueNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read viewModel.checkPrice.value != null ? View.VISIBLE : View.GONE
                viewModelCheckPriceVisibility = viewModelCheckPriceValueNotNull ? View.VISIBLE : View.GONE;
            }
            // batch finished
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Reservation.Brand> viewModelModel = null;
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Slot 2; a null Brand value leaves both the brand name and the image URL null.
                updateLiveDataRegistration(2, viewModelModel);

                Reservation.Brand viewModelModelValue = null;
                if (viewModelModel != null) {
                    // read viewModel.model.value
                    viewModelModelValue = viewModelModel.getValue();
                }

                // Brand name and image URL come from the same Brand value, so mboundView8 and
                // mboundView9 are updated together under mask 0xc04.
                if (viewModelModelValue != null) {
                    // read viewModel.model.value.brandName
                    viewModelModelBrandName = viewModelModelValue.getBrandName();
                    // read viewModel.model.value.imageUrl
                    viewModelModelImageUrl = viewModelModelValue.getImageUrl();
                }

                // read viewModel.model.value.brandName == null
                viewModelModelBrandNameNull = viewModelModelBrandName == null;
                if (viewModelModelBrandNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Addresses> viewModelStartAddress = null;
                if (viewModel != null) {
                    // read viewModel.startAddress
                    viewModelStartAddress = viewModel.getStartAddress();
                }
                // Slot 3, which reaches onChangeViewModelStartAddress.
                updateLiveDataRegistration(3, viewModelStartAddress);

                Addresses viewModelStartAddressValue = null;
                if (viewModelStartAddress != null) {
                    // read viewModel.startAddress.value
                    viewModelStartAddressValue = viewModelStartAddress.getValue();
                }

                // A null address and a null addressName both end in the booking_new_start_address
                // placeholder further down.
                if (viewModelStartAddressValue != null) {
                    // read viewModel.startAddress.value.addressName
                    viewModelStartAddressName = viewModelStartAddressValue.getAddressName();
                }

                // read viewModel.startAddress.value.addressName == null
                viewModelStartAddressNameNull = viewModelStartAddressName == null;
                if (viewModelStartAddressNameNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Addresses> viewModelEndAddress = null;
                if (viewModel != null) {
                    // read viewModel.endAddress
                    viewModelEndAddress = viewModel.getEndAddress();
                }
                // Slot 4, which reaches onChangeViewModelEndAddress.
                updateLiveDataRegistration(4, viewModelEndAddress);

                Addresses viewModelEndAddressValue = null;
                if (viewModelEndAddress != null) {
                    // read viewModel.endAddress.value
                    viewModelEndAddressValue = viewModelEndAddress.getValue();
                }

                if (viewModelEndAddressValue != null) {
                    // read viewModel.endAddress.value.addressName
                    viewModelEndAddressName = viewModelEndAddressValue.getAddressName();
                }

                // read viewModel.endAddress.value.addressName == null
                viewModelEndAddressNameNull = viewModelEndAddressName == null;
                if (viewModelEndAddressNameNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc00L) != 0) {

                    // Listeners and the list adapter come from plain getters, not LiveData, so
                    // they are re-read only on a full rebind or a new view model (0xc00); changing
                    // them on the same view model leaves the views with the ones read earlier.
                    if (viewModel != null) {
                        // read viewModel.onDateStartClickListener
                        viewModelOnDateStartClickListener = viewModel.getOnDateStartClickListener();
                        // read viewModel.onDateEndClickListener
                        viewModelOnDateEndClickListener = viewModel.getOnDateEndClickListener();
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onModelClickListener
                        viewModelOnModelClickListener = viewModel.getOnModelClickListener();
                        // read viewModel.onAddressEndClickListener
                        viewModelOnAddressEndClickListener = viewModel.getOnAddressEndClickListener();
                        // read viewModel.listServiceAdapter
                        viewModelListServiceAdapter = viewModel.getListServiceAdapter();
                        // read viewModel.onAddressStartClickListener
                        viewModelOnAddressStartClickListener = viewModel.getOnAddressStartClickListener();
                    }

                // read viewModel.listServiceAdapter == null
                viewModelListServiceAdapterNull = viewModelListServiceAdapter == null;
                if (viewModelListServiceAdapterNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                // Slot 5, which reaches onChangeViewModelStartDate.
                updateLiveDataRegistration(5, viewModelStartDate);

                if (viewModelStartDate != null) {
                    // read viewModel.startDate.value
                    viewModelStartDateValue = viewModelStartDate.getValue();
                }

                // read viewModel.startDate.value == null
                viewModelStartDateValueNull = viewModelStartDateValue == null;
                if (viewModelStartDateValueNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc40L) != 0) {

                    // The LiveData object itself, not its value, is what mboundView19's visibility
                    // adapter receives.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Slot 6, which reaches onChangeViewModelLoading.
                updateLiveDataRegistration(6, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoading.getValue();
                }
            }
            // batch finished
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelEnableAddBooking = null;
                // The click listener is read here, so it is refreshed together with
                // enableAddBooking under mask 0xc80, since both go to the button in one call.
                if (viewModel != null) {
                    // read viewModel.enableAddBooking
                    viewModelEnableAddBooking = viewModel.getEnableAddBooking();
                    // read viewModel.onAddBookingClickListener
                    viewModelOnAddBookingClickListener = viewModel.getOnAddBookingClickListener();
                }
                // Slot 7, which reaches onChangeViewModelEnableAddBooking.
                updateLiveDataRegistration(7, viewModelEnableAddBooking);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableAddBooking.value)
                viewModelEnableAddBookingBoolean = ViewDataBinding.safeUnbox(viewModelEnableAddBooking != null ? viewModelEnableAddBooking.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false. For example, true
                // gives alpha 1.0f and a clickable button, while false or null gives 0.52f and a
                // button that cannot be clicked.
                if (viewModelEnableAddBookingBoolean) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableAddBooking.value) ? 1.0f : 0.52f
                viewModelAddBookingAlpha = viewModelEnableAddBookingBoolean ? 1.0f : 0.52f;
            }
            // batch finished
            if ((dirtyFlags & 0xd00L) != 0) {
                // 0xd00 is 0x800 | 0x400 | 0x100 (addBooking changed).
                LiveData<String> viewModelAddBooking = null;
                if (viewModel != null) {
                    // read viewModel.addBooking
                    viewModelAddBooking = viewModel.getAddBooking();
                }
                // Slot 8, which reaches onChangeViewModelAddBooking.
                updateLiveDataRegistration(8, viewModelAddBooking);

                if (viewModelAddBooking != null) {
                    // read viewModel.addBooking.value
                    viewModelAddBookingValue = viewModelAddBooking.getValue();
                }
            }
            // batch finished
            if ((dirtyFlags & 0xe00L) != 0) {
                // 0xe00 is 0x800 | 0x400 | 0x200 (coupon changed).
                MutableLiveData<String> viewModelCoupon = null;
                if (viewModel != null) {
                    // read viewModel.coupon
                    viewModelCoupon = viewModel.get_coupon();
                }
                // Slot 9; writes made by couponTextAttrChanged come back through this same slot.
                updateLiveDataRegistration(9, viewModelCoupon);

                if (viewModelCoupon != null) {
                    // read viewModel.coupon.value
                    viewModelCouponValue = viewModelCoupon.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0 && viewModelEndDateValueNull) {
            // The placeholder is resolved from the target view's own resources when endDate has no
            // value.
            viewModelEndDateValue = mboundView13.getResources().getString(R.string.booking_new_end_date);
        }
        // The brand placeholder replaces only the name; the image URL stays null in that case.
        if ((dirtyFlags & 0xc04L) != 0 && viewModelModelBrandNameNull) {
            viewModelModelBrandName = mboundView8.getResources().getString(R.string.booking_new_model);
        }
        // Null when 0xc00 is clear, but the setAdapter call is guarded by the same mask, so that
        // null is never applied.
        FragmentBookingNewViewModel.ListArrayServicesAdapter viewModelListServiceAdapterOrNull =
                (dirtyFlags & 0xc00L) != 0 ? (viewModelListServiceAdapterNull ? null : viewModelListServiceAdapter) : null;
        if ((dirtyFlags & 0xc20L) != 0 && viewModelStartDateValueNull) {
            viewModelStartDateValue = mboundView11.getResources().getString(R.string.booking_new_start_date);
        }
        // For example, a null endAddress gives the booking_new_end_address text and an addressName
        // of "Via" gives "Via"; when the section did not run the result is null and the view is
        // left untouched.
        String viewModelEndAddressText = (dirtyFlags & 0xc10L) != 0
                ? (viewModelEndAddressNameNull ? mboundView6.getResources().getString(R.string.booking_new_end_address) : viewModelEndAddressName)
                : null;
        String viewModelStartAddressText = (dirtyFlags & 0xc08L) != 0
                ? (viewModelStartAddressNameNull ? mboundView4.getResources().getString(R.string.booking_new_start_address) : viewModelStartAddressName)
                : null;

        // Applied only on a full rebind or a view-model change, matching when these values were
        // read.
        if ((dirtyFlags & 0xc00L) != 0) {
            // backArrow and mboundView2 share the back listener, so either view triggers it.
            this.backArrow.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView10.setOnClickListener(viewModelOnDateStartClickListener);
            this.mboundView12.setOnClickListener(viewModelOnDateEndClickListener);
            this.mboundView15.setAdapter(viewModelListServiceAdapterOrNull);
            this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView3.setOnClickListener(viewModelOnAddressStartClickListener);
            this.mboundView5.setOnClickListener(viewModelOnAddressEndClickListener);
            this.mboundView7.setOnClickListener(viewModelOnModelClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelStartDateValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelEndDateValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so the echo from the user's own typing does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelCouponValue);
        }
        // Installed only on a full rebind (0x800), not when the view model is swapped, because the
        // listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Visibility and text are driven by the same checkPrice value, so they change
            // together.
            this.mboundView16.setVisibility(viewModelCheckPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelCheckPriceValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelAddBookingValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // setAlpha exists from API 11; on older builds the fade is skipped and only the
            // clickable state applies.
            if(getBuildSdkInt() >= 11) {

                this.mboundView18.setAlpha(viewModelAddBookingAlpha);
            }
            // The third argument sets the button's clickable state from enableAddBooking, so a
            // disabled button ignores taps as well as looking faded.
            ViewBindingAdapter.setClickListener(this.mboundView18, viewModelOnAddBookingClickListener, viewModelEnableAddBookingBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Receives the MutableLiveData itself, which is null when there is no view model.
            BindingAdaptersKt.setViewVisibility(this.mboundView19, viewModelLoading);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The start-address text is either the addressName or the booking_new_start_address
            // placeholder, chosen above.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStartAddressText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEndAddressText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelModelBrandName);
            // The image URL is null when no model is chosen; how that case is shown is up to
            // setImageFromUrl.
            BindingAdaptersKt.setImageFromUrl(this.mboundView9, viewModelModelImageUrl);
        }
    }

}
