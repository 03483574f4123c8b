/*
 * Adds nothing to PlainBinding: there are no fields, and the constructor only hands the component
 * and root view up.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_search_number2.
 */
public class ActivitySearchNumber2Binding extends PlainBinding {
    public ActivitySearchNumber2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
