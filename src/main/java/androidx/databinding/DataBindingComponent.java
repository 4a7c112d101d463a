package androidx.databinding;

/**
 * The binding component of this app. All binding adapters are static functions (the file facade
 * ViewBindingAdapterKt), so the component declares no getters.
 */
public interface DataBindingComponent {
}
