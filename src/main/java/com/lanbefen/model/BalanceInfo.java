/*
 * Gson model for one GetBalance entry, holding the recharge and DMR balances under the JSON keys
 * RchBalance and DmrBalance.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the GetBalance reply.
 */
public class BalanceInfo {
    @Expose
    @SerializedName("RchBalance")
    private Double rchBalance;
    @Expose
    @SerializedName("DmrBalance")
    private Double dmrBalance;

    public Double getRchBalance() {
        return rchBalance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }
}
