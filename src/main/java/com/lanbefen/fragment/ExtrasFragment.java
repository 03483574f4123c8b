package com.lanbefen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Extras tab page of the main screen.
 */
public class ExtrasFragment extends Fragment {
    public ExtrasFragment() {
    }
}
