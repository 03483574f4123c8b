/*
 * Shows the bank details screen by inflating its layout through data binding when the activity is
 * created.
 */
package com.lanbefen.bankDetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.brivelix.joymoney.R;

/**
 * Bank accounts screen opened from the drawer.
 */
public class BankDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is discarded, so no views are bound from code.
        DataBindingUtil.setContentView(this, R.layout.activity_bank_details);
    }
}
