/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_reverse_request.
 */
public class ActivityReverseRequestBinding extends PlainBinding {
    public ActivityReverseRequestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
