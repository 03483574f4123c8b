/*
 * Contract the presenter uses to read the two date fields and push results, alerts and toasts back
 * to the screen.
 */
package com.lanbefen.commission;

import com.lanbefen.commission.model.CommissionSummary;
import com.lanbefen.commission.model.DiscountSummary;

public interface CommissionView
{

    void fetchReports();

    void showSummary(CommissionSummary body);

    void showDiscount(DiscountSummary body);

    void showAlert(String message);

    void showToast(String message);

    String getToDate();

    void showInvalidDate(String field);

    String getFromDate();
}
