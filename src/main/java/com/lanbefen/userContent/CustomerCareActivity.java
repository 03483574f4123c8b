/*
 * Inflates activity_customer_care through DataBindingUtil, which also sets it as the content view;
 * the returned binding is discarded, so onCreate sets up nothing beyond the layout.
 */
package com.lanbefen.userContent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.brivelix.joymoney.R;

/**
 * Customer care screen opened from the drawer.
 */
public class CustomerCareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_customer_care);
    }
}
