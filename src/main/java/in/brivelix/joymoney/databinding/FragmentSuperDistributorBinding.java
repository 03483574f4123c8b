/*
 * Passes the inflated root up to PlainBinding and adds no view fields, so child views are reached
 * from getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_super_distributor.
 */
public class FragmentSuperDistributorBinding extends PlainBinding {
    public FragmentSuperDistributorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
