package com.lanbefen.complaint;

import com.lanbefen.model.NotificationItem;

import java.util.ArrayList;

/**
 * Receives the notifications and the replies to a raised complaint.
 */
public interface MessageCallback {
    void showPopupMessage(String message);

    void showNotifications(ArrayList<NotificationItem> data);
}
