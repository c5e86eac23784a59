package androidx.databinding;

/**
 * Declares no members, because the app has no instance binding adapters; the bindings only pass
 * it along.
 */
public interface DataBindingComponent {
}
