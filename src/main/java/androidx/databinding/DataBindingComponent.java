package androidx.databinding;

/**
 * Holder of binding adapters for generated bindings; this app's bindings use none.
 */
public interface DataBindingComponent {
}
