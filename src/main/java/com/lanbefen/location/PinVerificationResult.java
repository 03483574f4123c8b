package com.lanbefen.location;

/**
 * The location PinVerifier found, sent as JSON with a payment.
 */
public class PinVerificationResult {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final String provider;

    public PinVerificationResult(double latitude, double longitude, float accuracy, String provider) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.provider = provider;
    }
}
