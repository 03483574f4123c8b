/*
 * Outcomes CommissionApi reports: success or failure for each report, each carrying the encrypted
 * server message, or a plain error.
 */
package com.lanbefen.commission.request;

public interface CommissionApiCallback
{

    void onError(String message);

    void onSuccessFailSuccess(String message);

    void onTotalCommissionFailure(String message);

    void onSuccessFailFailure(String message);

    void onTotalCommissionSuccess(String body);
}
