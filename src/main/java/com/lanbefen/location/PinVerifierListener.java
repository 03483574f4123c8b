package com.lanbefen.location;

/**
 * Receives the location PinVerifier found.
 */
public interface PinVerifierListener {
    void onLocationReceived(PinVerificationResult result);
}
