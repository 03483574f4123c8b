package com.lanbefen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extras tab page of the main screen for user type E.
 */
public class ExtrasFragmentAlt extends Fragment {
    public ExtrasFragmentAlt() {
    }
}
