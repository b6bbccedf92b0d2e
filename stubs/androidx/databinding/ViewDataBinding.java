// Stand-in for the data-binding runtime's base binding, which no registry serves.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final DataBindingComponent bindingComponent;
    public final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }
}
