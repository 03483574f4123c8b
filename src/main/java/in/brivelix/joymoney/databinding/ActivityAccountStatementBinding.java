/*
 * Passes the inflated root up to PlainBinding and adds no view fields, so child views are reached
 * from getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_account_statement.
 */
public class ActivityAccountStatementBinding extends PlainBinding {
    public ActivityAccountStatementBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
