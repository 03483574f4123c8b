/*
 * Holds the bill lookup reply that Gson fills from the decrypted JSON keys Status, Billamount,
 * Duedate and Message. Each getter turns a missing field into an empty string, so callers can
 * compare with equals or equalsIgnoreCase without a null check.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillResponse {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Billamount")
    @Expose
    private String billAmount;
    @SerializedName("Duedate")
    @Expose
    private String dueDate;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getBillAmount() {
        return billAmount != null ? billAmount : "";
    }

    public String getDueDate() {
        return dueDate != null ? dueDate : "";
    }

    public String getMessage() {
        return message != null ? message : "";
    }

    public String getStatus() {
        return status != null ? status : "";
    }
}
