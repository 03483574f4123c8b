/*
 * Holds the discount amount and recharge count from the total-commission reply, filled by Gson.
 * Both getters return zero when the key was missing or null.
 */
package com.lanbefen.commission.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountSummary
{

    @Expose
    @SerializedName("DiscountAmount")
    private Double discountAmount;
    @Expose
    @SerializedName("DiscountRechargeCount")
    private Integer discountRechargeCount;

    public Double getDiscountAmount() {
        return discountAmount == null ? 0.0 : discountAmount;
    }

    public Integer getDiscountRechargeCount() {
        return discountRechargeCount == null?0:discountRechargeCount;
    }
}
