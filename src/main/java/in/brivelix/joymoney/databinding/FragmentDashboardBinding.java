/*
 * Passes the inflated root up to PlainBinding and adds no view fields, so child views are reached
 * from getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_dashboard.
 */
public class FragmentDashboardBinding extends PlainBinding {
    public FragmentDashboardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
