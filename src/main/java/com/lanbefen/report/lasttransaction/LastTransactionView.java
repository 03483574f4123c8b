package com.lanbefen.report.lasttransaction;

import com.lanbefen.model.TransactionRecord;

import java.util.ArrayList;

/**
 * Shows the latest transactions LastTransactionPresenter loads.
 */
public interface LastTransactionView {
    void showRecentTransactions(ArrayList<TransactionRecord> data);
}
