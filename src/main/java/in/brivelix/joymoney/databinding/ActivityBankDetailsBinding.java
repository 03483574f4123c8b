/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_bank_details.
 */
public class ActivityBankDetailsBinding extends PlainBinding {
    public ActivityBankDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
