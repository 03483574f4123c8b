package com.lanbefen.recharge.electricity;

/**
 * Validates the electricity form and handles the replies ApiRequest routes to it.
 */
public interface ElectricityPresenter {
    void hideProgress();

    void showMessage(String message);

    void payBill();

    void onPaymentResponse(String response);

    void fetchBill();

    void onFetchResponse(String data);

    void sendPayment();

    void onErrorResponse(String error);

    void onBillResponse(String response);
}
