/*
 * Wraps the layout's root in a PlainBinding and resolves eight views once, in the constructor: two
 * date inputs, the submit and refresh buttons, and four report texts.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.brivelix.joymoney.R;

/**
 * Binding of layout/fragment_roffer_commission: the date fields, buttons and report texts.
 */
public class FragmentRofferCommissionBinding extends PlainBinding {
    /**
     * All eight fields are final and set only in the constructor, so they always refer to views
     * under this binding's root.
     */
    public final EditText fromDateInput;
    public final EditText toDateInput;
    public final Button submitButton;
    public final Button refreshButton;
    public final TextView successText;
    public final TextView processText;
    public final TextView failText;
    public final TextView discountText;

    public FragmentRofferCommissionBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById searches the whole subtree under root; any id missing from this layout
        // leaves its field null rather than failing here.
        fromDateInput = root.findViewById(R.id.fromDateInput);
        toDateInput = root.findViewById(R.id.toDateInput);
        submitButton = root.findViewById(R.id.submitButton);
        refreshButton = root.findViewById(R.id.refreshButton);
        successText = root.findViewById(R.id.successText);
        processText = root.findViewById(R.id.processText);
        failText = root.findViewById(R.id.failText);
        discountText = root.findViewById(R.id.discountText);
    }
}
