package com.lanbefen.sim;

/**
 * One active SIM, sent as JSON with a payment.
 */
public class SimInfo {
    private final int slot;
    private final String carrier;
    private final String number;

    public SimInfo(int slot, String carrier, String number) {
        this.slot = slot;
        this.carrier = carrier;
        this.number = number;
    }
}
