/*
 * Holds no view references; the constructor forwards the component and root to PlainBinding, which
 * tags the root.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_auto_complaint.
 */
public class DialogAutoComplaintBinding extends PlainBinding {
    public DialogAutoComplaintBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
