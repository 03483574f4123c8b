/*
 * Passes the inflated root up to PlainBinding and adds no view fields, so child views are reached
 * from getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/adapter_bank_details.
 */
public class AdapterBankDetailsBinding extends PlainBinding {
    public AdapterBankDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
