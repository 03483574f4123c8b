/*
 * Sends an already encrypted electricity request with its key and passes the raw, still encrypted
 * reply message to the presenter held in listener. The type string picks the endpoint and,
 * together with the reply status, which presenter method receives the message; any type other than
 * Electricity goes to ElectricityBillPay. Progress is hidden before any result is delivered, and
 * HTTP or transport errors show the generic message. listener must be set before send, because
 * both callbacks dereference it.
 */
package com.lanbefen.network;

import com.lanbefen.api.BuildApi;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.recharge.electricity.ElectricityPresenter;
import com.lanbefen.response.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the electricity bill fetch ("Electricity") and payment ("ElectricityBillPay") requests
 * and routes the still-encrypted replies to listener, which must be set first.
 */
public class ApiRequest {
    public ElectricityPresenter listener;

    public void send(String encryptedRequest, String key, final String type) {
        BuildApi api = BuildApi.retrofit.create(BuildApi.class);
        Call<ApiResponse> call = type.equals("Electricity")
                ? api.electricity(encryptedRequest, key)
                : api.electricityBillPay(encryptedRequest, key);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hidden first so that every branch below, the early error return included, leaves
                // no spinner showing.
                listener.hideProgress();
                ApiResponse body = response.body();
                if (response.code() != 200 || body == null) {
                    listener.showMessage(ErrorMessages.GENERIC_ERROR);
                    return;
                }
                // The match ignores case; a null status or any value other than SUCCESS counts as
                // failure.
                boolean success = "SUCCESS".equalsIgnoreCase(body.getStatus());
                if (type.equals("Electricity")) {
                    if (success)
                        listener.onBillResponse(body.getMessage());
                    else
                        listener.onErrorResponse(body.getMessage());
                } else if (success) {
                    listener.onFetchResponse(body.getMessage());
                } else {
                    listener.onPaymentResponse(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable throwable) {
                new DebugLogger().log("onFailure", throwable.getMessage());
                listener.hideProgress();
                listener.showMessage(ErrorMessages.GENERIC_ERROR);
            }
        });
    }
}
