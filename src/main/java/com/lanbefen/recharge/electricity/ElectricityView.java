/*
 * Lists what the presenter needs from the electricity bill screen. The getters supply the field
 * values that are validated and put into requests, and the show methods report errors, progress,
 * bill details and results back to the user.
 */
package com.lanbefen.recharge.electricity;

public interface ElectricityView {
    void showProgress();

    void hideProgress();

    String getOperatorId();

    Integer getOperatorPosition();

    String getMobileNumber();

    String getConsumerNumber();

    String getMpin();

    String getAmount();

    void showPinError();

    void showMobileError();

    void showConsumerNumberError();

    void showAmountError();

    void showOperatorError();

    void showMessage(String message);

    String getLocation();

    void onPaymentSuccess(String data);

    String getServiceId();

    String getSimCardDetails();

    void submitPayment();

    String getConsumerName();

    String getBillingUnit();

    String getPCycle();

    void showBillDetails(BillResponse data);

}
