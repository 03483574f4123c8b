package com.lanbefen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Balance transfer tab page of the main screen.
 */
public class BalanceTxFragment extends Fragment {
    public BalanceTxFragment() {
    }
}
