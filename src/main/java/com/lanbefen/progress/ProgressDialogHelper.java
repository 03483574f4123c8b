/*
 * Holds one ProgressDialog, built once per helper and tied to the activity passed in, so repeated
 * show and dismiss calls reuse the same dialog.
 */
package com.lanbefen.progress;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Shows and closes one "Please wait..." progress dialog.
 */
public class ProgressDialogHelper {
    private final ProgressDialog dialog;

    public ProgressDialogHelper(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
