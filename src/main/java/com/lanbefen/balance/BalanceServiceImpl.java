/*
 * Fetches balances from the GetBalance endpoint through ApiCall.loadList and passes the decoded
 * list to one of two listener callbacks. Both methods send the same request and differ only in
 * which callback receives the result.
 */
package com.lanbefen.balance;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.BuildApi;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.network.ApiCall;

import java.util.ArrayList;

/**
 * Loads the account balances from the API server and hands them to the listener.
 */
public class BalanceServiceImpl implements BalanceService {
    private final OperatorLoaderListener listener;

    public BalanceServiceImpl(OperatorLoaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void fetchBalances() {
        // The anonymous TypeToken subclass keeps the generic ArrayList of BalanceInfo type at
        // runtime, so Gson builds the right element type.
        ApiCall.loadList(BuildApi::getBalance, new TypeToken<ArrayList<BalanceInfo>>() {
        }.getType(), listener::showBalances);
    }

    @Override
    public void loadBalance() {
        ApiCall.loadList(BuildApi::getBalance, new TypeToken<ArrayList<BalanceInfo>>() {
        }.getType(), listener::onProfileReceived);
    }
}
