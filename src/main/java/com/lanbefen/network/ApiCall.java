package com.lanbefen.network;

import com.google.gson.Gson;
import com.lanbefen.api.BuildApi;
import com.lanbefen.crypto.RequestCipher;
import com.lanbefen.crypto.RequestKeyProvider;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.response.ApiResponse;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one encrypted request with the session key and hands back the decrypted message of a
 * SUCCESS or FAILURE reply. Anything else (a non-200 reply, an empty body, another status, a
 * network failure) goes to onError; failures are logged.
 */
public abstract class ApiCall implements Callback<ApiResponse> {
    private final DebugLogger logger = new DebugLogger();

    /** Picks the endpoint a request goes to, e.g. BuildApi::getBalance. */
    public interface Endpoint {
        Call<ApiResponse> call(BuildApi api, String request, String key);
    }

    /** Receives the list a SUCCESS reply carries. */
    public interface ListTarget<T> {
        void show(ArrayList<T> list);
    }

    /**
     * Sends an empty request and, on SUCCESS, hands the reply's list (listType, an ArrayList
     * type) to target.
     */
    public static <T> void loadList(Endpoint endpoint, final Type listType, final ListTarget<T> target) {
        new ApiCall() {
            @Override
            protected void onReply(boolean success, String text) {
                if (success) {
                    ArrayList<T> list = new Gson().fromJson(text, listType);
                    target.show(list);
                } else {
                    new DebugLogger().log("onReplyFailure", text);
                }
            }
        }.send(endpoint, new JSONObject());
    }

    public void send(Endpoint endpoint, JSONObject request) {
        try {
            String encrypted = new RequestCipher().encrypt(request.toString());
            endpoint.call(BuildApi.retrofit.create(BuildApi.class), encrypted, new RequestKeyProvider().getKey()).enqueue(this);
        } catch (Exception e) {
            logger.log("send", e.getMessage());
        }
    }

    /** The decrypted message; success tells a SUCCESS reply from a FAILURE one. */
    protected abstract void onReply(boolean success, String text);

    protected void onError() {
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse body = response.body();
        if (response.code() != 200 || body == null
                || !(body.getStatus().equalsIgnoreCase("SUCCESS") || body.getStatus().equalsIgnoreCase("FAILURE"))) {
            logger.log("onResponse", response.code() + " " + (body == null ? null : body.getStatus()));
            onError();
            return;
        }
        try {
            onReply(body.getStatus().equalsIgnoreCase("SUCCESS"), new RequestCipher().decrypt(body.getMessage()));
        } catch (Exception e) {
            logger.log("onResponse", e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
        logger.log("onFailure", throwable.getMessage());
        onError();
    }
}
