/*
 * Maps each active subscription from SubscriptionManager to a SimInfo of slot index, carrier name
 * and number, building a fresh list on every call.
 */
package com.lanbefen.sim;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the active SIMs; empty without READ_PHONE_STATE.
 */
public class SimInfoReader {
    private final Activity activity;

    public SimInfoReader(Activity activity) {
        this.activity = activity;
    }

    public ArrayList<SimInfo> readSimInfo() {
        ArrayList<SimInfo> sims = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return sims;
        }
        List<SubscriptionInfo> infos = SubscriptionManager.from(activity).getActiveSubscriptionInfoList();
        // getActiveSubscriptionInfoList can return null when no subscription is active, so that
        // case also yields the empty list.
        if (infos == null) {
            return sims;
        }
        for (SubscriptionInfo info : infos) {
            // String.valueOf turns the CharSequence carrier name into a String, and gives the text
            // "null" when the name is null.
            sims.add(new SimInfo(info.getSimSlotIndex(), String.valueOf(info.getCarrierName()), info.getNumber()));
        }
        return sims;
    }
}
