/*
 * Inflates activity_user_profile through DataBindingUtil, which also sets it as the content view;
 * the returned binding is discarded, so onCreate sets up nothing beyond the layout.
 */
package com.lanbefen.userProfile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.brivelix.joymoney.R;

/**
 * User profile screen opened from the drawer.
 */
public class UserProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
    }
}
