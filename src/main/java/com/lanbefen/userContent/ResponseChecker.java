package com.lanbefen.userContent;

/**
 * Tells whether a date, payload or server message holds a usable value.
 */
public class ResponseChecker {
    public boolean isValid(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }
}
