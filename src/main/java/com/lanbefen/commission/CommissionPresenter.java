/*
 * Drives the commission screen: it validates the two dates, sends both report requests and turns
 * their replies into view calls. Each fetch method builds a JSON payload of FromDate and ToDate
 * read from the view and encrypts it with RequestCipher. It then hands the payload to a new
 * CommissionApi whose callback is this presenter. Replies come back as encrypted strings. Success
 * handlers decrypt them and parse them into model objects for the view, failure handlers show the
 * decrypted text as a toast, and onError shows an alert.
 */
package com.lanbefen.commission;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.commission.model.CommissionSummary;
import com.lanbefen.commission.model.DiscountSummary;
import com.lanbefen.commission.request.CommissionApi;
import com.lanbefen.commission.request.CommissionApiCallback;
import com.lanbefen.crypto.RequestCipher;
import com.lanbefen.crypto.RequestKeyProvider;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ResponseChecker;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class CommissionPresenter implements CommissionCallback, CommissionApiCallback
{
    private CommissionView view;
    private ResponseChecker responseValidator;
    private DebugLogger logger;

    CommissionPresenter(CommissionView view) {
        this.view = view;
        responseValidator = new ResponseChecker();
        logger = new DebugLogger();
    }

    /**
     * Called on a worker thread started by fetchReports. The request key comes from
     * RequestKeyProvider and is trimmed before sending. Any exception along the way ends in the
     * same toast as a rejected payload.
     */
    public void fetchSuccessFailCount()
    {

        try {
            JSONObject payload = new JSONObject();

            payload.put("FromDate", view.getFromDate());
            payload.put("ToDate", view.getToDate());


            String json = payload.toString();

            logger.log("GetSuccessFailCountRequest", json);

            RequestCipher encryptor = new RequestCipher();
            json = encryptor.encrypt(json);

            logger.log("GetSuccessFailCountRequest", json);
            // The encrypted text passes through ResponseChecker before sending; if the checker
            // rejects it, no request is made.
            boolean isValid = responseValidator.isValid(json);

            if (!isValid) {
                view.showToast("Unable to fetch data");
                return;
            }

            CommissionApi api = new CommissionApi();
            // The callback must be set before the call, because CommissionApi reads it only when
            // the reply arrives.
            api.callback = this;

            api.fetchSuccessFailCount(json, new RequestKeyProvider().getKey().trim());
        } catch (Exception e)
        {
            e.printStackTrace();
            view.showToast("Unable to fetch data");
        }
    }

    @Override
    public void onError(String message)
    {
        view.showAlert(message);
    }

    /**
     * Same steps as fetchSuccessFailCount, but sent to the total-commission endpoint. Its reply
     * arrives in onTotalCommissionSuccess or onTotalCommissionFailure.
     */
    public void fetchTotalCommission()
    {
        try {
            JSONObject payload = new JSONObject();

            payload.put("FromDate", view.getFromDate());
            payload.put("ToDate", view.getToDate());


            String json = payload.toString();

            logger.log("getTotalCommissionRequest", json);

            RequestCipher encryptor = new RequestCipher();
            json = encryptor.encrypt(json);

            logger.log("getTotalCommissionRequest", json);
            boolean isValid = responseValidator.isValid(json);

            if (!isValid) {
                view.showToast("Unable to fetch data");
                return;
            }

            CommissionApi api = new CommissionApi();
            api.callback = this;

            api.fetchTotalCommission(json, new RequestKeyProvider().getKey().trim());
        } catch (Exception e)
        {
            e.printStackTrace();
            view.showToast("Unable to fetch data");
        }
    }

    @Override
    public void onSuccessFailSuccess(String encryptedResponse)
    {
        try {
            logger.log("Success/Fail response", encryptedResponse);

            RequestCipher cipher = new RequestCipher();
            String decryptedText = cipher.decrypt(encryptedResponse);
            logger.log("Success/Fail response", decryptedText);

            boolean isValid = responseValidator.isValid(decryptedText);

            if (!isValid)
            {
                view.showToast("Unable to load dashboard data!");
                return;
            }

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<CommissionSummary>>() {
            }.getType();

            // The decrypted reply is read as a JSON array of summaries, and only its first element
            // is shown; an empty array gives the error toast. A reply that parses to null throws
            // on size() and lands in the catch with the same toast.
            ArrayList<CommissionSummary> data = gson.fromJson(decryptedText, type);

            if (data.size() <= 0)
            {
                view.showToast("Unable to load dashboard data!");
                return;
            }

            view.showSummary(data.get(0));

        }catch (Exception e)
        {
            e.printStackTrace();
            view.showToast("Unable to load dashboard data!");
        }
    }

    /**
     * Checks From before To and stops at the first one that fails, so at most one invalid-date
     * alert appears. The loader has not been shown at this point, so nothing needs dismissing.
     */
    public void validateAndFetch()
    {
        boolean isValid = responseValidator.isValid(view.getFromDate());
        if(!isValid)
        {
            view.showInvalidDate("From");
            return;
        }

        isValid = responseValidator.isValid(view.getToDate());
        if(!isValid)
        {
            view.showInvalidDate("To");
            return;
        }

        view.fetchReports();
    }

    @Override
    public void onTotalCommissionFailure(String encryptedResponse)
    {
        try {
            logger.log("Total Commission Fail response", encryptedResponse);

            RequestCipher cipher = new RequestCipher();
            String decryptedText = cipher.decrypt(encryptedResponse);
            logger.log("Total Commission Fail response", decryptedText);

            // On a FAILURE status the server message is decrypted and shown exactly as received,
            // with no parsing.
            view.showToast(decryptedText);

        }catch (Exception e)
        {
            e.printStackTrace();
            view.showToast("Unable to load dashboard data!");
        }
    }

    @Override
    public void onSuccessFailFailure(String encryptedResponse)
    {
        try {
            logger.log("Success/Fail Fail response", encryptedResponse);

            RequestCipher cipher = new RequestCipher();
            String decryptedText = cipher.decrypt(encryptedResponse);
            logger.log("Success/Fail Fail response", decryptedText);

            view.showToast(decryptedText);

        }catch (Exception e)
        {
            e.printStackTrace();
            view.showToast("Unable to load dashboard data!");
        }
    }

    @Override
    public void onTotalCommissionSuccess(String encryptedResponse)
    {
        try {
            logger.log("Total Commission response", encryptedResponse);

            RequestCipher cipher = new RequestCipher();
            String decryptedText = cipher.decrypt(encryptedResponse);
            logger.log("Total Commission response", decryptedText);

            boolean isValid = responseValidator.isValid(decryptedText);

            if (!isValid)
            {
                view.showToast("Unable to load dashboard data!");
                return;
            }

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<DiscountSummary>>() {
            }.getType();

            // Parsed the same way as the summary reply but into DiscountSummary, and only the
            // first element reaches showDiscount.
            ArrayList<DiscountSummary> data = gson.fromJson(decryptedText, type);

            if (data.size() <= 0)
            {
                view.showToast("Unable to load dashboard data!");
                return;
            }

            view.showDiscount(data.get(0));

        }catch (Exception e)
        {
            e.printStackTrace();
            view.showToast("Unable to load dashboard data!");
        }
    }
}
