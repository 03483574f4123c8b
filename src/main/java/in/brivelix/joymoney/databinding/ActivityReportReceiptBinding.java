/*
 * Adds nothing to PlainBinding: there are no fields, and the constructor only hands the component
 * and root view up.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_report_receipt.
 */
public class ActivityReportReceiptBinding extends PlainBinding {
    public ActivityReportReceiptBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
