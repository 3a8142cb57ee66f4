/*
 * Turns layout resource ids and root-view tags into the matching binding object for the app's
 * screens, list items and views. getDataBinder first maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 31. It then checks the root view's tag
 * against the one tag string that layout expects before it builds the binding. getLayoutId works
 * the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-variable id back into its name. All tables are static and
 * are filled once in static initializers, so every instance shares them and they do not change
 * after loading.
 */
package it.evdetec.besmart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.evdetec.besmart.databinding.ActivityBeSmartWebViewBindingImpl;
import it.evdetec.besmart.databinding.ActivityBookingBindingImpl;
import it.evdetec.besmart.databinding.ActivityPostListBindingImpl;
import it.evdetec.besmart.databinding.FragmentAddNewDamageBindingImpl;
import it.evdetec.besmart.databinding.FragmentBookingDetailBindingImpl;
import it.evdetec.besmart.databinding.FragmentBookingFreefloatingBindingImpl;
import it.evdetec.besmart.databinding.FragmentBookingNewBindingImpl;
import it.evdetec.besmart.databinding.FragmentChatBindingImpl;
import it.evdetec.besmart.databinding.FragmentCheckDamageBindingImpl;
import it.evdetec.besmart.databinding.FragmentGuessBookingBindingImpl;
import it.evdetec.besmart.databinding.FragmentGuessMapBindingImpl;
import it.evdetec.besmart.databinding.FragmentGuessNotificationBindingImpl;
import it.evdetec.besmart.databinding.FragmentGuessProfileBindingImpl;
import it.evdetec.besmart.databinding.FragmentGuessSupportBindingImpl;
import it.evdetec.besmart.databinding.FragmentLoginBindingImpl;
import it.evdetec.besmart.databinding.FragmentNotificationDetailBindingImpl;
import it.evdetec.besmart.databinding.FragmentProfileCouponBindingImpl;
import it.evdetec.besmart.databinding.FragmentProfilePaymentBindingImpl;
import it.evdetec.besmart.databinding.FragmentRecoveryPasswordBindingImpl;
import it.evdetec.besmart.databinding.FragmentRegistrationBindingImpl;
import it.evdetec.besmart.databinding.FragmentRegistrationStepThreeBindingImpl;
import it.evdetec.besmart.databinding.FragmentRegistrationStepTwoBindingImpl;
import it.evdetec.besmart.databinding.ItemCouponBindingImpl;
import it.evdetec.besmart.databinding.ItemDamageBindingImpl;
import it.evdetec.besmart.databinding.ItemNewDamageBindingImpl;
import it.evdetec.besmart.databinding.ItemNotificationBindingImpl;
import it.evdetec.besmart.databinding.ItemPaymentBindingImpl;
import it.evdetec.besmart.databinding.ItemPostBindingImpl;
import it.evdetec.besmart.databinding.ItemReservationBindingImpl;
import it.evdetec.besmart.databinding.ViewFiltersBindingImpl;
import it.evdetec.besmart.databinding.ViewInfoMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tables and the switch must list the same layouts. A resource id that is in
 * INTERNAL_LAYOUT_ID_LOOKUP but has no case in getDataBinder yields null. A tag string that
 * differs between a case and its InnerLayoutIdLookup key makes getDataBinder throw for a tag that
 * getLayoutId accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean the layout is not handled here; these numbers only select a switch case and stay private.
   */
  private static final int LAYOUT_ACTIVITYBESMARTWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYBOOKING = 2;

  private static final int LAYOUT_ACTIVITYPOSTLIST = 3;

  private static final int LAYOUT_FRAGMENTADDNEWDAMAGE = 4;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAIL = 5;

  private static final int LAYOUT_FRAGMENTBOOKINGFREEFLOATING = 6;

  private static final int LAYOUT_FRAGMENTBOOKINGNEW = 7;

  private static final int LAYOUT_FRAGMENTCHAT = 8;

  private static final int LAYOUT_FRAGMENTCHECKDAMAGE = 9;

  private static final int LAYOUT_FRAGMENTGUESSBOOKING = 10;

  private static final int LAYOUT_FRAGMENTGUESSMAP = 11;

  private static final int LAYOUT_FRAGMENTGUESSNOTIFICATION = 12;

  private static final int LAYOUT_FRAGMENTGUESSPROFILE = 13;

  private static final int LAYOUT_FRAGMENTGUESSSUPPORT = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 16;

  private static final int LAYOUT_FRAGMENTPROFILECOUPON = 17;

  private static final int LAYOUT_FRAGMENTPROFILEPAYMENT = 18;

  private static final int LAYOUT_FRAGMENTRECOVERYPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 20;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPTHREE = 21;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPTWO = 22;

  private static final int LAYOUT_ITEMCOUPON = 23;

  private static final int LAYOUT_ITEMDAMAGE = 24;

  private static final int LAYOUT_ITEMNEWDAMAGE = 25;

  private static final int LAYOUT_ITEMNOTIFICATION = 26;

  private static final int LAYOUT_ITEMPAYMENT = 27;

  private static final int LAYOUT_ITEMPOST = 28;

  private static final int LAYOUT_ITEMRESERVATION = 29;

  private static final int LAYOUT_VIEWFILTERS = 30;

  /**
   * 31 is the highest local number and equals the number of layouts, which is the size given to
   * both layout tables.
   */
  private static final int LAYOUT_VIEWINFOMARKER = 31;

  /**
   * Keys are layout resource ids and values are the local numbers. 31 is only the starting
   * capacity, and the table is written only in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a layout with its constant. Putting the same resource id twice would keep
    // only the later value, so the earlier case could then never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_be_smart_web_view, LAYOUT_ACTIVITYBESMARTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_list, LAYOUT_ACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_damage, LAYOUT_FRAGMENTADDNEWDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_detail, LAYOUT_FRAGMENTBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_freefloating, LAYOUT_FRAGMENTBOOKINGFREEFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_new, LAYOUT_FRAGMENTBOOKINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_damage, LAYOUT_FRAGMENTCHECKDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_booking, LAYOUT_FRAGMENTGUESSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_map, LAYOUT_FRAGMENTGUESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_notification, LAYOUT_FRAGMENTGUESSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_profile, LAYOUT_FRAGMENTGUESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_support, LAYOUT_FRAGMENTGUESSSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_coupon, LAYOUT_FRAGMENTPROFILECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_payment, LAYOUT_FRAGMENTPROFILEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_password, LAYOUT_FRAGMENTRECOVERYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_step_three, LAYOUT_FRAGMENTREGISTRATIONSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_step_two, LAYOUT_FRAGMENTREGISTRATIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage, LAYOUT_ITEMDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_damage, LAYOUT_ITEMNEWDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filters, LAYOUT_VIEWFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_marker, LAYOUT_VIEWINFOMARKER);
  }

  /**
   * Returns null for an unknown id and throws for a known id whose root view has no tag or the
   * wrong tag. Otherwise it builds a new binding object on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_login yields 15. For any resource id not listed above,
    // SparseIntArray returns 0, which skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Null rather than an exception signals that this mapper has no binding for the id.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that one null check serves every layout; a root view
      // without a tag fails with a RuntimeException whatever layout was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the lookup can return has a case here, and every case either returns or
      // throws, so control never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBESMARTWEBVIEW: {
          // A binding is built only when the tag equals this exact string. For example, a view
          // tagged "layout/activity_booking_0" passed with the web-view layout id throws instead
          // of being bound to the wrong class.
          if ("layout/activity_be_smart_web_view_0".equals(tag)) {
            return new ActivityBeSmartWebViewBindingImpl(component, view);
          }
          // Every case throws this way: the message names the expected layout and the tag actually
          // received, which shows which view was passed.
          throw new IllegalArgumentException("The tag for activity_be_smart_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKING: {
          if ("layout/activity_booking_0".equals(tag)) {
            return new ActivityBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTLIST: {
          if ("layout/activity_post_list_0".equals(tag)) {
            return new ActivityPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWDAMAGE: {
          if ("layout/fragment_add_new_damage_0".equals(tag)) {
            return new FragmentAddNewDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDETAIL: {
          if ("layout/fragment_booking_detail_0".equals(tag)) {
            return new FragmentBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGFREEFLOATING: {
          if ("layout/fragment_booking_freefloating_0".equals(tag)) {
            return new FragmentBookingFreefloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_freefloating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGNEW: {
          if ("layout/fragment_booking_new_0".equals(tag)) {
            return new FragmentBookingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKDAMAGE: {
          if ("layout/fragment_check_damage_0".equals(tag)) {
            return new FragmentCheckDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSBOOKING: {
          if ("layout/fragment_guess_booking_0".equals(tag)) {
            return new FragmentGuessBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guess_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSMAP: {
          if ("layout/fragment_guess_map_0".equals(tag)) {
            return new FragmentGuessMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guess_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSNOTIFICATION: {
          if ("layout/fragment_guess_notification_0".equals(tag)) {
            return new FragmentGuessNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guess_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSPROFILE: {
          if ("layout/fragment_guess_profile_0".equals(tag)) {
            return new FragmentGuessProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guess_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSSUPPORT: {
          if ("layout/fragment_guess_support_0".equals(tag)) {
            return new FragmentGuessSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guess_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECOUPON: {
          if ("layout/fragment_profile_coupon_0".equals(tag)) {
            return new FragmentProfileCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPAYMENT: {
          if ("layout/fragment_profile_payment_0".equals(tag)) {
            return new FragmentProfilePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYPASSWORD: {
          if ("layout/fragment_recovery_password_0".equals(tag)) {
            return new FragmentRecoveryPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSTEPTHREE: {
          if ("layout/fragment_registration_step_three_0".equals(tag)) {
            return new FragmentRegistrationStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSTEPTWO: {
          if ("layout/fragment_registration_step_two_0".equals(tag)) {
            return new FragmentRegistrationStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          // List-item layouts go through the same tag check as screens: R.layout.item_coupon maps
          // to 23 and needs the tag "layout/item_coupon_0".
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAMAGE: {
          if ("layout/item_damage_0".equals(tag)) {
            return new ItemDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDAMAGE: {
          if ("layout/item_new_damage_0".equals(tag)) {
            return new ItemNewDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return new ItemReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERS: {
          if ("layout/view_filters_0".equals(tag)) {
            return new ViewFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOMARKER: {
          // Last case. A new layout needs a constant above 31, an entry in each layout table and a
          // case that follows this pattern.
          if ("layout/view_info_marker_0".equals(tag)) {
            return new ViewInfoMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_marker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown, because every known id returns or throws
    // inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked; a missing tag throws just as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array for any layout here, so every input that does not
    // throw gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the answer for any tag not in
    // the table, such as "layout/unknown_0".
    if (tag == null) {
      return 0;
    }
    // This first read of sKeys initializes InnerLayoutIdLookup, so its table is built on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is tested first and
    // mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys mirror the BR constants, so 2 gives "filterViewModel". An id with no entry, such as 4,
    // gives null because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list only ever holds the base-adapters mapper, so it is sized for one element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call; nothing here keeps it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Each number and name must equal the matching BR field (here _all at 0), or
      // convertBrIdToString would return the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "infoMarkerViewModel");
      sKeys.put(2, "filterViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to resource id, the inverse of the switch in getDataBinder; only
   * getLayoutId reads it, and that first read builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 31 is only the starting capacity. With the default load factor of 0.75 the 32-slot table
     * resizes once it holds more than 24 entries, so all 31 entries still fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys must match the strings compared in getDataBinder exactly, such as
      // "layout/activity_be_smart_web_view_0" here and in its case. Each value is the same
      // resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_be_smart_web_view_0", it.evdetec.besmart.R.layout.activity_be_smart_web_view);
      sKeys.put("layout/activity_booking_0", it.evdetec.besmart.R.layout.activity_booking);
      sKeys.put("layout/activity_post_list_0", it.evdetec.besmart.R.layout.activity_post_list);
      sKeys.put("layout/fragment_add_new_damage_0", it.evdetec.besmart.R.layout.fragment_add_new_damage);
      sKeys.put("layout/fragment_booking_detail_0", it.evdetec.besmart.R.layout.fragment_booking_detail);
      sKeys.put("layout/fragment_booking_freefloating_0", it.evdetec.besmart.R.layout.fragment_booking_freefloating);
      sKeys.put("layout/fragment_booking_new_0", it.evdetec.besmart.R.layout.fragment_booking_new);
      sKeys.put("layout/fragment_chat_0", it.evdetec.besmart.R.layout.fragment_chat);
      sKeys.put("layout/fragment_check_damage_0", it.evdetec.besmart.R.layout.fragment_check_damage);
      sKeys.put("layout/fragment_guess_booking_0", it.evdetec.besmart.R.layout.fragment_guess_booking);
      sKeys.put("layout/fragment_guess_map_0", it.evdetec.besmart.R.layout.fragment_guess_map);
      sKeys.put("layout/fragment_guess_notification_0", it.evdetec.besmart.R.layout.fragment_guess_notification);
      sKeys.put("layout/fragment_guess_profile_0", it.evdetec.besmart.R.layout.fragment_guess_profile);
      sKeys.put("layout/fragment_guess_support_0", it.evdetec.besmart.R.layout.fragment_guess_support);
      sKeys.put("layout/fragment_login_0", it.evdetec.besmart.R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_detail_0", it.evdetec.besmart.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_profile_coupon_0", it.evdetec.besmart.R.layout.fragment_profile_coupon);
      sKeys.put("layout/fragment_profile_payment_0", it.evdetec.besmart.R.layout.fragment_profile_payment);
      sKeys.put("layout/fragment_recovery_password_0", it.evdetec.besmart.R.layout.fragment_recovery_password);
      sKeys.put("layout/fragment_registration_0", it.evdetec.besmart.R.layout.fragment_registration);
      sKeys.put("layout/fragment_registration_step_three_0", it.evdetec.besmart.R.layout.fragment_registration_step_three);
      sKeys.put("layout/fragment_registration_step_two_0", it.evdetec.besmart.R.layout.fragment_registration_step_two);
      sKeys.put("layout/item_coupon_0", it.evdetec.besmart.R.layout.item_coupon);
      sKeys.put("layout/item_damage_0", it.evdetec.besmart.R.layout.item_damage);
      sKeys.put("layout/item_new_damage_0", it.evdetec.besmart.R.layout.item_new_damage);
      sKeys.put("layout/item_notification_0", it.evdetec.besmart.R.layout.item_notification);
      sKeys.put("layout/item_payment_0", it.evdetec.besmart.R.layout.item_payment);
      sKeys.put("layout/item_post_0", it.evdetec.besmart.R.layout.item_post);
      sKeys.put("layout/item_reservation_0", it.evdetec.besmart.R.layout.item_reservation);
      sKeys.put("layout/view_filters_0", it.evdetec.besmart.R.layout.view_filters);
      // Last entry; with this put the map covers all 31 layouts in the switch.
      sKeys.put("layout/view_info_marker_0", it.evdetec.besmart.R.layout.view_info_marker);
    }
  }
}
