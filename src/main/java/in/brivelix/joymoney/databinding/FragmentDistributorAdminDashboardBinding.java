/*
 * Adds nothing to PlainBinding: there are no fields, and the constructor only hands the component
 * and root view up.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_distributor_admin_dashboard.
 */
public class FragmentDistributorAdminDashboardBinding extends PlainBinding {
    public FragmentDistributorAdminDashboardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
