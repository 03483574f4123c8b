/*
 * Wraps the layout's root in a PlainBinding and resolves two section containers and one button
 * once, in the constructor, exposing them as final fields.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import in.brivelix.joymoney.R;

/**
 * Binding of layout/activity_electricity: the fetch and bill-detail sections and the fetch button.
 */
public class ActivityElectricityBinding extends PlainBinding {
    public final LinearLayout layFetchBill;
    public final LinearLayout layBillDetails;
    public final Button btnFetchBill;

    public ActivityElectricityBinding(DataBindingComponent component, View root) {
        super(component, root);
        // These lookups run after super() has tagged the root; an id absent from this layout
        // leaves its field null.
        layFetchBill = root.findViewById(R.id.layFetchBill);
        layBillDetails = root.findViewById(R.id.layBillDetails);
        btnFetchBill = root.findViewById(R.id.btnFetchBill);
    }
}
