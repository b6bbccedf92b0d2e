// Stand-in for the data-binding runtime's binding component, which no registry serves.
package androidx.databinding;

public interface DataBindingComponent {
}
