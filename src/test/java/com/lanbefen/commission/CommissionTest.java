/*
 * Robolectric tests of the commission tab for a type F user. Both date fields start at today, pick
 * sets them through a DatePickerDialog, and submit fetches reports shown as an amount with a count
 * for each status. openCommission finds the CommissionFragment among the fragments the activity's
 * manager holds and stores its view in root. The view, text and pick helpers all read root, so
 * openCommission must run first in each test. Blank dates are rejected before any request goes
 * out, and server refusals and failures leave the totals empty.
 */
package com.lanbefen.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanbefen.AppTestBase;
import com.lanbefen.MainActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserType;

import in.brivelix.joymoney.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommissionTest extends AppTestBase {
    private View root;

    private void openCommission() {
        MainActivity activity = open(UserType.TYPE_F);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommissionFragment) root = f.getView();
        }
    }

    private TextView view(int id) {
        return root.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    /**
     * The month argument is zero-based as in DatePickerDialog, so 1 is shown as 02. Idling runs
     * any work the button posted before the field is read.
     */
    private void pick(int field, int year, int month, int day) {
        view(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsTheTotalsOfThePickedRange() throws Exception {
        openCommission();
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, text(R.id.fromDateInput));
        assertEquals(today, text(R.id.toDateInput));

        pick(R.id.fromDateInput, 2026, 0, 1);
        pick(R.id.toDateInput, 2026, 1, 28);
        assertEquals("01/01/2026", text(R.id.fromDateInput));
        assertEquals("28/02/2026", text(R.id.toDateInput));

        view(R.id.submitButton).performClick();
        // Success and discount are filled by separate replies, so the wait covers both before any
        // total is read.
        waitFor(() -> view(R.id.successText).length() > 0 && view(R.id.discountText).length() > 0);
        // Each total reads as Rs., the amount as a double's toString, and the count in brackets,
        // for example 2826.0 over 7 transactions.
        assertEquals("Rs. 2826.0 (7)", text(R.id.successText));
        assertEquals("Rs. 1269.0 (2)", text(R.id.processText));
        assertEquals("Rs. 489.0 (2)", text(R.id.failText));
        assertEquals("Rs. 60.28 (7)", text(R.id.discountText));
    }

    @Test
    public void blankDatesAreReportedFromFirstAndSendNothing() {
        openCommission();
        view(R.id.fromDateInput).setText("");
        view(R.id.toDateInput).setText(" ");
        view(R.id.submitButton).performClick();
        // From is checked first: with both fields blank, only the From message appears.
        assertEquals("Please enter valid From date", alertMessage());

        view(R.id.fromDateInput).setText("01/01/2026");
        // The refresh button runs the same checks as submit, and a whitespace-only To date fails
        // them.
        view(R.id.refreshButton).performClick();
        assertEquals("Please enter valid To date", alertMessage());
        // fetchReports opens its progress dialog before any request goes out
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog);
        }
    }

    @Test
    public void refusedAndFailedRepliesAreShown() throws Exception {
        openCommission();
        // An impossible day passes the blank check and goes to the server. Two toasts are awaited,
        // and the latest carries the refusal.
        view(R.id.fromDateInput).setText("31/02/2026");
        view(R.id.submitButton).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Invalid FromDate: use dd/MM/yyyy.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.successText));

        // With every request failing, each of the two reports raises its own generic-error alert,
        // so exactly two matching alerts are awaited among all shown dialogs.
        answerEveryRequestWith(500);
        view(R.id.fromDateInput).setText("01/01/2026");
        view(R.id.submitButton).performClick();
        // both reports say so
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && ErrorMessages.GENERIC_ERROR.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count() == 2);
        assertEquals("", text(R.id.successText));
    }
}
