/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_transfer.
 */
public class ActivityTransferBinding extends PlainBinding {
    public ActivityTransferBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
