/*
 * Declares the server's POST endpoints and the one shared Retrofit instance that implements them.
 * Every endpoint sends two form-encoded fields, Request and Key, and expects a JSON body that Gson
 * maps to ApiResponse. Callers create the interface from retrofit and enqueue calls; because the
 * callback executor posts to the main looper, Callback methods run on the UI thread and may touch
 * views.
 */
package com.lanbefen.api;

import android.os.Handler;
import android.os.Looper;

import com.lanbefen.response.ApiResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API server's endpoints. Each takes the encrypted request and the session key as form
 * fields; the base URL is the system property api.base.url. Replies are delivered on the main
 * thread.
 */
public interface BuildApi {
    /**
     * Interface fields are implicitly static and final, so this is built once when the interface
     * is first initialised; the system property must be set before then, or the local default base
     * URL is used.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8765/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
            .build();

    @FormUrlEncoded
    @POST("GetSuccessFailCount")
    Call<ApiResponse> getSuccessFailCount(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("GetTotalCommission")
    Call<ApiResponse> getTotalCommission(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("Electricity")
    Call<ApiResponse> electricity(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("ElectricityBillPay")
    Call<ApiResponse> electricityBillPay(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("GetBalance")
    Call<ApiResponse> getBalance(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("LastTransactions")
    Call<ApiResponse> lastTransactions(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("GetNotifications")
    Call<ApiResponse> getNotifications(@Field("Request") String request, @Field("Key") String key);

    @FormUrlEncoded
    @POST("RaiseComplaint")
    Call<ApiResponse> raiseComplaint(@Field("Request") String request, @Field("Key") String key);
}
