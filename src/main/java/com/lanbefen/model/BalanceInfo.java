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
    @Expose
    @SerializedName("MainBalance")
    private String mainBalance;
    @Expose
    @SerializedName("AepsBalance")
    private String aepsBalance;

    public Double getRchBalance() {
        return rchBalance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public String getMainBalance() {
        return mainBalance;
    }

    public String getAepsBalance() {
        return aepsBalance;
    }
}
