package com.lanbefen.complaint;

import com.lanbefen.model.TransactionRecord;

/**
 * Fetches the notifications and raises complaints against transactions.
 */
public interface ComplaintService {
    void fetchNotifications();

    void raiseComplaint(TransactionRecord record, String remark);
}
