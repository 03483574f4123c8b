package com.lanbefen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extras tab page of the main screen for user types G, H and I.
 */
public class BalanceTxExtrasFragment extends Fragment {
    public BalanceTxExtrasFragment() {
    }
}
