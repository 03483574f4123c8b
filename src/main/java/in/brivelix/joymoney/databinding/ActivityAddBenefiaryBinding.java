/*
 * Holds no view references; the constructor forwards the component and root to PlainBinding, which
 * tags the root.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_add_benefiary.
 */
public class ActivityAddBenefiaryBinding extends PlainBinding {
    public ActivityAddBenefiaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
