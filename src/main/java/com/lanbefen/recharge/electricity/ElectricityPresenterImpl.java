/*
 * Validates the electricity form and exchanges encrypted requests with the server for an
 * ElectricityView. fetchBill checks the fields and sends a lookup, and onBillResponse parses its
 * decrypted JSON reply into a BillResponse. payBill checks the fields and hands over to the view's
 * PIN flow, which later calls sendPayment. Both requests are JSON bodies encrypted by
 * RequestCipher and sent through ApiRequest with this object as the listener, and each reply
 * callback decrypts the text before passing it to the view.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.crypto.RequestCipher;
import com.lanbefen.crypto.RequestKeyProvider;
import com.lanbefen.network.ApiRequest;
import com.lanbefen.userContent.ResponseChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectricityPresenterImpl implements ElectricityPresenter {
    ElectricityView view;

    public ElectricityPresenterImpl(ElectricityView view) {
        this.view = view;
    }

    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    /**
     * The checks run in order and stop at the first failure: an operator must be chosen (position
     * not 0), the mobile number must be exactly 10 characters after trimming, and consumer number,
     * PIN and amount must not be blank. Only then is submitPayment called; no request is sent
     * here.
     */
    @Override
    public void payBill() {
//        Validate
        if (view.getOperatorPosition() == 0) {
            view.showOperatorError();
            return;
        }
        if (view.getMobileNumber().trim().isEmpty() || view.getMobileNumber().trim().length() != 10) {
            view.showMobileError();
            return;
        }
        if (view.getConsumerNumber().trim().isEmpty() || view.getConsumerNumber().trim().length() <= 0) {
            view.showConsumerNumberError();
            return;
        }
        if (view.getMpin().trim().isEmpty() || view.getMpin().trim().length() <= 0) {
            view.showPinError();
            return;
        }
        if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0) {
            view.showAmountError();
            return;
        }

        view.submitPayment();

    }

    /**
     * Shows the decrypted reply as a message; a null result shows nothing, and an exception is
     * only printed.
     */
    @Override
    public void onPaymentResponse(String response) {
        RequestCipher requestCipher = new RequestCipher();

        try {
            String decodedResponse = requestCipher.decrypt(response);
            if (decodedResponse != null) {
                view.showMessage(decodedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same operator and mobile checks as payBill, but the consumer number needs at least
     * 6 characters after trimming ("12345" fails, "123456" passes). PIN and amount are not
     * required for a lookup.
     */
    @Override
    public void fetchBill() {
//        Validate
        if (view.getOperatorPosition() == 0) {
            view.showOperatorError();
            return;
        }
        if (view.getMobileNumber().trim().isEmpty() || view.getMobileNumber().trim().length() != 10) {
            view.showMobileError();
            return;
        }
        if (view.getConsumerNumber().trim().isEmpty() || view.getConsumerNumber().trim().length() < 6) {
            view.showConsumerNumberError();
            return;
        }
        sendBillRequest();
    }

    /**
     * Hands the decrypted reply to view.onPaymentSuccess, which shows it as a success, resets the
     * form and reloads the balance.
     */
    @Override
    public void onFetchResponse(String data) {
        RequestCipher requestCipher = new RequestCipher();

        try {
            String decodedResponse = requestCipher.decrypt(data);
            if (decodedResponse != null) {
                view.onPaymentSuccess(decodedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment body from the view's current values, including the location JSON and the
     * SIM list JSON, encrypts it and sends it with the request key to ElectricityBillPay. Values
     * are not trimmed here, unlike in the lookup. An empty encryption result sends nothing, and
     * exceptions are only printed.
     */
    @Override
    public void sendPayment() {
        String requestKey = new RequestKeyProvider().getKey();
        RequestCipher cipher = new RequestCipher();

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("OperatorId", view.getOperatorId());
            requestObject.put("Amount", view.getAmount());
            requestObject.put("ConsumerNo", view.getConsumerNumber());
            requestObject.put("ServiceID", view.getServiceId());
            requestObject.put("RechargePin", view.getMpin());
            // Optional1 to Optional3 carry billing unit, consumer name and cycle; Optional4 to
            // Optional6 are sent empty.
            requestObject.put("Optional1", view.getBillingUnit());
            requestObject.put("Optional2", view.getConsumerName());
            requestObject.put("Optional3", view.getPCycle());
            requestObject.put("Optional4", "");
            requestObject.put("Optional5", "");
            requestObject.put("Optional6", "");
            requestObject.put("CustomerMobileNo", view.getMobileNumber());
            requestObject.put("Location", view.getLocation());
            requestObject.put("SimCardDetails", view.getSimCardDetails());

            String encryptedRequest = cipher.encrypt(requestObject.toString());
            if (!encryptedRequest.equals("")) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.listener = this;
                apiRequest.send(encryptedRequest, requestKey, "ElectricityBillPay");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the decrypted error text. If decryption throws, a fallback asking for manual entry is
     * shown instead, and either way the view's showMessage reveals the manual details section.
     */
    @Override
    public void onErrorResponse(String error) {
        RequestCipher requestCipher = new RequestCipher();
        try {
            String decodedError = requestCipher.decrypt(error);
            showMessage(decodedError);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to fetch bill. Please fill details manually.");
        }
    }

    /**
     * Each value is trimmed before it goes into the lookup body. Progress is shown only after the
     * request is handed to ApiRequest, and not at all when encryption returns empty or throws.
     */
    private void sendBillRequest() {
        String requestKey = new RequestKeyProvider().getKey();
        RequestCipher cipher = new RequestCipher();

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("ConsumerNo", view.getConsumerNumber().trim());
            requestObject.put("ServiceId", view.getServiceId().trim());
            requestObject.put("OperatorId", view.getOperatorId().trim());

            String encryptedRequest = cipher.encrypt(requestObject.toString().trim());
            if (!encryptedRequest.equals("")) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.listener = this;
                apiRequest.send(encryptedRequest, requestKey, "Electricity");
                showProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null parse result, a Failure status (case ignored) or any exception ends in a message, and
     * a Failure message from the server is shown only if ResponseChecker accepts it. Any other
     * status, including the empty string for a missing one, goes on to showBillDetails.
     */
    @Override
    public void onBillResponse(String response) {
        RequestCipher cipher = new RequestCipher();
        Gson gson = new Gson();

        try {
            String decryptedResponse = cipher.decrypt(response);
            BillResponse billResponse = gson.fromJson(decryptedResponse, new TypeToken<BillResponse>() {
            }.getType());
            if (billResponse == null) {
                showMessage("Unable to fetch bill. Please fill details manually.");
                return;
            }

            if (billResponse.getStatus().equalsIgnoreCase("Failure")) {
                ResponseChecker responseChecker = new ResponseChecker();
                if (responseChecker.isValid(billResponse.getMessage()))
                    showMessage(billResponse.getMessage());
                else
                    showMessage("Unable to fetch bill. Please fill details manually.");
                return;
            }

            view.showBillDetails(billResponse);

        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to fetch bill. Please fill details manually.");
        }
    }

}
