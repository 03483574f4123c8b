/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_change_password.
 */
public class ActivityChangePasswordBinding extends PlainBinding {
    public ActivityChangePasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
