/*
 * Adds nothing to PlainBinding: there are no fields, and the constructor only hands the component
 * and root view up.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_cash_collection_report.
 */
public class ActivityCashCollectionReportBinding extends PlainBinding {
    public ActivityCashCollectionReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
