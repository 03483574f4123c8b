package com.lanbefen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extras tab page of the main screen for user types A and C.
 */
public class DefaultFragment extends Fragment {
    public DefaultFragment() {
    }
}
