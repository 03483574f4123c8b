package com.lanbefen.userContent;

/**
 * The signed-in user's session, filled by the sign-in and read by every screen.
 */
public class SessionData {
    public static String userName;
    public static String userType;
    public static String mobileNo;
    public static String sessionId;
    public static Double rchBalance;
    public static Double dmrBalance;
}
