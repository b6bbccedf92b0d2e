// Stand-in for the data-binding runtime's base binding, which no registry serves.
package androidx.databinding;

import android.view.View;

import unnamed.hc;

public abstract class ViewDataBinding {
    public final hc bindingComponent;
    public final View root;

    protected ViewDataBinding(hc bindingComponent, View root) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }
}
