// Stand-in for the androidx.databinding runtime (the real one is not served by any registry here).
package androidx.databinding;

/** Empty in this app: no binding adapter needs an instance. */
public interface DataBindingComponent {
}
