package com.lanbefen.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.userContent.SessionData;

import in.brivelix.joymoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import standin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric: starts the API stand-in on loopback, fills
 * SessionData as the sign-in would, opens MainActivity, prints what the main screen shows and
 * saves a screenshot to target/main-screen.png. Run: mvn -q test -Dtest=StartMainScreen
 * -Duser.type=F (any of A, C, D, E, F, G, H, I).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMainScreen {
    @Test
    public void start() throws Exception {
        ApiStandIn server = ApiStandIn.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        SessionData.userName = "Demo Retailer";
        SessionData.userType = System.getProperty("user.type", "F");
        SessionData.mobileNo = "9876543210";
        SessionData.sessionId = "demo-session";

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.txtAccountBalance);
        TextView ticker = activity.findViewById(R.id.txtNotification);
        // The balances are fetched again 2 s after the resume; replies arrive on the main looper.
        for (int i = 0; i < 100 && (balance.getText().toString().contains("__") || ticker.getText().length() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        System.out.println("User:         " + ((TextView) activity.findViewById(R.id.txtUserName)).getText()
                + " " + ((TextView) activity.findViewById(R.id.txtUserType)).getText());
        System.out.println("Mobile:       " + ((TextView) activity.findViewById(R.id.txtMobileNo)).getText());
        System.out.println("RCH balance:  " + balance.getText());
        System.out.println("DMT balance:  " + ((TextView) activity.findViewById(R.id.txtDMRBalance)).getText());
        System.out.println("Notification: " + ticker.getText());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.append(i == 0 ? "" : ", ").append(pager.getAdapter().getPageTitle(i));
        }
        System.out.println("Tabs:         " + tabs);

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot:   target/main-screen.png");
        server.stop();
    }
}
