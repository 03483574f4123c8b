/*
 * Gson model for one LastTransactions entry; the adapter shows operator, customer number and
 * amount, and a complaint sends transactionId back to the server.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One transaction of the LastTransactions reply.
 */
public class TransactionRecord {
    @Expose
    @SerializedName("TransactionId")
    private int transactionId;
    @Expose
    @SerializedName("Subject")
    private String subject;
    @Expose
    @SerializedName("Operator")
    private String operator;
    @Expose
    @SerializedName("CustomerNumber")
    private String customerNumber;
    @Expose
    @SerializedName("Amount")
    private double amount;

    public int getTransactionId() {
        return transactionId;
    }

    public String getSubject() {
        return subject;
    }

    public String getOperator() {
        return operator;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public double getAmount() {
        return amount;
    }
}
