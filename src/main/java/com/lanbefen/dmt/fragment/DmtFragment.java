package com.lanbefen.dmt.fragment;

import androidx.fragment.app.Fragment;

/**
 * DMT tab page of the main screen.
 */
public class DmtFragment extends Fragment {
    public DmtFragment() {
    }
}
