/*
 * Holds the success, failure and in-process counts and amounts of one report reply, filled by Gson
 * from the JSON keys named in the annotations. Each getter returns 0 or 0.0 in place of null, so a
 * key missing from the reply shows as zero on screen.
 */
package com.lanbefen.commission.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionSummary
{
    @Expose
    @SerializedName("Success")
    private Integer successCount;
    @Expose
    @SerializedName("SuccessAmount")
    private Double successAmount;
    @Expose
    @SerializedName("Fail")
    private Integer failCount;
    @Expose
    @SerializedName("FailAmount")
    private Double failAmount;
    @Expose
    @SerializedName("Process")
    private Integer processCount;
    @Expose
    @SerializedName("ProcessAmount")
    private Double processAmount;

    public Integer getFailCount() {
        return failCount == null ? 0 : failCount;
    }

    public Double getFailAmount() {
        return failAmount ==null? 0.0 : failAmount;
    }

    public Integer getProcessCount() {
        return processCount == null?0:processCount;
    }

    public Double getProcessAmount() {
        return processAmount == null? 0.0 : processAmount;
    }

    public Integer getSuccessCount() {
        return successCount == null ? 0 : successCount;
    }

    public Double getSuccessAmount() {
        return successAmount == null? 0.0 : successAmount;
    }
}
