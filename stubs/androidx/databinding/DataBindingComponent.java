// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime).
// The project declares no instance binding adapters, so the component carries no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
