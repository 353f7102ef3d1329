/*
 * An empty interface that data binding calls take as their component argument.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
