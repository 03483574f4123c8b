package com.lanbefen.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.brivelix.joymoney.R;

/**
 * Home screen opened from the drawer; an activity despite its name.
 */
public class HomeFragment extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.fragment_home);
    }
}
