package com.lanbefen.crypto;

import com.lanbefen.userContent.SessionData;

/**
 * Supplies the key sent with every request: the signed-in session's id.
 */
public class RequestKeyProvider {
    public String getKey() {
        return SessionData.sessionId;
    }
}
