/*
 * Gson model mapping a notification's Message JSON key to one string, null when the key is absent.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the GetNotifications reply.
 */
public class NotificationItem {
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
