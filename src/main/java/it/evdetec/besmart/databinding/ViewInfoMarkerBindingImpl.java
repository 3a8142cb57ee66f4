/*
 * Fills one inflated layout from an info-marker view model: vehicle details, zone address texts,
 * section visibility and button click listeners. The view model, a full invalidate and four
 * observed LiveData values (type view, zone, visibility, vehicles) each own a bit in mDirtyFlags.
 * setViewModel and onFieldChange set those bits and request a rebind. executeBindings then takes
 * and clears them under the lock, reads only the parts whose bits are set, and writes the results
 * into the fifteen views found by mapBindings. Binding runs one way only; nothing here writes back
 * into the view model.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.BR;

public class ViewInfoMarkerBindingImpl extends ViewInfoMarkerBinding {

  /**
   * Both null, so mapBindings gets no included layouts and no id table, and the views are
   * collected by index.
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
   * Section whose visibility follows whether TypeView's value is VEHICLE.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Shows the vehicle's formatted address.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  /**
   * Section whose visibility follows whether TypeView's value is ZONES_POINT.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  /**
   * Gets the booking click listener, as does button 6.
   */
  @NonNull
  private final android.widget.Button mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  /**
   * Filled by setImageFromUrl from the vehicle's image URL.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Visible only when the vehicle has a reservation; its clicks go to the show listener.
   */
  @NonNull
  private final android.widget.Button mboundView5;
  /**
   * Visible only when the vehicle has no reservation, including when no vehicle value is set; its
   * clicks go to the booking listener.
   */
  @NonNull
  private final android.widget.Button mboundView6;
  /**
   * Set by setPropellantByType from the vehicle type string.
   */
  @NonNull
  private final android.widget.ImageView mboundView7;
  /**
   * Gets the vehicle type as text, then setPropellantStringByType with the same type.
   */
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ViewInfoMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the number of tagged views: the root at index 0 and the rest at 1 to 14, each cast by
    // index in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ViewInfoMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 local field slots, one per observed LiveData: 0 TypeView, 1 Zone, 2 Visibility, 3
    // Vehicles.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.Button) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Marks the root with this binding; invalidateAll then sets the full-refresh bit so the first
    // pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone suffices, since every view mask in executeBindings (0x30, 0x31, 0x32,
        // 0x34, 0x38) includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending while any bit is set, including bits from a LiveData change not yet bound.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted; other ids return false. A non-null value of the wrong type
   * throws ClassCastException. Null clears the view model, so the next pass blanks the texts and
   * unregisters all four observers.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((it.evdetec.besmart.ui.map.InfoMarkerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable it.evdetec.besmart.ui.map.InfoMarkerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in all five view masks, so a new view model rereads its listeners and all four
      // LiveData.
      mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged informs observers of this binding's viewModel property; requestRebind
    // then schedules the pass.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers match the slots passed to updateLiveDataRegistration. Unknown ids return false
    // and ask for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTypeView((androidx.lifecycle.LiveData<it.evdetec.besmart.utils.ObjectMapTypeEnum>) object, fieldId);
      case 1 :
        return onChangeViewModelZone((androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses>) object, fieldId);
      case 2 :
        return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelVehicles((androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Vehicles>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTypeView(androidx.lifecycle.LiveData<it.evdetec.besmart.utils.ObjectMapTypeEnum> ViewModelTypeView, int fieldId) {
    // Only a BR._all notification marks TypeView (0x1); returning true tells the caller to request
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelZone(androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses> ViewModelZone, int fieldId) {
    // Zone, bit 0x2, same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
    // Visibility, bit 0x4, same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVehicles(androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Vehicles> ViewModelVehicles, int fieldId) {
    // Vehicles, bit 0x8, same rule.
    if (fieldId == BR._all) {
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
    // Copying and clearing under the lock means a LiveData change arriving mid-pass sets new bits
    // for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelImageUrl = null;
    java.lang.Integer viewModelVisibilityValue = null;
    androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Addresses> viewModelZone = null;
    java.lang.String viewModelFormattedAddress = null;
    int viewModelVehicleGetReservationJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int viewModelVehicleGetReservationJavaLangObjectNotNullViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility = null;
    java.lang.String viewModelZoneValueAddressName = null;
    java.lang.String viewModelPlateId = null;
    android.view.View.OnClickListener viewModelOnBookingClickListener = null;
    java.lang.String viewModelPriceVehicle = null;
    java.lang.String viewModelZoneValueAddressText = null;
    it.evdetec.besmart.utils.ObjectMapTypeEnum viewModelTypeViewValue = null;
    androidx.lifecycle.LiveData<it.evdetec.besmart.model.services.client.object.Vehicles> viewModelVehicles = null;
    java.lang.String viewModelVehicleGetModel = null;
    boolean viewModelTypeViewValueVEHICLE = false;
    androidx.lifecycle.LiveData<it.evdetec.besmart.utils.ObjectMapTypeEnum> viewModelTypeView = null;
    it.evdetec.besmart.model.services.client.object.Addresses viewModelZoneValue = null;
    java.lang.String viewModelVehicleGetType = null;
    it.evdetec.besmart.ui.map.InfoMarkerViewModel viewModel = mViewModel;
    boolean viewModelTypeViewValueZONESPOINT = false;
    android.view.View.OnClickListener viewModelOnShowClickListener = null;
    it.evdetec.besmart.model.services.client.object.Vehicles viewModelVehiclesValue = null;
    it.evdetec.besmart.model.reservations.Reservation viewModelVehicleGetReservation = null;
    boolean viewModelVehicleGetReservationJavaLangObjectNull = false;
    boolean viewModelVehicleGetReservationJavaLangObjectNotNull = false;

    // 0x3f covers the six change bits; with none set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x3fL) != 0) {


      // The click listeners come from plain getters, not LiveData. They are reread only when the
      // view model is replaced (0x10) or on a full invalidate (0x20), so a listener the view model
      // swaps later reaches the buttons only after one of those.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.OnBookingClickListener
          viewModelOnBookingClickListener = viewModel.getOnBookingClickListener();
          // read viewModel.OnShowClickListener
          viewModelOnShowClickListener = viewModel.getOnShowClickListener();
        }
      }
      // 0x31 is TypeView (0x1) plus the two shared bits. Registering slot 0 again with the current
      // LiveData moves the observer to it, or drops it when the view model is null.
      if ((dirtyFlags & 0x31L) != 0) {


        if (viewModel != null) {
          // read viewModel.TypeView
          viewModelTypeView = viewModel.getTypeView();
        }
        updateLiveDataRegistration(0, viewModelTypeView);


        // When the LiveData or its value is null, both comparisons below are false, and both
        // setVisibilityGone calls receive true.
        if (viewModelTypeView != null) {
          // read viewModel.TypeView.getValue()
          viewModelTypeViewValue = viewModelTypeView.getValue();
        }

        // read viewModel.TypeView.getValue() == it.evdetec.besmart.utils.ObjectMapTypeEnum.VEHICLE
        viewModelTypeViewValueVEHICLE = (viewModelTypeViewValue) == (it.evdetec.besmart.utils.ObjectMapTypeEnum.VEHICLE);
        // read viewModel.TypeView.getValue() == it.evdetec.besmart.utils.ObjectMapTypeEnum.ZONES_POINT
        viewModelTypeViewValueZONESPOINT = (viewModelTypeViewValue) == (it.evdetec.besmart.utils.ObjectMapTypeEnum.ZONES_POINT);
        // mark which branch of each condition was taken
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelTypeViewValueVEHICLE) {
                  dirtyFlags |= 0x80L;
              }
          else {
                  dirtyFlags |= 0x40L;
              }
        }
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelTypeViewValueZONESPOINT) {
                  dirtyFlags |= 0x2000L;
              }
          else {
                  dirtyFlags |= 0x1000L;
              }
        }
      }
      // 0x32 is Zone. A null Zone value leaves both address strings null, which setText shows as
      // empty.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.Zone
          viewModelZone = viewModel.getZone();
        }
        updateLiveDataRegistration(1, viewModelZone);


        if (viewModelZone != null) {
          // read viewModel.Zone.getValue()
          viewModelZoneValue = viewModelZone.getValue();
        }


        if (viewModelZoneValue != null) {
          // read viewModel.Zone.getValue().AddressName
          viewModelZoneValueAddressName = viewModelZoneValue.getAddressName();
          // read viewModel.Zone.getValue().AddressText
          viewModelZoneValueAddressText = viewModelZoneValue.getAddressText();
        }
      }
      // 0x34 is Visibility; registering slot 2 makes its changes raise bit 0x4.
      if ((dirtyFlags & 0x34L) != 0) {


        if (viewModel != null) {
          // read viewModel.Visibility
          viewModelVisibility = viewModel.getVisibility();
        }
        updateLiveDataRegistration(2, viewModelVisibility);


        if (viewModelVisibility != null) {
          // read viewModel.Visibility.getValue()
          viewModelVisibilityValue = viewModelVisibility.getValue();
        }
      }
      // 0x38 is Vehicles. With no vehicle value, every detail string stays null and the
      // reservation counts as absent.
      if ((dirtyFlags & 0x38L) != 0) {


        if (viewModel != null) {
          // read viewModel.Vehicles
          viewModelVehicles = viewModel.getVehicles();
        }
        updateLiveDataRegistration(3, viewModelVehicles);


        if (viewModelVehicles != null) {
          // read viewModel.Vehicles.getValue()
          viewModelVehiclesValue = viewModelVehicles.getValue();
        }


        // Every detail comes from one snapshot of the Vehicles value, so texts, image, type and
        // reservation buttons agree within a pass.
        if (viewModelVehiclesValue != null) {
          // read viewModel.Vehicles.getValue().Reservation
          viewModelVehicleGetReservation = viewModelVehiclesValue.getReservation();
          // read viewModel.Vehicles.getValue().Model
          viewModelVehicleGetModel = viewModelVehiclesValue.getModel();
          // read viewModel.Vehicles.getValue().Type
          viewModelVehicleGetType = viewModelVehiclesValue.getType();
          // read viewModel.Vehicles.getValue().PlateId
          viewModelPlateId = viewModelVehiclesValue.getPlateId();
          // read viewModel.Vehicles.getValue().FormattedAddress
          viewModelFormattedAddress = viewModelVehiclesValue.getFormattedAddress();
          // read viewModel.Vehicles.getValue().ImageUrl
          viewModelImageUrl = viewModelVehiclesValue.getImageUrl();
          // read viewModel.Vehicles.getValue().PriceVehicle
          viewModelPriceVehicle = viewModelVehiclesValue.getPriceVehicle();
        }

        // read viewModel.Vehicles.getValue().Reservation == null
        viewModelVehicleGetReservationJavaLangObjectNull = (viewModelVehicleGetReservation) == (null);
        // read viewModel.Vehicles.getValue().Reservation != null
        viewModelVehicleGetReservationJavaLangObjectNotNull = (viewModelVehicleGetReservation) != (null);
        if((dirtyFlags & 0x38L) != 0) {
          if(viewModelVehicleGetReservationJavaLangObjectNull) {
                  dirtyFlags |= 0x200L;
              }
          else {
                  dirtyFlags |= 0x100L;
              }
        }
        if((dirtyFlags & 0x38L) != 0) {
          if(viewModelVehicleGetReservationJavaLangObjectNotNull) {
                  dirtyFlags |= 0x800L;
              }
          else {
                  dirtyFlags |= 0x400L;
              }
        }

        // read viewModel.Vehicles.getValue().Reservation == null ? View.VISIBLE : View.GONE
        viewModelVehicleGetReservationJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelVehicleGetReservationJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.Vehicles.getValue().Reservation != null ? View.VISIBLE : View.GONE
        viewModelVehicleGetReservationJavaLangObjectNotNullViewVISIBLEViewGONE = ((viewModelVehicleGetReservationJavaLangObjectNotNull) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // Reservation null and not-null are complements, so exactly one of buttons 5 and 6 is VISIBLE.
    // With a reservation, button 5 gets VISIBLE and button 6 GONE; with none, the reverse.
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFormattedAddress);
      it.evdetec.besmart.utils.BindingAdaptersKt.setImageFromUrl(this.mboundView2, viewModelImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVehicleGetModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlateId);
      this.mboundView5.setVisibility(viewModelVehicleGetReservationJavaLangObjectNotNullViewVISIBLEViewGONE);
      this.mboundView6.setVisibility(viewModelVehicleGetReservationJavaLangObjectNullViewVISIBLEViewGONE);
      it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantByType(this.mboundView7, viewModelVehicleGetType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelVehicleGetType);
      // Runs after setText on the same view with the same type and a null Vehicles argument, so
      // whatever this adapter sets is applied last.
      it.evdetec.besmart.utils.BindingAdaptersKt.setPropellantStringByType(this.mboundView8, viewModelVehicleGetType, (it.evdetec.besmart.model.services.client.object.Vehicles) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceVehicle);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The adapter is handed the Visibility LiveData itself, not its value; with a null view
      // model it receives null.
      it.evdetec.besmart.utils.BindingAdaptersKt.setToogleVisibility(this.mboundView0, viewModelVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Buttons 12 and 6 share the booking listener. A null view model passes null listeners,
      // clearing click handling on all three.
      this.mboundView12.setOnClickListener(viewModelOnBookingClickListener);
      this.mboundView5.setOnClickListener(viewModelOnShowClickListener);
      this.mboundView6.setOnClickListener(viewModelOnBookingClickListener);
    }
    // Zone name and text go to views 13 and 14.
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelZoneValueAddressName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelZoneValueAddressText);
    }
    // Each section gets the negation of its type test. With TypeView VEHICLE, view 1 receives
    // false and view 11 true; with ZONES_POINT, the reverse; with any other or null type, both
    // receive true.
    if ((dirtyFlags & 0x31L) != 0) {

      it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.mboundView1, !viewModelTypeViewValueVEHICLE);
      it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.mboundView11, !viewModelTypeViewValueZONESPOINT);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.TypeView
      flag 1 (0x2L): viewModel.Zone
      flag 2 (0x4L): viewModel.Visibility
      flag 3 (0x8L): viewModel.Vehicles
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.TypeView.getValue() == it.evdetec.besmart.utils.ObjectMapTypeEnum.VEHICLE is false
      flag 7 (0x80L): viewModel.TypeView.getValue() == it.evdetec.besmart.utils.ObjectMapTypeEnum.VEHICLE is true
      flag 8 (0x100L): viewModel.Vehicles.getValue().Reservation == null is false
      flag 9 (0x200L): viewModel.Vehicles.getValue().Reservation == null is true
      flag 10 (0x400L): viewModel.Vehicles.getValue().Reservation != null is false
      flag 11 (0x800L): viewModel.Vehicles.getValue().Reservation != null is true
      flag 12 (0x1000L): viewModel.TypeView.getValue() == it.evdetec.besmart.utils.ObjectMapTypeEnum.ZONES_POINT is false
      flag 13 (0x2000L): viewModel.TypeView.getValue() == it.evdetec.besmart.utils.ObjectMapTypeEnum.ZONES_POINT is true
  flag mapping end*/
}
