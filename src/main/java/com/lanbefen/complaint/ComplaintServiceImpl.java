/*
 * Loads notifications through ApiCall.loadList and sends complaints as a JSON request, routing
 * every outcome to the MessageCallback. A complaint request carries the transaction id and the
 * remark; the decrypted server reply is shown for both success and failure, while a transport or
 * status error shows the generic message instead.
 */
package com.lanbefen.complaint;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.BuildApi;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.model.TransactionRecord;
import com.lanbefen.network.ApiCall;
import com.lanbefen.userContent.ErrorMessages;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the notifications and raises complaints through the API server, reporting to the
 * callback.
 */
public class ComplaintServiceImpl implements ComplaintService {
    private final MessageCallback callback;

    public ComplaintServiceImpl(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fetchNotifications() {
        // Only a SUCCESS reply reaches showNotifications; a FAILURE reply is just logged by
        // loadList, and the callback hears nothing.
        ApiCall.loadList(BuildApi::getNotifications, new TypeToken<ArrayList<NotificationItem>>() {
        }.getType(), callback::showNotifications);
    }

    /**
     * The server's confirmation or refusal is shown as it is.
     */
    @Override
    public void raiseComplaint(TransactionRecord record, String remark) {
        try {
            JSONObject request = new JSONObject();
            request.put("TransactionId", record.getTransactionId());
            request.put("Remark", remark);
            new ApiCall() {
                @Override
                protected void onReply(boolean success, String text) {
                    callback.showPopupMessage(text);
                }

                @Override
                protected void onError() {
                    // Reached for non-200 replies, empty bodies, unknown statuses and network
                    // failures.
                    callback.showPopupMessage(ErrorMessages.GENERIC_ERROR);
                }
            }.send(BuildApi::raiseComplaint, request);
        } catch (JSONException e) {
            // If building the request fails, nothing is sent and the callback is not told; the
            // error is only logged.
            new DebugLogger().log("raiseComplaint", e.getMessage());
        }
    }
}
