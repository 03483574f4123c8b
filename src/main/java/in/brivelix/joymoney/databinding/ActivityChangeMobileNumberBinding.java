/*
 * Holds no view references; the constructor forwards the component and root to PlainBinding, which
 * tags the root.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_change_mobile_number.
 */
public class ActivityChangeMobileNumberBinding extends PlainBinding {
    public ActivityChangeMobileNumberBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
