/*
 * Resolves an inflated layout root view to its typed ViewDataBinding class for the app's 39
 * data-bound layouts, and answers two reverse questions: which layout a tag names, and which name
 * a binding-variable id has. getDataBinder first narrows the resource layout id to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the matching BindingImpl from the given
 * component and view. getLayoutId goes the other way through the nested InnerLayoutIdLookup map,
 * and convertBrIdToString reads the single-entry InnerBrLookup table. The three tables are static
 * and filled once by static initializers, so instances carry no state of their own, and
 * collectDependencies adds the library's base-adapters mapper as the one dependency.
 */
package com.belrilin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrilin.databinding.ActivityCalculatorRequestPaymentBindingImpl;
import com.belrilin.databinding.ActivityCardPaymentBindingImpl;
import com.belrilin.databinding.ActivityContactSyncBindingImpl;
import com.belrilin.databinding.ActivityCraeteStoreBusinessDetailsBindingImpl;
import com.belrilin.databinding.ActivityCrashBindingImpl;
import com.belrilin.databinding.ActivityCreateAccountBindingImpl;
import com.belrilin.databinding.ActivityCreateStoreBindingImpl;
import com.belrilin.databinding.ActivityCreateStoreCategoryBindingImpl;
import com.belrilin.databinding.ActivityLiveBarcodeBindingImpl;
import com.belrilin.databinding.ActivityLoginBindingImpl;
import com.belrilin.databinding.ActivityMainBindingImpl;
import com.belrilin.databinding.ActivityNetBankingPaymentBindingImpl;
import com.belrilin.databinding.ActivityOrderPlacedSuccessBindingImpl;
import com.belrilin.databinding.ActivityPaymentMedhodBindingImpl;
import com.belrilin.databinding.ActivityPaymentStatusBindingImpl;
import com.belrilin.databinding.ActivityProfileBindingImpl;
import com.belrilin.databinding.ActivityRequestPaymentBindingImpl;
import com.belrilin.databinding.ActivitySelectSignInMethodBindingImpl;
import com.belrilin.databinding.ActivitySplashscreenBindingImpl;
import com.belrilin.databinding.ActivityUpiPaymentBindingImpl;
import com.belrilin.databinding.ActivityValidateOtpBindingImpl;
import com.belrilin.databinding.ActivityWalletPaymentBindingImpl;
import com.belrilin.databinding.ActivityWebviewBindingImpl;
import com.belrilin.databinding.AddProductListItemBindingImpl;
import com.belrilin.databinding.BottomFailedTransactionBindingImpl;
import com.belrilin.databinding.CommonHeaderWhiteBindingImpl;
import com.belrilin.databinding.ContactsListItemBindingImpl;
import com.belrilin.databinding.CustomContactsDialogFragmentBindingImpl;
import com.belrilin.databinding.CustomToolbarWithBackBindingImpl;
import com.belrilin.databinding.HomeBottomSheetShimmerBindingImpl;
import com.belrilin.databinding.NetBankSquireListItemBindingImpl;
import com.belrilin.databinding.NoOrderFoundBindingImpl;
import com.belrilin.databinding.NoProductFoundBindingImpl;
import com.belrilin.databinding.RowMasterVariantBindingImpl;
import com.belrilin.databinding.RowNewRecentlyUsedBindingImpl;
import com.belrilin.databinding.RowRecentlyUsedBindingImpl;
import com.belrilin.databinding.SavedUpiRowBindingImpl;
import com.belrilin.databinding.ShimmerBgListItemBindingImpl;
import com.belrilin.databinding.StoreCongratsDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps parallel tables that must agree: the LAYOUT_ constants with INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch in getDataBinder with its tag strings, and the tag-to-id map in InnerLayoutIdLookup. A
 * layout entered in some of these but not all gets null from getDataBinder or 0 from getLayoutId,
 * depending on which table lacks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 39 with no gaps and no zero. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as not one of this mapper's layouts, so a
   * constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCALCULATORREQUESTPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYCARDPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYCONTACTSYNC = 3;

  private static final int LAYOUT_ACTIVITYCRAETESTOREBUSINESSDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCRASH = 5;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYCREATESTORE = 7;

  private static final int LAYOUT_ACTIVITYCREATESTORECATEGORY = 8;

  private static final int LAYOUT_ACTIVITYLIVEBARCODE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNETBANKINGPAYMENT = 12;

  private static final int LAYOUT_ACTIVITYORDERPLACEDSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTMEDHOD = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATUS = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYREQUESTPAYMENT = 17;

  private static final int LAYOUT_ACTIVITYSELECTSIGNINMETHOD = 18;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 19;

  private static final int LAYOUT_ACTIVITYUPIPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYVALIDATEOTP = 21;

  private static final int LAYOUT_ACTIVITYWALLETPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_ADDPRODUCTLISTITEM = 24;

  private static final int LAYOUT_BOTTOMFAILEDTRANSACTION = 25;

  private static final int LAYOUT_COMMONHEADERWHITE = 26;

  private static final int LAYOUT_CONTACTSLISTITEM = 27;

  private static final int LAYOUT_CUSTOMCONTACTSDIALOGFRAGMENT = 28;

  private static final int LAYOUT_CUSTOMTOOLBARWITHBACK = 29;

  private static final int LAYOUT_HOMEBOTTOMSHEETSHIMMER = 30;

  private static final int LAYOUT_NETBANKSQUIRELISTITEM = 31;

  private static final int LAYOUT_NOORDERFOUND = 32;

  private static final int LAYOUT_NOPRODUCTFOUND = 33;

  private static final int LAYOUT_ROWMASTERVARIANT = 34;

  private static final int LAYOUT_ROWNEWRECENTLYUSED = 35;

  private static final int LAYOUT_ROWRECENTLYUSED = 36;

  private static final int LAYOUT_SAVEDUPIROW = 37;

  private static final int LAYOUT_SHIMMERBGLISTITEM = 38;

  /**
   * Highest local number; it equals the 39 used as the initial capacity of both lookup tables, so
   * adding a layout beyond it only makes those tables grow past their starting size.
   */
  private static final int LAYOUT_STORECONGRATSDIALOG = 39;

  /**
   * Maps each R.layout resource id to its local number; an int-to-int sparse array avoids boxing,
   * and its capacity of 39 holds one entry per LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it; a second put with the same resource id would overwrite the earlier local
    // number, so each R.layout id appears here once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_calculator_request_payment, LAYOUT_ACTIVITYCALCULATORREQUESTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_card_payment, LAYOUT_ACTIVITYCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_contact_sync, LAYOUT_ACTIVITYCONTACTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_craete_store_business_details, LAYOUT_ACTIVITYCRAETESTOREBUSINESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_crash, LAYOUT_ACTIVITYCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_create_store, LAYOUT_ACTIVITYCREATESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_create_store_category, LAYOUT_ACTIVITYCREATESTORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_live_barcode, LAYOUT_ACTIVITYLIVEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_net_banking_payment, LAYOUT_ACTIVITYNETBANKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_order_placed_success, LAYOUT_ACTIVITYORDERPLACEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_payment_medhod, LAYOUT_ACTIVITYPAYMENTMEDHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_payment_status, LAYOUT_ACTIVITYPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_request_payment, LAYOUT_ACTIVITYREQUESTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_select_sign_in_method, LAYOUT_ACTIVITYSELECTSIGNINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_upi_payment, LAYOUT_ACTIVITYUPIPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_validate_otp, LAYOUT_ACTIVITYVALIDATEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_wallet_payment, LAYOUT_ACTIVITYWALLETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.add_product_list_item, LAYOUT_ADDPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.bottom_failed_transaction, LAYOUT_BOTTOMFAILEDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.common_header_white, LAYOUT_COMMONHEADERWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.contacts_list_item, LAYOUT_CONTACTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.custom_contacts_dialog_fragment, LAYOUT_CUSTOMCONTACTSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.custom_toolbar_with_back, LAYOUT_CUSTOMTOOLBARWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.home_bottom_sheet_shimmer, LAYOUT_HOMEBOTTOMSHEETSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.net_bank_squire_list_item, LAYOUT_NETBANKSQUIRELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.no_order_found, LAYOUT_NOORDERFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.no_product_found, LAYOUT_NOPRODUCTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.row_master_variant, LAYOUT_ROWMASTERVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.row_new_recently_used, LAYOUT_ROWNEWRECENTLYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.row_recently_used, LAYOUT_ROWRECENTLYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.saved_upi_row, LAYOUT_SAVEDUPIROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.shimmer_bg_list_item, LAYOUT_SHIMMERBGLISTITEM);
    // After this block the table holds 39 entries and is only read from then on, by the two
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrilin.R.layout.store_congrats_dialog, LAYOUT_STORECONGRATSDIALOG);
  }

  /**
   * Builds the binding for a single root view: the resource id is narrowed to a local number, and
   * that number selects both the tag string the view must carry and the BindingImpl to construct.
   * For example, layoutId R.layout.activity_login yields 10; case LAYOUT_ACTIVITYLOGIN compares
   * the tag to "layout/activity_login_0" and, on a match, returns a new ActivityLoginBindingImpl
   * over the same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0 here, the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper reach the tag checks; any other id skips straight to the
    // final null return without reading the view at all.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and a suffix, which lets the mapper confirm
      // the view was inflated from the layout it is being asked about.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException before any case is chosen, so it
      // fails the same way for every known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: an exact, case-sensitive equals against one tag
      // string, and a throw if it differs. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALCULATORREQUESTPAYMENT: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and is not cast.
          if ("layout/activity_calculator_request_payment_0".equals(tag)) {
            return new ActivityCalculatorRequestPaymentBindingImpl(component, view);
          }
          // A tag naming another layout or carrying another suffix ends here, with the received
          // tag in the message; for example, R.layout.activity_calculator_request_payment with a
          // view tagged "layout/activity_login_0" throws at this line.
          throw new IllegalArgumentException("The tag for activity_calculator_request_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDPAYMENT: {
          if ("layout/activity_card_payment_0".equals(tag)) {
            return new ActivityCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSYNC: {
          if ("layout/activity_contact_sync_0".equals(tag)) {
            return new ActivityContactSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRAETESTOREBUSINESSDETAILS: {
          if ("layout/activity_craete_store_business_details_0".equals(tag)) {
            return new ActivityCraeteStoreBusinessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_craete_store_business_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRASH: {
          if ("layout/activity_crash_0".equals(tag)) {
            return new ActivityCrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESTORE: {
          if ("layout/activity_create_store_0".equals(tag)) {
            return new ActivityCreateStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESTORECATEGORY: {
          if ("layout/activity_create_store_category_0".equals(tag)) {
            return new ActivityCreateStoreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_store_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBARCODE: {
          if ("layout/activity_live_barcode_0".equals(tag)) {
            return new ActivityLiveBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETBANKINGPAYMENT: {
          if ("layout/activity_net_banking_payment_0".equals(tag)) {
            return new ActivityNetBankingPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_banking_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACEDSUCCESS: {
          if ("layout/activity_order_placed_success_0".equals(tag)) {
            return new ActivityOrderPlacedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_placed_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMEDHOD: {
          if ("layout/activity_payment_medhod_0".equals(tag)) {
            return new ActivityPaymentMedhodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_medhod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSTATUS: {
          if ("layout/activity_payment_status_0".equals(tag)) {
            return new ActivityPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTPAYMENT: {
          if ("layout/activity_request_payment_0".equals(tag)) {
            return new ActivityRequestPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSIGNINMETHOD: {
          if ("layout/activity_select_sign_in_method_0".equals(tag)) {
            return new ActivitySelectSignInMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sign_in_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new ActivitySplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPIPAYMENT: {
          if ("layout/activity_upi_payment_0".equals(tag)) {
            return new ActivityUpiPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upi_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDATEOTP: {
          if ("layout/activity_validate_otp_0".equals(tag)) {
            return new ActivityValidateOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_validate_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETPAYMENT: {
          if ("layout/activity_wallet_payment_0".equals(tag)) {
            return new ActivityWalletPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTLISTITEM: {
          if ("layout/add_product_list_item_0".equals(tag)) {
            return new AddProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMFAILEDTRANSACTION: {
          if ("layout/bottom_failed_transaction_0".equals(tag)) {
            return new BottomFailedTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_failed_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERWHITE: {
          if ("layout/common_header_white_0".equals(tag)) {
            return new CommonHeaderWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header_white is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSLISTITEM: {
          if ("layout/contacts_list_item_0".equals(tag)) {
            return new ContactsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTACTSDIALOGFRAGMENT: {
          if ("layout/custom_contacts_dialog_fragment_0".equals(tag)) {
            return new CustomContactsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_contacts_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARWITHBACK: {
          if ("layout/custom_toolbar_with_back_0".equals(tag)) {
            return new CustomToolbarWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_with_back is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETSHIMMER: {
          if ("layout/home_bottom_sheet_shimmer_0".equals(tag)) {
            return new HomeBottomSheetShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_NETBANKSQUIRELISTITEM: {
          if ("layout/net_bank_squire_list_item_0".equals(tag)) {
            return new NetBankSquireListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_bank_squire_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOORDERFOUND: {
          if ("layout/no_order_found_0".equals(tag)) {
            return new NoOrderFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_order_found is invalid. Received: " + tag);
        }
        case  LAYOUT_NOPRODUCTFOUND: {
          if ("layout/no_product_found_0".equals(tag)) {
            return new NoProductFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_product_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMASTERVARIANT: {
          if ("layout/row_master_variant_0".equals(tag)) {
            return new RowMasterVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_master_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWRECENTLYUSED: {
          if ("layout/row_new_recently_used_0".equals(tag)) {
            return new RowNewRecentlyUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_recently_used is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTLYUSED: {
          if ("layout/row_recently_used_0".equals(tag)) {
            return new RowRecentlyUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recently_used is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDUPIROW: {
          if ("layout/saved_upi_row_0".equals(tag)) {
            return new SavedUpiRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_upi_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERBGLISTITEM: {
          if ("layout/shimmer_bg_list_item_0".equals(tag)) {
            return new ShimmerBgListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_bg_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECONGRATSDIALOG: {
          if ("layout/store_congrats_dialog_0".equals(tag)) {
            return new StoreCongratsDialogBindingImpl(component, view);
          }
          // Last case; no default is needed because the lookup only yields the numbers 1 to 39,
          // and each of them has a case above.
          throw new IllegalArgumentException("The tag for store_congrats_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since for every
    // known id the switch either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is given as several views. It only validates: a null or empty
   * array gives null, and for a known layout the first view must carry a tag. No case builds a
   * binding, so every path ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id narrowing as the single-view overload; an unknown id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the R.layout id it names, through InnerLayoutIdLookup.
   * The first call here triggers that nested class's static initializer, so the map is only built
   * once a tag is actually looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result as a tag that is not
    // registered.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a miss comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the auto-unboxing, which would otherwise throw NullPointerException.
    // For example, "layout/activity_main_0" returns R.layout.activity_main, while
    // "layout/activity_main_1" returns 0 because only the _0 suffix is registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. The table holds only id 0 as
   * "_all", so any other id returns null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: exactly one, the data binding library's
   * base-adapters mapper, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper are made on every call, so a caller that changes the returned
    // list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names; Java initializes a nested class on first use, so this
   * table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int id without boxing; capacity 1 fits its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same strings
   * getDataBinder compares tags against, so a tag changed in one place must be changed in the
   * other, or the two lookups disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 39, one per layout; HashMap grows by its own load factor, so extra entries
     * still work, only with a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout id. A repeated key would silently replace the earlier value.
      sKeys.put("layout/activity_calculator_request_payment_0", com.belrilin.R.layout.activity_calculator_request_payment);
      sKeys.put("layout/activity_card_payment_0", com.belrilin.R.layout.activity_card_payment);
      sKeys.put("layout/activity_contact_sync_0", com.belrilin.R.layout.activity_contact_sync);
      sKeys.put("layout/activity_craete_store_business_details_0", com.belrilin.R.layout.activity_craete_store_business_details);
      sKeys.put("layout/activity_crash_0", com.belrilin.R.layout.activity_crash);
      sKeys.put("layout/activity_create_account_0", com.belrilin.R.layout.activity_create_account);
      sKeys.put("layout/activity_create_store_0", com.belrilin.R.layout.activity_create_store);
      sKeys.put("layout/activity_create_store_category_0", com.belrilin.R.layout.activity_create_store_category);
      sKeys.put("layout/activity_live_barcode_0", com.belrilin.R.layout.activity_live_barcode);
      sKeys.put("layout/activity_login_0", com.belrilin.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.belrilin.R.layout.activity_main);
      sKeys.put("layout/activity_net_banking_payment_0", com.belrilin.R.layout.activity_net_banking_payment);
      sKeys.put("layout/activity_order_placed_success_0", com.belrilin.R.layout.activity_order_placed_success);
      sKeys.put("layout/activity_payment_medhod_0", com.belrilin.R.layout.activity_payment_medhod);
      sKeys.put("layout/activity_payment_status_0", com.belrilin.R.layout.activity_payment_status);
      sKeys.put("layout/activity_profile_0", com.belrilin.R.layout.activity_profile);
      sKeys.put("layout/activity_request_payment_0", com.belrilin.R.layout.activity_request_payment);
      sKeys.put("layout/activity_select_sign_in_method_0", com.belrilin.R.layout.activity_select_sign_in_method);
      sKeys.put("layout/activity_splashscreen_0", com.belrilin.R.layout.activity_splashscreen);
      sKeys.put("layout/activity_upi_payment_0", com.belrilin.R.layout.activity_upi_payment);
      sKeys.put("layout/activity_validate_otp_0", com.belrilin.R.layout.activity_validate_otp);
      sKeys.put("layout/activity_wallet_payment_0", com.belrilin.R.layout.activity_wallet_payment);
      sKeys.put("layout/activity_webview_0", com.belrilin.R.layout.activity_webview);
      sKeys.put("layout/add_product_list_item_0", com.belrilin.R.layout.add_product_list_item);
      sKeys.put("layout/bottom_failed_transaction_0", com.belrilin.R.layout.bottom_failed_transaction);
      sKeys.put("layout/common_header_white_0", com.belrilin.R.layout.common_header_white);
      sKeys.put("layout/contacts_list_item_0", com.belrilin.R.layout.contacts_list_item);
      sKeys.put("layout/custom_contacts_dialog_fragment_0", com.belrilin.R.layout.custom_contacts_dialog_fragment);
      sKeys.put("layout/custom_toolbar_with_back_0", com.belrilin.R.layout.custom_toolbar_with_back);
      sKeys.put("layout/home_bottom_sheet_shimmer_0", com.belrilin.R.layout.home_bottom_sheet_shimmer);
      sKeys.put("layout/net_bank_squire_list_item_0", com.belrilin.R.layout.net_bank_squire_list_item);
      sKeys.put("layout/no_order_found_0", com.belrilin.R.layout.no_order_found);
      sKeys.put("layout/no_product_found_0", com.belrilin.R.layout.no_product_found);
      sKeys.put("layout/row_master_variant_0", com.belrilin.R.layout.row_master_variant);
      sKeys.put("layout/row_new_recently_used_0", com.belrilin.R.layout.row_new_recently_used);
      sKeys.put("layout/row_recently_used_0", com.belrilin.R.layout.row_recently_used);
      sKeys.put("layout/saved_upi_row_0", com.belrilin.R.layout.saved_upi_row);
      sKeys.put("layout/shimmer_bg_list_item_0", com.belrilin.R.layout.shimmer_bg_list_item);
      sKeys.put("layout/store_congrats_dialog_0", com.belrilin.R.layout.store_congrats_dialog);
    }
  }
}
