/*
 * Shows the help screen by inflating its layout when the activity is created; it holds no state
 * and runs no logic.
 */
package com.lanbefen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.brivelix.joymoney.R;

/**
 * Help screen opened from the drawer.
 */
public class HelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
