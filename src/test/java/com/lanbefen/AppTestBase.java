package com.lanbefen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import com.lanbefen.userContent.SessionData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

/**
 * Runs the app as a signed-in user against the API stand-in on loopback. One stand-in serves the
 * whole run (the app reads its base URL once) and is reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiStandIn server;
    private static HttpServer failing;

    @Before
    public void signIn() throws Exception {
        if (failing != null) {
            int port = failing.getAddress().getPort();
            failing.stop(0);
            failing = null;
            server = ApiStandIn.start(port);
        } else if (server == null) {
            server = ApiStandIn.start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
        server.reset();
        SessionData.userName = "Test User";
        SessionData.userType = "F";
        SessionData.mobileNo = "9876543210";
        SessionData.sessionId = "session-1";
    }

    /** Opens the main screen, resumed, as a user of the given type. */
    protected MainActivity open(String userType) {
        SessionData.userType = userType;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The message of the latest alert, or null when none was shown. */
    protected static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : String.valueOf(shadowOf(alert).getMessage());
    }

    /** Runs the main looper until the condition holds; the stand-in answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Stops the stand-in and answers every request on its port with the given HTTP status; the
     * next test gets the stand-in back.
     */
    protected static void answerEveryRequestWith(int status) throws Exception {
        int port = server.port();
        server.stop();
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        failing.start();
    }
}
