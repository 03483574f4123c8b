/*
 * Holds no view references; the constructor forwards the component and root to PlainBinding, which
 * tags the root.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_bal_rev_req_report.
 */
public class ActivityBalRevReqReportBinding extends PlainBinding {
    public ActivityBalRevReqReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
