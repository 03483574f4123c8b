/*
 * Holds no view references; the constructor forwards the component and root to PlainBinding, which
 * tags the root.
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_wallet_to_wallet_transfer.
 */
public class ActivityWalletToWalletTransferBinding extends PlainBinding {
    public ActivityWalletToWalletTransferBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
