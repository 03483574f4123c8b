/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_search_number_amoney_transfer_icici.
 */
public class ActivitySearchNumberAmoneyTransferIciciBinding extends PlainBinding {
    public ActivitySearchNumberAmoneyTransferIciciBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
