package com.lanbefen.userContent;

/**
 * Messages shown to the user when a check or a request fails.
 */
public class ErrorMessages {
    public static final String NO_NETWORK_MESSAGE = "No internet connection. Please check your network.";
    public static final String GENERIC_ERROR = "Something went wrong. Please try again.";
    public static final String invalidPin = "Please turn on location to verify your PIN code.";
    public static final String invalidFieldFormat = "Please enter valid %s";
}
