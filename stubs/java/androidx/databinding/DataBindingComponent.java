package androidx.databinding;

/** Stand-in for the Android data binding runtime: the component handed to bindings. */
public interface DataBindingComponent {
}
