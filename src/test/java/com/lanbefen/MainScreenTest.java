/*
 * Robolectric tests of the main activity: the tab set for each user type, the balance labels and
 * when they are fetched, the balance broadcast, the notification ticker, the last-ten dialog with
 * its complaint form, drawer navigation, logout and the double back press. Each test opens the
 * screen with the inherited open helper and drives it by clicks or direct calls. It then calls
 * settle, which waits until the OkHttp dispatcher behind BuildApi's Retrofit instance has no
 * running or queued calls and drains the main looper, so replies are applied before anything is
 * asserted. Timing checks move the paused looper clock with idleFor and idleUntil, asserting one
 * millisecond before a delay ends and again when it ends.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.lanbefen.api.BuildApi;
import com.lanbefen.bankDetails.BankDetails;
import com.lanbefen.changePassword.ChangePasswordActivity;
import com.lanbefen.changePassword.ChangePinActivity;
import com.lanbefen.commission.CommissionFragment;
import com.lanbefen.dmt.fragment.DmtFragment;
import com.lanbefen.fragment.BalanceTxExtrasFragment;
import com.lanbefen.fragment.BalanceTxFragment;
import com.lanbefen.fragment.DefaultFragment;
import com.lanbefen.fragment.ExtrasFragment;
import com.lanbefen.fragment.ExtrasFragmentAlt;
import com.lanbefen.fragment.HomeFragment;
import com.lanbefen.fragment.MobileFragment;
import com.lanbefen.recharge.electricity.ElectricityFragment;
import com.lanbefen.userContent.CustomerCareActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userProfile.UserProfileActivity;

import in.brivelix.joymoney.R;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class MainScreenTest extends AppTestBase {
    /**
     * Label texts after a successful fetch. RCH has two spaces before its suffix and DMT has one,
     * and assertEquals needs the exact spacing.
     */
    private static final String RCH = "\u20B9 5250.75 :  RCH", DMT = "\u20B9 12000.00 : DMT";
    /**
     * Placeholders the labels show while a fetch is pending or has not yet filled them.
     */
    private static final String RCH0 = "\u20B9 __.__ :  RCH", DMT0 = "\u20B9 __.__ : DMT";
    /**
     * Toast text shown on the first back press when the drawer is closed.
     */
    private static final String BACK_HINT = "Please click BACK again to exit";

    /** Runs the main looper until every request sent so far has been answered and handled. */
    private static void settle() throws InterruptedException {
        // Retrofit's call factory is cast to OkHttpClient to reach its dispatcher. Summing running
        // and queued calls also covers requests still waiting in the queue, not only those in
        // flight.
        Dispatcher d = ((OkHttpClient) BuildApi.retrofit.callFactory()).dispatcher();
        waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        // Retrofit posts its callbacks to the main thread, and the paused looper only runs them
        // here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // On the paused main looper this moves the clock forward and runs every task due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper up to the given uptime; spinner frames move the clock on by themselves. */
    private static void idleUntil(long uptime) {
        // The span is measured from a recorded absolute time, so a check such as click plus 1999
        // ms does not depend on how far the earlier settle moved the clock.
        idleFor(uptime - SystemClock.uptimeMillis());
    }

    private static String text(Object root, int id) {
        // The lookup branches on the root's type because Dialog, View and Activity share no
        // findViewById supertype. Any other root is cast to MainActivity, and the found view must
        // be a TextView or a subclass such as EditText.
        View v = root instanceof Dialog ? ((Dialog) root).findViewById(id) : root instanceof View
                ? ((View) root).findViewById(id) : ((MainActivity) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Main labels and drawer headers are checked separately because they can differ: a tap blanks
     * only the main labels, and the headers keep the last fetched values.
     */
    private static void assertBalances(MainActivity a, String rch, String dmt, String headRch, String headDmt) {
        assertEquals(rch, text(a, R.id.txtAccountBalance));
        assertEquals(dmt, text(a, R.id.txtDMRBalance));
        assertEquals(headRch, a.headerRchBalance.getText().toString());
        assertEquals(headDmt, a.headerDmrBalance.getText().toString());
    }

    /**
     * Titles and labels are comma-separated lists indexed in the same order as pages. With no
     * pages, the call only checks that the adapter and the TabLayout both count zero.
     */
    private static void assertTabs(MainActivity a, String titles, String labels, Class<?>... pages) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) a.viewPager.getAdapter();
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(pages.length, adapter.getCount());
        assertEquals(pages.length, tabs.getTabCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
            assertEquals(titles.split(",")[i], adapter.getPageTitle(i));
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(labels.split(",")[i], tab.getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, so each custom tab view must
            // carry an icon above its text.
            assertNotNull(tab.getCompoundDrawables()[1]);
        }
    }

    private static void broadcast(MainActivity a, String rch, String dmr) {
        // sendBroadcastSync runs the registered receivers before it returns, so the assertions can
        // follow with no looper idling. A null argument becomes a null extra.
        LocalBroadcastManager.getInstance(a).sendBroadcastSync(
                new Intent("BalanceReceive").putExtra("balance", rch).putExtra("dmrBalance", dmr));
    }

    private static View row(MainActivity a, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows the list has bound.
        return a.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DrawerLayout drawer(MainActivity a) {
        return a.findViewById(R.id.drawer_layout);
    }

    private static boolean drawerOpen(MainActivity a) {
        // A second on the clock gives the drawer's close slide time to run before computeScroll
        // finishes it.
        idleFor(1000);
        // Robolectric draws no frames here; computeScroll ends the drawer's slide as a frame would.
        drawer(a).computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer(a).isDrawerOpen(GravityCompat.START);
    }

    private static void assertLeftForHome(MainActivity a) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // one launch: the launcher home intent, plus the activity finishing.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainScreenShowsTheUserTabsAndDrawer() {
        // Type F gets five tabs. The first tab's short label reads Commi, while the pager's page
        // title reads Commission.
        MainActivity a = open("F");
        assertTabs(a, "Commission,Mobile,Electricity,DMT,Extras", "Commi,Mobile,Electricity,DMT,Extras",
                CommissionFragment.class, MobileFragment.class, ElectricityFragment.class, DmtFragment.class,
                ExtrasFragment.class);
        assertEquals("Test User(F)", text(a, R.id.txtUserName));
        assertEquals("(F)", text(a, R.id.txtUserType));
        assertEquals("9876543210", text(a, R.id.txtMobileNo));
        assertEquals("Test User(F)", a.headerUsername.getText().toString());
        assertEquals("9876543210", a.headerMobileNo.getText().toString());
        // The first and fourth tabs both use dmt_icon. The shadow drawable reports the resource it
        // was created from, so each icon is checked by id.
        int[] icons = {R.mipmap.dmt_icon, R.mipmap.mobile_icon, R.mipmap.utility_icon, R.mipmap.dmt_icon, R.mipmap.extra};
        TabLayout tabs = a.findViewById(R.id.tabs);
        for (int i = 0; i < icons.length; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(icons[i], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
        }
        Menu menu = a.navigationView.getMenu();
        // Eight drawer entries in order. Each title is a Spanned with exactly one TypefaceSpan
        // covering all of its text.
        String[] titles = {"Home", "My Profile", "Bank Accounts", "Change Password", "Change PIN", "Help",
                "Customer Care", "Logout"};
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            Spanned title = (Spanned) menu.getItem(i).getTitle();
            assertEquals(titles[i], title.toString());
            TypefaceSpan[] spans = title.getSpans(0, title.length(), TypefaceSpan.class);
            assertEquals(1, spans.length);
            assertEquals(0, title.getSpanStart(spans[0]));
            assertEquals(title.length(), title.getSpanEnd(spans[0]));
        }
    }

    @Test
    public void eachUserTypeGetsItsTabs() {
        String more = "Commission,Balance Tx.,Extras";
        assertTabs(open("A"), more, "Commi,Balance Tx,Extras",
                CommissionFragment.class, BalanceTxFragment.class, DefaultFragment.class);
        assertTabs(open("C"), more, "Commi,Balance Tx,Extras",
                CommissionFragment.class, BalanceTxFragment.class, DefaultFragment.class);
        assertTabs(open("E"), more, "Commi,Balance Tx.,Extras",
                CommissionFragment.class, BalanceTxFragment.class, ExtrasFragmentAlt.class);
        for (String type : new String[]{"G", "H", "I"}) {
            assertTabs(open(type), more, "Commi,Balance Tx.,Extras",
                    CommissionFragment.class, BalanceTxFragment.class, BalanceTxExtrasFragment.class);
        }
        // Type D gets only the Commission and Extras tabs.
        assertTabs(open("D"), "Commission,Extras", "Commi,Extras", CommissionFragment.class, ExtrasFragment.class);
        // Lower-case f gets the same five tabs as F, so the type match ignores case for this
        // value.
        assertTabs(open("f"), "Commission,Mobile,Electricity,DMT,Extras", "Commi,Mobile,Electricity,DMT,Extras",
                CommissionFragment.class, MobileFragment.class, ElectricityFragment.class, DmtFragment.class,
                ExtrasFragment.class);
        // An unknown type gets no tabs, so both counts must be zero.
        assertTabs(open("X"), "", "");
    }

    @Test
    public void balancesAreFetchedAtStartAndOnEveryTap() throws Exception {
        MainActivity a;
        // The stand-in answers under its own lock: holding it keeps the start's reply back.
        synchronized (server) {
            a = open("F");
            assertEquals(RCH0, text(a, R.id.txtAccountBalance));
            assertEquals(DMT0, text(a, R.id.txtDMRBalance));
        }
        // Leaving the synchronized block lets the start's reply through, and settle applies it to
        // labels and headers alike.
        settle();
        assertBalances(a, RCH, DMT, RCH, DMT);
        // Tapping either main label starts a new fetch. The labels drop to the placeholders at
        // once, and the headers keep the old values until the reply.
        for (int id : new int[]{R.id.txtAccountBalance, R.id.txtDMRBalance}) {
            a.findViewById(id).performClick();
            assertBalances(a, RCH0, DMT0, RCH, DMT);
            settle();
            assertBalances(a, RCH, DMT, RCH, DMT);
        }
        broadcast(a, "1", "2"); // marks the labels, so the fetch 2 s after the resume shows
        // After two seconds the delayed fetch runs. The broadcast values 1 and 2 are replaced by
        // the fetched 5250.75 and 12000.00, which shows that the fetch happened.
        idleFor(2000);
        settle();
        assertBalances(a, RCH, DMT, RCH, DMT);

        // Clearing any running animation first means the non-null check below can only come from
        // this click.
        a.refreshButton.clearAnimation();
        a.refreshButton.performClick();
        long clicked = SystemClock.uptimeMillis();
        assertBalances(a, RCH0, DMT0, RCH, DMT);
        assertNotNull(a.refreshButton.getAnimation());
        settle();
        // At 1999 ms after the click the label still shows the placeholder. At 2000 ms both
        // balances return, so the refresh button's fetch waits two seconds and spins the button
        // meanwhile.
        idleUntil(clicked + 1999);
        settle();
        assertEquals(RCH0, text(a, R.id.txtAccountBalance));
        idleFor(1);
        settle();
        assertBalances(a, RCH, DMT, RCH, DMT);
    }

    @Test
    public void withoutNetworkNothingIsFetched() throws Exception {
        // The network is reported absent and the server fails too, so placeholders that remain
        // show that no fetch filled the labels.
        answerEveryRequestWith(503);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screen's connectivity check sees, with no network
        // interface set up at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = open("F");
        // No toast appears at open, because the network check runs with the fetch scheduled two
        // seconds later.
        assertNull(ShadowToast.getLatestToast());
        idleFor(2000);
        assertEquals(ErrorMessages.NO_NETWORK_MESSAGE, ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(RCH0, text(a, R.id.txtAccountBalance));
        assertEquals(DMT0, text(a, R.id.txtDMRBalance));

        // The reset means the next toast check sees only the last-ten tap.
        ShadowToast.reset();
        a.last10Button.performClick();
        assertEquals(ErrorMessages.NO_NETWORK_MESSAGE, ShadowToast.getTextOfLatestToast());
        // Without a network the last-ten dialog is never built, so its visibility flag stays false
        // and the recycler view field stays null.
        assertFalse(a.lastTenVisible);
        assertNull(a.recyclerView);
    }

    @Test
    public void balanceBroadcastRewritesLabelsAndSession() throws Exception {
        // The test keeps the controller instead of using open, so the screen can be destroyed
        // later in the same test.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = screen.get();
        settle();
        // Example: 1500.5 is shown as 1500.50 and 200 as 200.00, each with its RCH or DMR prefix,
        // in both labels and headers. Both values are also parsed into SessionData.
        broadcast(a, "1500.5", "200");
        assertBalances(a, "RCH : \u20B9 1500.50", "DMR : \u20B9 200.00", "RCH : \u20B9 1500.50", "DMR : \u20B9 200.00");
        assertEquals(1500.5, SessionData.rchBalance, 0);
        assertEquals(200.0, SessionData.dmrBalance, 0);

        // a destroyed screen hears no more broadcasts
        screen.destroy();
        // After destroy the receiver no longer runs, so the label keeps 1500.50 instead of
        // changing to 1.
        broadcast(a, "1", "2");
        assertEquals("RCH : \u20B9 1500.50", text(a, R.id.txtAccountBalance));
    }

    @Test
    public void badBroadcastNumbersChangeNothing() throws Exception {
        MainActivity a = open("F");
        settle();
        // Every pair has at least one value that is unparseable, null or empty. The whole update
        // is dropped, as the pair 100 and x shows: its valid 100 does not reach the RCH label
        // either.
        String[][] bad = {{"abc", "200"}, {"100", "x"}, {"100", null}, {null, "100"}, {"", ""}};
        for (String[] b : bad) {
            broadcast(a, b[0], b[1]);
            assertBalances(a, RCH, DMT, RCH, DMT);
            assertEquals(5250.75, SessionData.rchBalance, 0);
            assertEquals(12000.0, SessionData.dmrBalance, 0);
        }
    }

    @Test
    public void tickerShowsTheLastNotification() throws Exception {
        MainActivity a = open("F");
        settle();
        // A marquee scrolls only when the view is selected and its ellipsize is MARQUEE, so both
        // are checked along with the fetched text.
        TextView ticker = a.findViewById(R.id.txtNotification);
        assertEquals("Scheduled maintenance on Sunday 02:00-04:00. Services may be slow.", ticker.getText().toString());
        assertTrue(ticker.isSelected());
        assertEquals(TextUtils.TruncateAt.MARQUEE, ticker.getEllipsize());
    }

    @Test
    public void lastTenDialogListsReloadsAndCloses() throws Exception {
        MainActivity a = open("F");
        settle();
        a.last10Button.performClick();
        // The latest dialog after the tap is the last-ten list, and its rows load only after
        // settle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        settle();
        RecyclerView.Adapter<?> first = a.recyclerView.getAdapter();
        assertEquals(10, first.getItemCount());
        assertEquals("Tata Play", text(row(a, 0), R.id.txtOperator));
        assertEquals("1045678912", text(row(a, 0), R.id.txtCustomerNumber));
        // The amount is shown as a double's toString, so 420 appears as 420.0.
        assertEquals("420.0", text(row(a, 0), R.id.txtAmount));
        assertEquals("9733344455", text(row(a, 1), R.id.txtCustomerNumber));

        SwipeRefreshLayout swipe = dialog.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection and called directly instead of simulating a drag.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        long swiped = SystemClock.uptimeMillis();
        settle();
        // The reload waits three seconds. At 2999 ms the spinner still runs and the old adapter
        // stays. One millisecond later refreshing stops, and after settle a new adapter with ten
        // rows replaces it.
        idleUntil(swiped + 2999);
        settle();
        assertTrue(swipe.isRefreshing());
        assertSame(first, a.recyclerView.getAdapter());
        idleFor(1);
        assertFalse(swipe.isRefreshing());
        settle();
        RecyclerView.Adapter<?> second = a.recyclerView.getAdapter();
        assertNotSame(first, second);
        assertEquals(10, second.getItemCount());

        refresh.onRefresh();
        // The second refresh's request is held back by the server lock while the dialog is closed.
        // After release, its reply must leave the closed dialog's adapter untouched.
        synchronized (server) {
            idleFor(3000);
            dialog.findViewById(R.id.txtClose).performClick();
        }
        assertFalse(dialog.isShowing());
        assertFalse(a.lastTenVisible);
        settle();
        assertSame(second, a.recyclerView.getAdapter());
    }

    @Test
    public void complaintIsRaisedFromARowOrCancelled() throws Exception {
        MainActivity a = open("F");
        a.last10Button.performClick();
        settle();
        // Row 0's complaint button fills the form from that transaction: subject, operator,
        // customer number, transaction id 1011 and amount.
        row(a, 0).findViewById(R.id.btnComplaint).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("DTH Recharge", text(form, R.id.txtSubject));
        assertEquals("Tata Play", text(form, R.id.txtOperator));
        assertEquals("1045678912", text(form, R.id.txtCustomerNumber));
        assertEquals("1011", text(form, R.id.txtTransactionID));
        assertEquals("420.0", text(form, R.id.txtAmount));
        ((EditText) form.findViewById(R.id.editRemark)).setText("  not credited  ");
        form.findViewById(R.id.btnRaiseComplaint).performClick();
        // The form closes on the tap, before the reply arrives. The reply then opens a separate
        // popup naming the transaction.
        assertFalse(form.isShowing());
        settle();
        assertEquals("not credited", server.complaintFor(1011));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Complaint registered for transaction 1011.", text(popup, R.id.text_dialog));
        popup.findViewById(R.id.btn_dialog).performClick();
        assertFalse(popup.isShowing());

        // Row 1 carries transaction 1010. Cancelling sends nothing, and the form stays the latest
        // dialog, so no popup follows.
        row(a, 1).findViewById(R.id.btnComplaint).performClick();
        Dialog other = ShadowDialog.getLatestDialog();
        assertEquals("1010", text(other, R.id.txtTransactionID));
        other.findViewById(R.id.btnCancel).performClick();
        assertFalse(other.isShowing());
        settle();
        assertNull(server.complaintFor(1010));
        assertSame(other, ShadowDialog.getLatestDialog());
    }

    @Test
    public void complaintServerErrorShowsGenericMessage() throws Exception {
        MainActivity a = open("F");
        a.last10Button.performClick();
        settle();
        row(a, 0).findViewById(R.id.btnComplaint).performClick();
        // Failure is switched on only after the list has loaded and the form is open, so only the
        // complaint request fails.
        answerEveryRequestWith(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRaiseComplaint).performClick();
        settle();
        assertEquals(ErrorMessages.GENERIC_ERROR, text(ShadowDialog.getLatestDialog(), R.id.text_dialog));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity a = open("F");
        int[] items = {R.id.nav_home, R.id.nav_myProfile, R.id.nav_bankAccounts, R.id.nav_changePassword,
                R.id.nav_changePin, R.id.nav_help, R.id.nav_customer_care};
        Class<?>[] screens = {HomeFragment.class, UserProfileActivity.class, BankDetails.class,
                ChangePasswordActivity.class, ChangePinActivity.class, HelpActivity.class, CustomerCareActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation makes the drawer open at once. Each item must start its
            // screen with the enter and exit transitions and then close the drawer.
            drawer(a).openDrawer(GravityCompat.START, false);
            a.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.anim.enter, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.exit, shadowOf(a).getPendingTransitionExitAnimationResourceId());
            assertFalse(drawerOpen(a));
        }
    }

    @Test
    public void logoutAsksFirst() {
        MainActivity a = open("F");
        a.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Please confirm", text(confirm, R.id.a));
        assertEquals("Are you sure to logout?", text(confirm, R.id.text_dialog).trim());
        // Cancelling keeps the session id and the screen. Only the confirm button clears the
        // session and leaves for the home screen.
        confirm.findViewById(R.id.btncancel).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("session-1", SessionData.sessionId);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        a.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals("", SessionData.sessionId);
        assertLeftForHome(a);
    }

    @Test
    public void backClosesTheDrawerThenNeedsTwoPresses() {
        MainActivity a = open("F");
        drawer(a).openDrawer(GravityCompat.START, false);
        // With the drawer open, the first press only closes it and shows no toast. The next press
        // shows the hint, and a third within the window leaves.
        a.onBackPressed();
        assertFalse(drawerOpen(a));
        assertNull(ShadowToast.getLatestToast());
        a.onBackPressed();
        assertEquals(BACK_HINT, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertLeftForHome(a);
    }

    @Test
    public void backPressWindowLastsTwoSeconds() {
        MainActivity a = open("F");
        a.onBackPressed();
        // The window is under two seconds. A press exactly 2000 ms later counts as a first press
        // again, giving two toasts and no exit, while one 1999 ms after that exits.
        idleFor(2000);
        a.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        idleFor(1999);
        a.onBackPressed();
        assertLeftForHome(a);
    }

    @Test
    public void optionsMenuIsInflated() {
        MainActivity a = open("F");
        Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
        // The menu is cleared first, so the zero count shows that onCreateOptionsMenu adds no
        // items while still returning true.
        menu.clear();
        assertTrue(a.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }
}
