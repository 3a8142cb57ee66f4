/*
 * Connects a profile fragment layout to its view model: it resolves 26 view slots once, then on
 * each binding pass copies the current user's name, phone, email, address, zip code, country,
 * province and city into text views, and hangs the view model's click listeners and notification
 * adapter on the buttons and the list. State is shared through the mDirtyFlags bit set:
 * setViewModel sets 0x2, a change in the observed user LiveData sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings takes and clears those bits under the object lock.
 * It refreshes the user texts and the province row when any of the three bits is set, but re-reads
 * listeners and the adapter only when 0x2 or 0x4 is set. Missing user values are shown as the
 * common_n_a string.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.BR;
import it.evdetec.besmart.R;
import it.evdetec.besmart.ui.profile.FragmentGuessProfileViewModel;
import it.evdetec.besmart.utils.BindingAdaptersKt;

/**
 * Concrete binding for the guest profile layout; the parent type holds mViewModel, reservationList
 * and the id-only views passed to it, while this class keeps the views that have bound expressions
 * and does the dirty-bit bookkeeping.
 */
public class FragmentGuessProfileBindingImpl extends FragmentGuessProfileBinding {

    /**
     * No included layouts are described, so mapBindings relies only on the layout itself and the
     * id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19–25 of the 26-slot bindings array filled by mapBindings; these
        // are views reached only by id and handed to the parent constructor, while slots 0–18 hold
        // the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.personal, 20);
        sViewsWithIds.put(R.id.personal_text, 21);
        sViewsWithIds.put(R.id.open_profile, 22);
        sViewsWithIds.put(R.id.personal_address, 23);
        sViewsWithIds.put(R.id.personal_address_text, 24);
        sViewsWithIds.put(R.id.address_expandable, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * This button and mboundView9 both get the view model's edit listener and both are tagged
     * "edit_profile" in the constructor.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;

    /**
     * The slot count 26 must be one more than the highest index used (25 for the address
     * expander), or the casts in the private constructor would read past the array.
     */
    public FragmentGuessProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below assumes the layout put a view of exactly
     * that class in that slot, otherwise a ClassCastException is thrown here.
     */
    private FragmentGuessProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData tracked as
        // local field 0; the casts must follow the parent constructor's parameter order, and slot
        // 2 is the list that later receives the notification adapter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[19]
            );
        // Each bound view is taken from its slot and its tag is reset to null, so only the two
        // edit buttons keep a tag after construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        // The edit button keeps the string tag "edit_profile" instead of null, the same tag as
        // mboundView9.
        this.mboundView4.setTag("edit_profile");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag("edit_profile");
        this.reservationList.setTag(null);
        // Attaches this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested; the
        // mDirtyFlags initializer (all bits set) has already run by now and is replaced with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it, so any pending bits are discarded; this is harmless
     * because 0x4 alone passes both masks used in executeBindings (0x7 and 0x6), so the next pass
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the bits set by setViewModel
     * and onChangeViewModelUser that have not been consumed by executeBindings yet.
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
     * Accepts only the viewModel variable id; any other id leaves state untouched and returns
     * false, while a value of the wrong type for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((FragmentGuessProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 passes both the 0x7 and 0x6 masks, so a new view model refreshes texts, listeners
     * and the adapter together; passing null makes the next pass show common_n_a everywhere, hide
     * the province row and set every listener and the adapter to null.
     */
    @Override
    public void setViewModel(@Nullable FragmentGuessProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the user LiveData registered in executeBindings through
     * updateLiveDataRegistration(0, ...); any other id is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<it.evdetec.besmart.model.user.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for the catch-all property id; since 0x1 is inside 0x7 but outside 0x6, a
     * new user value refreshes only the texts and the province row, and listeners and the adapter
     * are left as they are.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<it.evdetec.besmart.model.user.User> ViewModelUser, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        FragmentGuessProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<it.evdetec.besmart.model.user.User> viewModelUser = null;
        java.lang.String viewModelUserEmail = null;
        android.view.View.OnClickListener viewModelOnProfileToogleClickListener = null;
        android.view.View.OnClickListener viewModelOnAddressToogleClickListener = null;
        java.lang.String viewModelUserPhoneNumber = null;
        java.lang.String viewModelUserProvinceName = null;
        android.view.View.OnClickListener viewModelOnCouponClickListener = null;
        android.view.View.OnClickListener viewModelOnEditClickListener = null;
        java.lang.String viewModelUserCountryCountryName = null;
        java.lang.String viewModelUserFullName = null;
        java.lang.String viewModelUserFirstName = null;
        java.lang.String viewModelUserLastName = null;
        java.lang.String viewModelUserZipCode = null;
        java.lang.String viewModelUserAddress = null;
        java.lang.String viewModelUserCity = null;
        java.lang.String viewModelUserCityAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        java.lang.String viewModelUserEmailAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        java.lang.String viewModelUserProvinceNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        java.lang.String viewModelUserPhoneNumberAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        java.lang.String viewModelUserCountryCountryNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        it.evdetec.besmart.model.services.client.object.Province viewModelUserProvince = null;
        it.evdetec.besmart.model.services.client.object.Country viewModelUserCountry = null;
        int viewModelUserProvinceNotNullViewVISIBLEViewGONE = 0;
        it.evdetec.besmart.model.user.User viewModelUserValue = null;
        java.lang.String viewModelUserZipCodeAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        boolean viewModelUserCountryCountryNameIsNull = false;
        boolean viewModelUserPhoneNumberIsNull = false;
        boolean viewModelUserProvinceNameIsNull = false;
        java.lang.String viewModelUserFullNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        boolean viewModelUserProvinceNotNull = false;
        boolean viewModelUserFullNameIsNull = false;
        java.lang.String viewModelUserAddressAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = null;
        boolean viewModelUserAddressIsNull = false;
        boolean viewModelUserCityIsNull = false;
        it.evdetec.besmart.adapter.notification.AdapterNotificationList viewModelNotificationListAdapter = null;
        android.view.View.OnClickListener viewModelOnPaymentClickListener = null;
        boolean viewModelUserZipCodeIsNull = false;
        android.view.View.OnClickListener viewModelOnLogoutClickListener = null;
        android.view.View.OnClickListener viewModelOnAddCreditCardClickListener = null;
        boolean viewModelUserEmailIsNull = false;

        // Any of the three bits (user changed, view model changed, full invalidation) requires
        // re-reading the user and rebuilding every displayed string.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Registers the current user LiveData as local field 0, whose changes come back
                // through onFieldChange; this runs on every such pass so that a swapped view
                // model's LiveData is the one observed.
                updateLiveDataRegistration(0, viewModelUser);


                // Both a null view model and a LiveData holding no value leave viewModelUserValue
                // null, which later turns every text into common_n_a and hides the province row.
                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // When there is no user value, all nine fields read below stay null.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.value.email
                        viewModelUserEmail = viewModelUserValue.getEmail();
                        // read viewModel.user.value.phoneNumber
                        viewModelUserPhoneNumber = viewModelUserValue.getPhoneNumber();
                        // read viewModel.user.value.province
                        viewModelUserProvince = viewModelUserValue.getProvince();
                        // read viewModel.user.value.zipCode
                        viewModelUserZipCode = viewModelUserValue.getZipCode();
                        // read viewModel.user.value.city
                        viewModelUserCity = viewModelUserValue.getCity();
                        // read viewModel.user.value.lastName
                        viewModelUserLastName = viewModelUserValue.getLastName();
                        // read viewModel.user.value.firstName
                        viewModelUserFirstName = viewModelUserValue.getFirstName();
                        // read viewModel.user.value.country
                        viewModelUserCountry = viewModelUserValue.getCountry();
                        // read viewModel.user.value.address
                        viewModelUserAddress = viewModelUserValue.getAddress();
                    }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.email == null
                    viewModelUserEmailIsNull = (viewModelUserEmail) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserEmailIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.phoneNumber == null
                    viewModelUserPhoneNumberIsNull = (viewModelUserPhoneNumber) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserPhoneNumberIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }

                // Province visibility depends on the province object itself, not on its name.
                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.province != null
                    viewModelUserProvinceNotNull = (viewModelUserProvince) != (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserProvinceNotNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.zipCode == null
                    viewModelUserZipCodeIsNull = (viewModelUserZipCode) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserZipCodeIsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.city == null
                    viewModelUserCityIsNull = (viewModelUserCity) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserCityIsNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }

                // The full name stays null when there is no user or either part is missing, so the
                // null check below falls back to common_n_a instead of printing "null".
                if ((dirtyFlags & 0x7L) != 0) {
                    // read firstName == null || lastName == null ? null : String.format("%s %s", viewModel.user.value.firstName, viewModel.user.value.lastName)
                    viewModelUserFullName = ((viewModelUserFirstName) == (null) || (viewModelUserLastName) == (null)) ? (null) : (java.lang.String.format("%s %s", viewModelUserFirstName, viewModelUserLastName));
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.address == null
                    viewModelUserAddressIsNull = (viewModelUserAddress) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserAddressIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }

                // The name is read only from an existing province; a missing province leaves the
                // name null, so the text falls back to common_n_a while the row is hidden anyway.
                if (viewModelUserProvince != null) {
                    // read viewModel.user.value.province.name
                    viewModelUserProvinceName = viewModelUserProvince.getName();
                }

                // Same for the country: without a country object the country name stays null and
                // is shown as common_n_a.
                if (viewModelUserCountry != null) {
                    // read viewModel.user.value.country.countryName
                    viewModelUserCountryCountryName = viewModelUserCountry.getCountryName();
                }

                // Example: a province whose name is null still makes the row VISIBLE, and
                // mboundView14 shows common_n_a; only a null province object gives GONE, which
                // also removes the row's space from the layout.
                if((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.province != null ? VISIBLE : GONE
                    viewModelUserProvinceNotNullViewVISIBLEViewGONE = ((viewModelUserProvinceNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read full name == null
                    viewModelUserFullNameIsNull = (viewModelUserFullName) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserFullNameIsNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.province.name == null
                    viewModelUserProvinceNameIsNull = (viewModelUserProvinceName) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserProvinceNameIsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.country.countryName == null
                    viewModelUserCountryCountryNameIsNull = (viewModelUserCountryCountryName) == (null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelUserCountryCountryNameIsNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }

            // Each fallback is resolved through the resources of the view that will show it.
            // Example: email null and phone "123" give common_n_a in mboundView7 and "123" in
            // mboundView6; firstName "Ann" with lastName null gives a null full name, so
            // mboundView5 shows common_n_a.
            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.user.value.email == null ? @string/common_n_a : viewModel.user.value.email
                    viewModelUserEmailAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserEmailIsNull) ? (mboundView7.getResources().getString(R.string.common_n_a)) : (viewModelUserEmail));
                    // read viewModel.user.value.phoneNumber == null ? @string/common_n_a : viewModel.user.value.phoneNumber
                    viewModelUserPhoneNumberAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserPhoneNumberIsNull) ? (mboundView6.getResources().getString(R.string.common_n_a)) : (viewModelUserPhoneNumber));
                    // read viewModel.user.value.province.name == null ? @string/common_n_a : viewModel.user.value.province.name
                    viewModelUserProvinceNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserProvinceNameIsNull) ? (mboundView14.getResources().getString(R.string.common_n_a)) : (viewModelUserProvinceName));
                    // read viewModel.user.value.zipCode == null ? @string/common_n_a : viewModel.user.value.zipCode
                    viewModelUserZipCodeAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserZipCodeIsNull) ? (mboundView11.getResources().getString(R.string.common_n_a)) : (viewModelUserZipCode));
                    // read viewModel.user.value.city == null ? @string/common_n_a : viewModel.user.value.city
                    viewModelUserCityAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserCityIsNull) ? (mboundView15.getResources().getString(R.string.common_n_a)) : (viewModelUserCity));
                    // read viewModel.user.value.address == null ? @string/common_n_a : viewModel.user.value.address
                    viewModelUserAddressAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserAddressIsNull) ? (mboundView10.getResources().getString(R.string.common_n_a)) : (viewModelUserAddress));
                    // read viewModel.user.value.country.countryName == null ? @string/common_n_a : viewModel.user.value.country.countryName
                    viewModelUserCountryCountryNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserCountryCountryNameIsNull) ? (mboundView12.getResources().getString(R.string.common_n_a)) : (viewModelUserCountryCountryName));
                    // read full name == null ? @string/common_n_a : full name
                    viewModelUserFullNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a = ((viewModelUserFullNameIsNull) ? (mboundView5.getResources().getString(R.string.common_n_a)) : (viewModelUserFullName));
            }
        }

        // Listeners and the adapter are re-read only when the view model was replaced or
        // everything was invalidated; a bare user change (bit 0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model every listener and the adapter stay null, and the block below
            // sets them as null, replacing any earlier ones.
            if (viewModel != null) {
                // read viewModel.onCouponClickListener
                viewModelOnCouponClickListener = viewModel.getOnCouponClickListener();
                // read viewModel.notificationListAdapter
                viewModelNotificationListAdapter = viewModel.getNotificationListAdapter();
                // read viewModel.onPaymentClickListener
                viewModelOnPaymentClickListener = viewModel.getOnPaymentClickListener();
                // read viewModel.onEditClickListener
                viewModelOnEditClickListener = viewModel.getOnEditClickListener();
                // read viewModel.onLogoutClickListener
                viewModelOnLogoutClickListener = viewModel.getOnLogoutClickListener();
                // read viewModel.onAddCreditCardClickListener
                viewModelOnAddCreditCardClickListener = viewModel.getOnAddCreditCardClickListener();
                // read viewModel.onProfileToogleClickListener
                viewModelOnProfileToogleClickListener = viewModel.getOnProfileToogleClickListener();
                // read viewModel.onAddressToogleClickListener
                viewModelOnAddressToogleClickListener = viewModel.getOnAddressToogleClickListener();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button in slot 1 gets the logout listener; slots 16–18 get the coupon, payment
            // and add-card listeners.
            this.mboundView1.setOnClickListener(viewModelOnLogoutClickListener);
            this.mboundView16.setOnClickListener(viewModelOnCouponClickListener);
            this.mboundView17.setOnClickListener(viewModelOnPaymentClickListener);
            this.mboundView18.setOnClickListener(viewModelOnAddCreditCardClickListener);
            // The two RelativeLayouts act as toggles for the profile and address sections through
            // their own listeners.
            this.mboundView3.setOnClickListener(viewModelOnProfileToogleClickListener);
            // The same edit listener is set on both edit buttons (slots 4 and 9).
            this.mboundView4.setOnClickListener(viewModelOnEditClickListener);
            this.mboundView8.setOnClickListener(viewModelOnAddressToogleClickListener);
            this.mboundView9.setOnClickListener(viewModelOnEditClickListener);
            // The adapter goes through the project's setAdapter binding helper rather than
            // straight onto the RecyclerView.
            BindingAdaptersKt.setAdapter(this.reservationList, viewModelNotificationListAdapter);
        }
        // Writes the strings computed above, which are never null at this point because every
        // missing value was replaced with common_n_a.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserAddressAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserZipCodeAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelUserCountryCountryNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            // Only the province row changes visibility; the other rows stay shown and display
            // common_n_a when empty.
            this.mboundView13.setVisibility(viewModelUserProvinceNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUserProvinceNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUserCityAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserFullNameAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserPhoneNumberAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserEmailAndroidStringCommonNAViewGetResourcesGetStringRStringCommon_n_a);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
