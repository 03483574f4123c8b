/*
 * Builds and shows a one-button alert on the given activity, titled Error, Success or not at all.
 * The OK button has no listener, so tapping it only dismisses the dialog.
 */
package com.lanbefen.alert;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a message in an alert with an OK button that closes it.
 */
public class AlertHelper {
    private final Activity activity;

    public AlertHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        // A null title leaves the dialog untitled.
        alert(null, message);
    }

    public void showError(String message) {
        alert("Error", message);
    }

    public void showSuccess(String message) {
        alert("Success", message);
    }

    private void alert(String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
