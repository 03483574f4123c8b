package com.lanbefen.report.lasttransaction;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.BuildApi;
import com.lanbefen.model.TransactionRecord;
import com.lanbefen.network.ApiCall;

import java.util.ArrayList;

/**
 * Loads the latest transactions from the API server and hands them to the view.
 */
public class LastTransactionPresenter {
    private final LastTransactionView view;

    public LastTransactionPresenter(LastTransactionView view) {
        this.view = view;
    }

    public void loadTransactions() {
        ApiCall.loadList(BuildApi::lastTransactions, new TypeToken<ArrayList<TransactionRecord>>() {
        }.getType(), view::showRecentTransactions);
    }
}
