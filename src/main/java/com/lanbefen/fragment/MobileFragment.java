package com.lanbefen.fragment;

import androidx.fragment.app.Fragment;

/**
 * Mobile tab page of the main screen.
 */
public class MobileFragment extends Fragment {
    public MobileFragment() {
    }
}
