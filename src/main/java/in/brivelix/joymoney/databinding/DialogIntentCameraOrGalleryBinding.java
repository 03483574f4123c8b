/*
 * Declares only a constructor that delegates to PlainBinding, so child views must be found through
 * getRoot().
 */
package in.brivelix.joymoney.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_intent_camera_or_gallery.
 */
public class DialogIntentCameraOrGalleryBinding extends PlainBinding {
    public DialogIntentCameraOrGalleryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
