/*
 * Holds no view references; the constructor forwards the component and root to PlainBinding, which
 * tags the root.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/recharge_dialog_custom.
 */
public class RechargeDialogCustomBinding extends PlainBinding {
    public RechargeDialogCustomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
