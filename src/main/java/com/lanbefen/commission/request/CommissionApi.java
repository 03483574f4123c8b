/*
 * Sends the two commission report requests through Retrofit and sorts each reply into a
 * CommissionApiCallback method. Both methods post the encrypted payload and key, enqueue the call
 * and return at once, then classify the reply the same way. A transport failure, a non-200 code or
 * an empty body gives GENERIC_ERROR. A SUCCESS or FAILURE status with a non-empty message passes
 * that message to the matching handler, and anything else reports the status text as the error.
 */
package com.lanbefen.commission.request;

import com.lanbefen.api.BuildApi;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.response.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommissionApi
{
    /**
     * Must be set before either fetch method is called; it is read only when the reply or failure
     * arrives.
     */
    public CommissionApiCallback callback = null;

    public void fetchSuccessFailCount(String json, String key)
    {
        // A new service proxy is created from the shared Retrofit instance on every call.
        BuildApi api
                = BuildApi.retrofit.create(BuildApi.class);
        api.getSuccessFailCount(json,key).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
            {
                try
                {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() != 200)
                    {
                        callback.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    if (response.body() == null)
                    {
                        callback.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    // Status is compared ignoring case, so "success" also matches. A SUCCESS with
                    // an empty message falls through to the else branch and reports the status as
                    // an error.
                    if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals(""))
                    {
                        logger.log("onResponseBody",response.body().getMessage());
                        callback.onSuccessFailSuccess(response.body().getMessage());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals(""))
                    {
                        logger.log("onResponseBodyF",response.body().getMessage());
                        callback.onSuccessFailFailure(response.body().getMessage());
                    }
                    else
                    {
                        logger.log("onResponseBodyElse", response.body().getMessage());
                        // Here the status string itself becomes the alert text.
                        callback.onError(response.body().getStatus());
                    }

                } catch (Exception e)
                {
                    // An exception in this block, such as a null status or message, is only
                    // printed, and no callback runs.
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable throwable)
            {

                new DebugLogger().log("onFailure",throwable.getMessage());

                // Transport failures give the generic message; the throwable's text is only
                // logged.
                callback.onError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    public void fetchTotalCommission(String json, String key)
    {
        BuildApi api
                = BuildApi.retrofit.create(BuildApi.class);
        // Classifies the reply like fetchSuccessFailCount but routes it to the total-commission
        // handlers.
        api.getTotalCommission(json,key).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
            {
                try
                {
                    DebugLogger logger = new DebugLogger();
                    // As in the success/fail report, a non-200 code and an empty body both report
                    // GENERIC_ERROR through onError.
                    if (response.code() != 200)
                    {
                        callback.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    if (response.body() == null)
                    {
                        callback.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals(""))
                    {
                        logger.log("onResponseBody",response.body().getMessage());
                        callback.onTotalCommissionSuccess(response.body().getMessage());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals(""))
                    {
                        logger.log("onResponseBodyF",response.body().getMessage());
                        callback.onTotalCommissionFailure(response.body().getMessage());
                    }
                    else
                    {
                        logger.log("onResponseBodyElse", response.body().getMessage());
                        callback.onError(response.body().getStatus());
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable throwable)
            {

                new DebugLogger().log("onFailure",throwable.getMessage());

                callback.onError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }
}
