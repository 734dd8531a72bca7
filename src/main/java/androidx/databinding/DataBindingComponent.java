package androidx.databinding;

/** The component handed to the bindings; this app's binding adapters are all static. */
public interface DataBindingComponent {
}
