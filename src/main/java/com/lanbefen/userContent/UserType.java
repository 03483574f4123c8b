package com.lanbefen.userContent;

/**
 * The user types that decide which tabs the main screen shows.
 */
public class UserType {
    public static final String TYPE_A = "A";
    public static final String TYPE_C = "C";
    public static final String TYPE_D = "D";
    public static final String TYPE_E = "E";
    public static final String TYPE_F = "F";
    public static final String TYPE_G = "G";
    public static final String TYPE_H = "H";
    public static final String TYPE_I = "I";
}
