package com.lanbefen.balance;

import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;

/**
 * Receives the balances BalanceService loads. Each implementer overrides only the one it asks for.
 */
public interface OperatorLoaderListener {
    default void showBalances(ArrayList<BalanceInfo> info) {
    }

    default void onProfileReceived(ArrayList<BalanceInfo> balanceInfos) {
    }
}
