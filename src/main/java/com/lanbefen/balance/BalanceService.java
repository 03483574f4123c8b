package com.lanbefen.balance;

/**
 * Loads the account balances: fetchBalances for the main screen, loadBalance after a payment.
 */
public interface BalanceService {
    void fetchBalances();

    void loadBalance();
}
