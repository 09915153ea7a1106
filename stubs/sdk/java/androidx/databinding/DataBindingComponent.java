// Stands in for the unserved androidx data-binding runtime (normally generated into the app).
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings. The app declares none, so it has no getters; it is
 * passed through to every binding (null by default).
 */
public interface DataBindingComponent {
}
