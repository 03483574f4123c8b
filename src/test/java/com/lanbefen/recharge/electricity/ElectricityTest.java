/*
 * Robolectric tests of the electricity bill tab on the main screen: fetching a bill, paying after
 * a confirm dialog, the order of the form's checks, the clearing rules, and the network and
 * location gates in front of requests. showElectricity selects page 2 of the view pager and stores
 * the ElectricityFragment's view in root. The field, text, click, fill and operator helpers all
 * read root, so showElectricity comes first in every test. Paying needs location permission and an
 * enabled provider, which locationOn supplies with a last known fix. confirm taps Pay and returns
 * the dialog that opens.
 */
package com.lanbefen.recharge.electricity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.AppTestBase;
import com.lanbefen.MainActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserType;

import in.brivelix.joymoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ElectricityTest extends AppTestBase {
    private static final String MOBILE = "9876543210";
    private MainActivity activity;
    private View root;

    private void showElectricity(MainActivity main) {
        activity = main;
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ElectricityFragment) root = f.getView();
        }
    }

    private EditText field(int id) {
        return root.findViewById(id);
    }

    private String text(int id) {
        return field(id).getText().toString();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
    }

    /**
     * The operator is a spinner position. Position 0 is the unselected state, which yields the
     * select-operator alert.
     */
    private void fill(int operator, String mobile, String consumer, String amount, String pin) {
        ((Spinner) root.findViewById(R.id.spSelectOp)).setSelection(operator);
        field(R.id.editCustomerMobileNumber).setText(mobile);
        field(R.id.editConsumerNo).setText(consumer);
        field(R.id.edtAmount).setText(amount);
        field(R.id.edtMPin).setText(pin);
    }

    private int operator() {
        return ((Spinner) root.findViewById(R.id.spSelectOp)).getSelectedItemPosition();
    }

    private LocationManager locationOn() {
        // Grants fine location, enables GPS and sets a fix there. The manager is returned so a
        // test can switch providers back off.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.21);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return manager;
    }

    /** Taps Pay and returns the confirm dialog it opens. */
    private Dialog confirm() {
        click(R.id.btnPay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fetchFillsTheBillOrOffersManualEntry() throws Exception {
        showElectricity(open(UserType.TYPE_F));
        // Operator 3 with this consumer returns no bill, so a dialog offers manual entry.
        // Dismissing it shows the details section and the Pay button.
        fill(3, MOBILE, "3300445566", "", "");
        assertEquals(View.GONE, root.findViewById(R.id.LayViewdetails).getVisibility());
        click(R.id.btnFetchBill);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        Dialog manual = ShadowDialog.getLatestDialog();
        assertEquals("Please check consumer Number or Fill Details Manually",
                ((TextView) manual.findViewById(R.id.text_dialog)).getText().toString());
        manual.findViewById(R.id.btn_dialog).performClick();
        assertFalse(manual.isShowing());
        assertEquals(View.VISIBLE, root.findViewById(R.id.LayViewdetails).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnPay).getVisibility());

        // Operator 1 with a known consumer fills the amount as 1250.00 and the due date.
        fill(1, MOBILE, "1100223344", "", "");
        click(R.id.btnFetchBill);
        waitFor(() -> field(R.id.edtAmount).length() > 0);
        assertEquals("1250.00", text(R.id.edtAmount));
        assertEquals("28/02/2026", text(R.id.txtDueDate));

        // An unknown consumer for operator 1 gives an alert with the server's message instead of
        // filling the form.
        fill(1, MOBILE, "9999999999", "", "");
        click(R.id.btnFetchBill);
        waitFor(() -> "Consumer number not found for this operator.".equals(alertMessage()));
    }

    @Test
    public void payDebitsTheBillAndShowsTheNewBalance() throws Exception {
        showElectricity(open(UserType.TYPE_F));
        TextView rch = activity.findViewById(R.id.txtAccountBalance);
        // Waiting for the start's balance first means the later change to 4000.75 can only come
        // from the payment.
        waitFor(() -> rch.getText().toString().equals("\u20B9 5250.75 :  RCH"));
        locationOn();
        fill(1, MOBILE, "1100223344", "1250", "1234");

        Dialog dialog = confirm();
        // The confirm text shows the amount as typed, 1250, not the two-decimal form.
        assertEquals("Consumer Number: 1100223344\nAmount: 1250",
                ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        dialog.findViewById(R.id.btn_dialog).performClick();
        // After the Success alert the form resets: consumer, amount and PIN are cleared and the
        // operator goes back to 0. The RCH label then shows 5250.75 minus 1250, which is 4000.75.
        waitFor(() -> "Success".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertEquals("Payment of Rs 1250.00 to BSES Rajdhani for consumer 1100223344 successful. Transaction ID 1012.",
                alertMessage());
        assertEquals(4000.75, server.rchBalance(), 0.001);
        assertEquals("", text(R.id.editConsumerNo));
        assertEquals("", text(R.id.edtAmount));
        assertEquals("", text(R.id.edtMPin));
        assertEquals(0, operator());
        waitFor(() -> rch.getText().toString().equals("\u20B9 4000.75 :  RCH"));
    }

    @Test
    public void formIsClearedPickedAndWipedWhenTheScreenStops() {
        // A controller is kept so the test can drive pause and stop itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        showElectricity(controller.get());
        fill(2, MOBILE, "2200334455", "640.50", "1234");
        // Clear empties the consumer, mobile and amount fields and resets the operator.
        click(R.id.btnClear);
        assertEquals("", text(R.id.editConsumerNo));
        assertEquals("", text(R.id.editCustomerMobileNumber));
        assertEquals("", text(R.id.edtAmount));
        assertEquals(0, operator());

        click(R.id.txtDueDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is shown as 03.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/2026", text(R.id.txtDueDate));

        // A three-digit mobile fails the check, and fetch sets an error on that field instead of
        // sending.
        fill(2, "123", "2200334455", "640.50", "1234");
        click(R.id.btnFetchBill);
        assertEquals("Please enter valid mobile number", String.valueOf(field(R.id.editCustomerMobileNumber).getError()));
        // Pause only drops the field error and keeps the typed text. Stop wipes the form,
        // including the due date, and resets the operator.
        controller.pause();
        assertNull(field(R.id.editCustomerMobileNumber).getError());
        assertEquals("2200334455", text(R.id.editConsumerNo));
        controller.stop();
        assertEquals("", text(R.id.editConsumerNo));
        assertEquals("", text(R.id.editCustomerMobileNumber));
        assertEquals("", text(R.id.txtDueDate));
        assertEquals(0, operator());
    }

    @Test
    public void noConnectionShowsAToastInsteadOfARequest() {
        showElectricity(open(UserType.TYPE_F));
        // The network is removed after the screen has opened, so only the two taps meet it.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.btnFetchBill);
        assertEquals(ErrorMessages.NO_NETWORK_MESSAGE, ShadowToast.getTextOfLatestToast());
        click(R.id.btnPay);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(ErrorMessages.NO_NETWORK_MESSAGE, ShadowToast.getTextOfLatestToast());
        // with the form empty, either button would otherwise raise the operator alert
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void fieldsAreCheckedInOrder() {
        showElectricity(open(UserType.TYPE_F));
        // With no operator only the alert appears, and the mobile field gets no error, so checks
        // stop at the first failure.
        click(R.id.btnFetchBill);
        assertEquals("Please select operator", alertMessage());
        assertNull(field(R.id.editCustomerMobileNumber).getError());

        // Eleven digits fail just as three do. The consumer field gets no error because the check
        // stops at the mobile.
        fill(1, "98765432101", "12345", "", "");
        click(R.id.btnFetchBill);
        assertEquals("Please enter valid mobile number", String.valueOf(field(R.id.editCustomerMobileNumber).getError()));
        assertNull(field(R.id.editConsumerNo).getError());

        fill(1, MOBILE, "12345", "", "");
        click(R.id.btnFetchBill);
        assertEquals("Please enter valid consumer number", String.valueOf(field(R.id.editConsumerNo).getError()));

        // With the PIN and amount empty, Pay marks only the PIN, so the PIN is checked before the
        // amount.
        click(R.id.btnPay);
        assertEquals("Please enter valid pin", String.valueOf(field(R.id.edtMPin).getError()));
        assertNull(field(R.id.edtAmount).getError());

        // A whitespace-only amount counts as invalid once the PIN is filled.
        fill(1, MOBILE, "12345", " ", "1234");
        click(R.id.btnPay);
        assertEquals("Please enter valid amount", String.valueOf(field(R.id.edtAmount).getError()));
    }

    @Test
    public void confirmChoicesAndARefusedPayment() throws Exception {
        showElectricity(open(UserType.TYPE_F));
        locationOn();
        // PIN 9999 is refused by the server, and the balance stays 5250.75.
        fill(1, MOBILE, "1100223344", "1250", "9999");
        // btnClose only dismisses the dialog and keeps the form. btnNo dismisses and clears the
        // form and the operator.
        confirm().findViewById(R.id.btnClose).performClick();
        assertEquals("1100223344", text(R.id.editConsumerNo));
        assertEquals("1250", text(R.id.edtAmount));

        confirm().findViewById(R.id.btn_dialog).performClick();
        waitFor(() -> "Invalid recharge PIN.".equals(alertMessage()));
        assertEquals(5250.75, server.rchBalance(), 0.001);

        Dialog dialog = confirm();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", text(R.id.editConsumerNo));
        assertEquals("", text(R.id.edtAmount));
        assertEquals(0, operator());
    }

    @Test
    public void payNeedsLocationPermissionAndService() {
        showElectricity(open(UserType.TYPE_F));
        fill(1, MOBILE, "1100223344", "1250", "1234");
        click(R.id.btnPay);
        // Without permission, Pay asks for fine and coarse location with request code 1 and opens
        // no confirm dialog.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());

        LocationManager manager = locationOn();
        // With permission but both GPS and network providers off, Pay shows a toast with the
        // invalidPin text and still opens no dialog.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(R.id.btnPay);
        assertEquals(ErrorMessages.invalidPin, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
