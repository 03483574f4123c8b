/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_purchase_report.
 */
public class ActivityPurchaseReportBinding extends PlainBinding {
    public ActivityPurchaseReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
