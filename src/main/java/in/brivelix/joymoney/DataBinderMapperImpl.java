/*
 * Turns a layout resource id and its inflated root view into the matching typed binding object for
 * the data binding framework. A static SparseIntArray maps each of 57 R.layout ids to a local id
 * from 1 to 57. getDataBinder looks up that local id, requires a non-null root tag, and picks one
 * of two switch methods by the local id's group of 50. The chosen method builds the binding only
 * if the tag is exactly "layout/<name>_0". getLayoutId goes the other way, from such a tag back to
 * the R.layout id, and collectDependencies gives the framework one more mapper to consult. The
 * lookup table is the only shared state: it is filled once in the static initializer and only read
 * after that.
 */
package in.brivelix.joymoney;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.brivelix.joymoney.databinding.ActivityAccountStatementBinding;
import in.brivelix.joymoney.databinding.ActivityActivationBinding;
import in.brivelix.joymoney.databinding.ActivityAddBenefiaryBinding;
import in.brivelix.joymoney.databinding.ActivityAddBeneficiaryBinding;
import in.brivelix.joymoney.databinding.ActivityAddBeneficiaryIciciBinding;
import in.brivelix.joymoney.databinding.ActivityAdmrAddBeneficiaryBinding;
import in.brivelix.joymoney.databinding.ActivityBalRevReqReportBinding;
import in.brivelix.joymoney.databinding.ActivityBalanceReportBinding;
import in.brivelix.joymoney.databinding.ActivityBalanceRequestBinding;
import in.brivelix.joymoney.databinding.ActivityBalanceRequestReportBinding;
import in.brivelix.joymoney.databinding.ActivityBalanceTransferBinding;
import in.brivelix.joymoney.databinding.ActivityBankDetailsBinding;
import in.brivelix.joymoney.databinding.ActivityCashCollectionBinding;
import in.brivelix.joymoney.databinding.ActivityCashCollectionReportBinding;
import in.brivelix.joymoney.databinding.ActivityChangeMobileNumberBinding;
import in.brivelix.joymoney.databinding.ActivityChangePasswordBinding;
import in.brivelix.joymoney.databinding.ActivityChangePinBinding;
import in.brivelix.joymoney.databinding.ActivityCustomerCareBinding;
import in.brivelix.joymoney.databinding.ActivityDayReportBinding;
import in.brivelix.joymoney.databinding.ActivityElectricityBinding;
import in.brivelix.joymoney.databinding.ActivityFreeUserRagistrationBinding;
import in.brivelix.joymoney.databinding.ActivityLoginBinding;
import in.brivelix.joymoney.databinding.ActivityMoneyTxReportBinding;
import in.brivelix.joymoney.databinding.ActivityNotificationHistoryBinding;
import in.brivelix.joymoney.databinding.ActivityPurchaseReportBinding;
import in.brivelix.joymoney.databinding.ActivityRechargeReportReceiptBinding;
import in.brivelix.joymoney.databinding.ActivityReportReceiptBinding;
import in.brivelix.joymoney.databinding.ActivityReverseBinding;
import in.brivelix.joymoney.databinding.ActivityReverseRequestBinding;
import in.brivelix.joymoney.databinding.ActivitySalesSummaryReportBinding;
import in.brivelix.joymoney.databinding.ActivitySearchNumberBinding;
import in.brivelix.joymoney.databinding.ActivitySearchNumber2Binding;
import in.brivelix.joymoney.databinding.ActivitySearchNumberAmoneyTransferBinding;
import in.brivelix.joymoney.databinding.ActivitySearchNumberAmoneyTransferIciciBinding;
import in.brivelix.joymoney.databinding.ActivityStockRequestBinding;
import in.brivelix.joymoney.databinding.ActivityTransferBinding;
import in.brivelix.joymoney.databinding.ActivityTransferAdmrBinding;
import in.brivelix.joymoney.databinding.ActivityTransferIciciBinding;
import in.brivelix.joymoney.databinding.ActivityUserProfileBinding;
import in.brivelix.joymoney.databinding.ActivityWalletToWalletTransferBinding;
import in.brivelix.joymoney.databinding.ActivityWalletTransferReportBinding;
import in.brivelix.joymoney.databinding.AdapterBankDetailsBinding;
import in.brivelix.joymoney.databinding.AdapterNotificationHistoryBinding;
import in.brivelix.joymoney.databinding.DialogAutoComplaintBinding;
import in.brivelix.joymoney.databinding.DialogIntentCameraOrGalleryBinding;
import in.brivelix.joymoney.databinding.FragmentDashboardBinding;
import in.brivelix.joymoney.databinding.FragmentDistributorBinding;
import in.brivelix.joymoney.databinding.FragmentDistributorAdminDashboardBinding;
import in.brivelix.joymoney.databinding.FragmentDthBinding;
import in.brivelix.joymoney.databinding.FragmentHomeBinding;
import in.brivelix.joymoney.databinding.FragmentMoreBinding;
import in.brivelix.joymoney.databinding.FragmentPrepaidBinding;
import in.brivelix.joymoney.databinding.FragmentRetailerBinding;
import in.brivelix.joymoney.databinding.FragmentRofferCommissionBinding;
import in.brivelix.joymoney.databinding.FragmentSuperDistributorBinding;
import in.brivelix.joymoney.databinding.NewRechargeScreenBinding;
import in.brivelix.joymoney.databinding.RechargeDialogCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same; each method only reads the static
 * layoutIdLookup table and never writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1, in the same order as the imports and the static block. 0 is
   * left unassigned, and SparseIntArray.get returns 0 for a missing key, so a positive lookup
   * result means the layout is registered.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENT = 1;
  private static final int LAYOUT_ACTIVITYACTIVATION = 2;
  private static final int LAYOUT_ACTIVITYADDBENEFIARY = 3;
  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 4;
  private static final int LAYOUT_ACTIVITYADDBENEFICIARYICICI = 5;
  private static final int LAYOUT_ACTIVITYADMRADDBENEFICIARY = 6;
  private static final int LAYOUT_ACTIVITYBALREVREQREPORT = 7;
  private static final int LAYOUT_ACTIVITYBALANCEREPORT = 8;
  private static final int LAYOUT_ACTIVITYBALANCEREQUEST = 9;
  private static final int LAYOUT_ACTIVITYBALANCEREQUESTREPORT = 10;
  private static final int LAYOUT_ACTIVITYBALANCETRANSFER = 11;
  private static final int LAYOUT_ACTIVITYBANKDETAILS = 12;
  private static final int LAYOUT_ACTIVITYCASHCOLLECTION = 13;
  private static final int LAYOUT_ACTIVITYCASHCOLLECTIONREPORT = 14;
  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 15;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 16;
  private static final int LAYOUT_ACTIVITYCHANGEPIN = 17;
  private static final int LAYOUT_ACTIVITYCUSTOMERCARE = 18;
  private static final int LAYOUT_ACTIVITYDAYREPORT = 19;
  private static final int LAYOUT_ACTIVITYELECTRICITY = 20;
  private static final int LAYOUT_ACTIVITYFREEUSERRAGISTRATION = 21;
  private static final int LAYOUT_ACTIVITYLOGIN = 22;
  private static final int LAYOUT_ACTIVITYMONEYTXREPORT = 23;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 24;
  private static final int LAYOUT_ACTIVITYPURCHASEREPORT = 25;
  private static final int LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT = 26;
  private static final int LAYOUT_ACTIVITYREPORTRECEIPT = 27;
  private static final int LAYOUT_ACTIVITYREVERSE = 28;
  private static final int LAYOUT_ACTIVITYREVERSEREQUEST = 29;
  private static final int LAYOUT_ACTIVITYSALESSUMMARYREPORT = 30;
  private static final int LAYOUT_ACTIVITYSEARCHNUMBER = 31;
  private static final int LAYOUT_ACTIVITYSEARCHNUMBER2 = 32;
  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER = 33;
  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFERICICI = 34;
  private static final int LAYOUT_ACTIVITYSTOCKREQUEST = 35;
  private static final int LAYOUT_ACTIVITYTRANSFER = 36;
  private static final int LAYOUT_ACTIVITYTRANSFERADMR = 37;
  private static final int LAYOUT_ACTIVITYTRANSFERICICI = 38;
  private static final int LAYOUT_ACTIVITYUSERPROFILE = 39;
  private static final int LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER = 40;
  private static final int LAYOUT_ACTIVITYWALLETTRANSFERREPORT = 41;
  private static final int LAYOUT_ADAPTERBANKDETAILS = 42;
  private static final int LAYOUT_ADAPTERNOTIFICATIONHISTORY = 43;
  private static final int LAYOUT_DIALOGAUTOCOMPLAINT = 44;
  private static final int LAYOUT_DIALOGINTENTCAMERAORGALLERY = 45;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 46;
  private static final int LAYOUT_FRAGMENTDISTRIBUTOR = 47;
  private static final int LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD = 48;
  private static final int LAYOUT_FRAGMENTDTH = 49;
  /**
   * 50 is the last id handled by createFirstGroupBinding, because (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTHOME = 50;
  /**
   * 51 opens the second group, because (51 - 1) / 50 = 1, so fragment_more and the six ids after
   * it are built by createSecondGroupBinding.
   */
  private static final int LAYOUT_FRAGMENTMORE = 51;
  private static final int LAYOUT_FRAGMENTPREPAID = 52;
  private static final int LAYOUT_FRAGMENTRETAILER = 53;
  private static final int LAYOUT_FRAGMENTROFFERCOMMISSION = 54;
  private static final int LAYOUT_FRAGMENTSUPERDISTRIBUTOR = 55;
  private static final int LAYOUT_NEWRECHARGESCREEN = 56;
  /**
   * 57 is the highest local id. A new layout needs constant 58, a put in the static block and a
   * case in createSecondGroupBinding, since (58 - 1) / 50 is still 1. An id of 101 would give 100
   * / 50 = 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_RECHARGEDIALOGCUSTOM = 57;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 57
   * equals the number of put calls, so the array does not need to grow while the static block
   * fills it.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(57);

  static {
    // Each put pairs one R.layout field with its local constant. A layout left out here gets 0
    // from layoutIdLookup.get, so getDataBinder returns null for it and getLayoutId returns 0,
    // even if a case for it exists in a switch method.
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_account_statement, LAYOUT_ACTIVITYACCOUNTSTATEMENT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    // activity_add_benefiary and activity_add_beneficiary are separate layouts with separate local
    // ids (3 and 4) and separate binding classes. The exact spelling decides which one a tag or
    // resource id matches.
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_add_benefiary, LAYOUT_ACTIVITYADDBENEFIARY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_add_beneficiary_icici, LAYOUT_ACTIVITYADDBENEFICIARYICICI);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_admr_add_beneficiary, LAYOUT_ACTIVITYADMRADDBENEFICIARY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_bal_rev_req_report, LAYOUT_ACTIVITYBALREVREQREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_balance_report, LAYOUT_ACTIVITYBALANCEREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_balance_request, LAYOUT_ACTIVITYBALANCEREQUEST);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_balance_request_report, LAYOUT_ACTIVITYBALANCEREQUESTREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_balance_transfer, LAYOUT_ACTIVITYBALANCETRANSFER);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_cash_collection, LAYOUT_ACTIVITYCASHCOLLECTION);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_cash_collection_report, LAYOUT_ACTIVITYCASHCOLLECTIONREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_customer_care, LAYOUT_ACTIVITYCUSTOMERCARE);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_electricity, LAYOUT_ACTIVITYELECTRICITY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_free_user_ragistration, LAYOUT_ACTIVITYFREEUSERRAGISTRATION);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_money_tx_report, LAYOUT_ACTIVITYMONEYTXREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_purchase_report, LAYOUT_ACTIVITYPURCHASEREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_recharge_report_receipt, LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_report_receipt, LAYOUT_ACTIVITYREPORTRECEIPT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_reverse_request, LAYOUT_ACTIVITYREVERSEREQUEST);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_sales_summary_report, LAYOUT_ACTIVITYSALESSUMMARYREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_search_number, LAYOUT_ACTIVITYSEARCHNUMBER);
    // The 2 here is part of the layout name, so the expected tag is
    // "layout/activity_search_number2_0". getLayoutId strips only the final "_0" and recovers
    // "activity_search_number2".
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_search_number2, LAYOUT_ACTIVITYSEARCHNUMBER2);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_search_number_amoney_transfer, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_search_number_amoney_transfer_icici, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFERICICI);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_stock_request, LAYOUT_ACTIVITYSTOCKREQUEST);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_transfer_admr, LAYOUT_ACTIVITYTRANSFERADMR);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_transfer_icici, LAYOUT_ACTIVITYTRANSFERICICI);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_wallet_to_wallet_transfer, LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.activity_wallet_transfer_report, LAYOUT_ACTIVITYWALLETTRANSFERREPORT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.adapter_bank_details, LAYOUT_ADAPTERBANKDETAILS);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.adapter_notification_history, LAYOUT_ADAPTERNOTIFICATIONHISTORY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.dialog_auto_complaint, LAYOUT_DIALOGAUTOCOMPLAINT);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.dialog_intent_camera_or_gallery, LAYOUT_DIALOGINTENTCAMERAORGALLERY);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_distributor, LAYOUT_FRAGMENTDISTRIBUTOR);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_distributor_admin_dashboard, LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_dth, LAYOUT_FRAGMENTDTH);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_prepaid, LAYOUT_FRAGMENTPREPAID);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_retailer, LAYOUT_FRAGMENTRETAILER);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_roffer_commission, LAYOUT_FRAGMENTROFFERCOMMISSION);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.fragment_super_distributor, LAYOUT_FRAGMENTSUPERDISTRIBUTOR);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.new_recharge_screen, LAYOUT_NEWRECHARGESCREEN);
    layoutIdLookup.put(in.brivelix.joymoney.R.layout.recharge_dialog_custom, LAYOUT_RECHARGEDIALOGCUSTOM);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the root view's tag with the one
   * string that layout's root must carry. Because equals is called on the string literal, a tag
   * that is not a String just fails the comparison and reaches the IllegalArgumentException, whose
   * message includes the tag that was received. On a match, the binding class is constructed from
   * the component and the root view.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case follows this pattern: localizedLayoutId selects the layout, and only
      // "layout/<name>_0" is accepted, here "layout/activity_account_statement_0". A root tagged
      // for another layout, such as "layout/activity_login_0", throws instead of getting the wrong
      // binding class attached to it.
      case LAYOUT_ACTIVITYACCOUNTSTATEMENT: {
        if ("layout/activity_account_statement_0".equals(tag)) {
          return new ActivityAccountStatementBinding(bindingComponent, view);
        }
        // Throwing here separates two outcomes. A view whose tag disagrees with its layout id
        // fails loudly, while null stays reserved for layout ids that this table does not hold.
        throw new IllegalArgumentException("The tag for activity_account_statement is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACTIVATION: {
        if ("layout/activity_activation_0".equals(tag)) {
          return new ActivityActivationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDBENEFIARY: {
        if ("layout/activity_add_benefiary_0".equals(tag)) {
          return new ActivityAddBenefiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDBENEFICIARY: {
        if ("layout/activity_add_beneficiary_0".equals(tag)) {
          return new ActivityAddBeneficiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDBENEFICIARYICICI: {
        if ("layout/activity_add_beneficiary_icici_0".equals(tag)) {
          return new ActivityAddBeneficiaryIciciBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_beneficiary_icici is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADMRADDBENEFICIARY: {
        if ("layout/activity_admr_add_beneficiary_0".equals(tag)) {
          return new ActivityAdmrAddBeneficiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBALREVREQREPORT: {
        if ("layout/activity_bal_rev_req_report_0".equals(tag)) {
          return new ActivityBalRevReqReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBALANCEREPORT: {
        if ("layout/activity_balance_report_0".equals(tag)) {
          return new ActivityBalanceReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBALANCEREQUEST: {
        if ("layout/activity_balance_request_0".equals(tag)) {
          return new ActivityBalanceRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBALANCEREQUESTREPORT: {
        if ("layout/activity_balance_request_report_0".equals(tag)) {
          return new ActivityBalanceRequestReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBALANCETRANSFER: {
        if ("layout/activity_balance_transfer_0".equals(tag)) {
          return new ActivityBalanceTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBANKDETAILS: {
        if ("layout/activity_bank_details_0".equals(tag)) {
          return new ActivityBankDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCASHCOLLECTION: {
        if ("layout/activity_cash_collection_0".equals(tag)) {
          return new ActivityCashCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCASHCOLLECTIONREPORT: {
        if ("layout/activity_cash_collection_report_0".equals(tag)) {
          return new ActivityCashCollectionReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
        if ("layout/activity_change_mobile_number_0".equals(tag)) {
          return new ActivityChangeMobileNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCUSTOMERCARE: {
        if ("layout/activity_customer_care_0".equals(tag)) {
          return new ActivityCustomerCareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_care is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDAYREPORT: {
        if ("layout/activity_day_report_0".equals(tag)) {
          return new ActivityDayReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYELECTRICITY: {
        if ("layout/activity_electricity_0".equals(tag)) {
          return new ActivityElectricityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
      }
      // The name is used with the same spelling in the R.layout field, the tag literal and the
      // binding class. A tag spelled any other way does not match and ends in the exception below.
      case LAYOUT_ACTIVITYFREEUSERRAGISTRATION: {
        if ("layout/activity_free_user_ragistration_0".equals(tag)) {
          return new ActivityFreeUserRagistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMONEYTXREPORT: {
        if ("layout/activity_money_tx_report_0".equals(tag)) {
          return new ActivityMoneyTxReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
        if ("layout/activity_notification_history_0".equals(tag)) {
          return new ActivityNotificationHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPURCHASEREPORT: {
        if ("layout/activity_purchase_report_0".equals(tag)) {
          return new ActivityPurchaseReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT: {
        if ("layout/activity_recharge_report_receipt_0".equals(tag)) {
          return new ActivityRechargeReportReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPORTRECEIPT: {
        if ("layout/activity_report_receipt_0".equals(tag)) {
          return new ActivityReportReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREVERSE: {
        if ("layout/activity_reverse_0".equals(tag)) {
          return new ActivityReverseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREVERSEREQUEST: {
        if ("layout/activity_reverse_request_0".equals(tag)) {
          return new ActivityReverseRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSALESSUMMARYREPORT: {
        if ("layout/activity_sales_summary_report_0".equals(tag)) {
          return new ActivitySalesSummaryReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHNUMBER: {
        if ("layout/activity_search_number_0".equals(tag)) {
          return new ActivitySearchNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHNUMBER2: {
        if ("layout/activity_search_number2_0".equals(tag)) {
          return new ActivitySearchNumber2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER: {
        if ("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
          return new ActivitySearchNumberAmoneyTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFERICICI: {
        if ("layout/activity_search_number_amoney_transfer_icici_0".equals(tag)) {
          return new ActivitySearchNumberAmoneyTransferIciciBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer_icici is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTOCKREQUEST: {
        if ("layout/activity_stock_request_0".equals(tag)) {
          return new ActivityStockRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSFERADMR: {
        if ("layout/activity_transfer_admr_0".equals(tag)) {
          return new ActivityTransferAdmrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSFERICICI: {
        if ("layout/activity_transfer_icici_0".equals(tag)) {
          return new ActivityTransferIciciBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_icici is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER: {
        if ("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
          return new ActivityWalletToWalletTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWALLETTRANSFERREPORT: {
        if ("layout/activity_wallet_transfer_report_0".equals(tag)) {
          return new ActivityWalletTransferReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
      }
      // Layouts whose names start with adapter_ and dialog_ follow the same tag rule as the
      // activity layouts; the prefix is just part of the name.
      case LAYOUT_ADAPTERBANKDETAILS: {
        if ("layout/adapter_bank_details_0".equals(tag)) {
          return new AdapterBankDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bank_details is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERNOTIFICATIONHISTORY: {
        if ("layout/adapter_notification_history_0".equals(tag)) {
          return new AdapterNotificationHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAUTOCOMPLAINT: {
        if ("layout/dialog_auto_complaint_0".equals(tag)) {
          return new DialogAutoComplaintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_complaint is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINTENTCAMERAORGALLERY: {
        if ("layout/dialog_intent_camera_or_gallery_0".equals(tag)) {
          return new DialogIntentCameraOrGalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intent_camera_or_gallery is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISTRIBUTOR: {
        if ("layout/fragment_distributor_0".equals(tag)) {
          return new FragmentDistributorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD: {
        if ("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
          return new FragmentDistributorAdminDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDTH: {
        if ("layout/fragment_dth_0".equals(tag)) {
          return new FragmentDthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
      }
      // fragment_home has local id 50, the last case this method holds. Ids from 51 upward would
      // fall through this switch to the null below.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case above. getDataBinder sends only ids 1 to 50
    // here, and each of those has a case, so its calls never end on this line.
    return null;
  }

  /**
   * Applies the same tag check to local ids 51 to 57, the ids for which (id - 1) / 50 equals 1.
   * Any id from 58 to 100 would also be routed to this method.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Unlike the first group, this switch begins at 51, so the two methods never share a case
      // label.
      case LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPREPAID: {
        if ("layout/fragment_prepaid_0".equals(tag)) {
          return new FragmentPrepaidBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRETAILER: {
        if ("layout/fragment_retailer_0".equals(tag)) {
          return new FragmentRetailerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROFFERCOMMISSION: {
        if ("layout/fragment_roffer_commission_0".equals(tag)) {
          return new FragmentRofferCommissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roffer_commission is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPERDISTRIBUTOR: {
        if ("layout/fragment_super_distributor_0".equals(tag)) {
          return new FragmentSuperDistributorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
      }
      case LAYOUT_NEWRECHARGESCREEN: {
        if ("layout/new_recharge_screen_0".equals(tag)) {
          return new NewRechargeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
      }
      // recharge_dialog_custom, at local id 57, is the last layout registered in the static block.
      case LAYOUT_RECHARGEDIALOGCUSTOM: {
        if ("layout/recharge_dialog_custom_0".equals(tag)) {
          return new RechargeDialogCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
      }
    }
    // Reached for group-1 ids that have no case, which means 58 to 100; the static block puts none
    // of those, so lookups from getDataBinder do not arrive here.
    return null;
  }

  /**
   * Takes the layout id a view was inflated from and that view's root. For a layout id this table
   * does not hold, it returns null instead of failing, so a caller can go on to another mapper
   * such as the one from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any id the static block did not put, including ids from other modules, yields 0 here, so the
    // positive check below is the registration test.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every comparison in the group methods uses the
      // same object.
      Object tag = view.getTag();
      // A registered layout's root must carry a tag. A missing tag fails here with a
      // RuntimeException before either group method runs, while a tag that is present but wrong
      // fails later with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: fragment_home has local id 50, and (50 - 1) / 50 = 49 / 50 = 0, so it
        // takes this case. fragment_more has local id 51, and 50 / 50 = 1, so it takes case 1.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // There is no case for 2 or higher, so an id above 100 would reach the final null. The
        // static block only produces ids 1 to 57.
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Unregistered layout ids end here with null, as does any local id whose group has no case.
    return null;
  }

  /**
   * Variant that takes an array of root views instead of one. It returns null for a null or empty
   * array, for an unregistered layout, and also for a registered one once views[0] passes the tag
   * check. Its only other outcome is the RuntimeException for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null and empty check comes first, so reading views[0] below cannot throw a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later elements of the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its layout id: "layout/NAME_0" of a registered layout gives
   * R.layout.NAME, any other tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both checks run before substring. Since "layout/" ends in "/" and cannot overlap with "_0",
    // a passing tag is at least 9 characters long and substring(7, length - 2) stays in range. tag
    // must be non-null because startsWith is called on it.
    if (tag.startsWith("layout/") && tag.endsWith("_0")) {
      try {
        // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
        // static int field of that name from R.layout by reflection; the receiver is null because
        // the field is static. "layout/fragment_home_0" gives the field fragment_home. "layout/_0"
        // gives an empty name, which matches no field and lands in the catch.
        int id = in.brivelix.joymoney.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        // Rejects R.layout fields that exist but are missing from this mapper's table. Such names
        // return 0 instead of their id, the same registration test getDataBinder uses.
        if (layoutIdLookup.get(id) > 0) {
          return id;
        }
      } catch (ReflectiveOperationException e) {
        // no layout of that name
      }
    }
    // Returned for tags without both the prefix and the suffix, for names with no R.layout field,
    // and for layouts not in the table. Android resource ids are never 0, so callers can read 0 as
    // not found.
    return 0;
  }

  /**
   * This app declares no binding variables, so only BR._all (0) has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every id other than 0, including negative ones, has no name here and yields null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds a new list on each call holding one new instance of the base adapters library's mapper.
   * Bindings from that library are then resolved by its own mapper, since this class's table
   * covers only the layouts put in the static block.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single add on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
