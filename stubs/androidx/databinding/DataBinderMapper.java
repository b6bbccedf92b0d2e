// Stand-in for the data-binding runtime's layout-to-binding mapper, which no registry serves.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one hands unknown layouts on to. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding for a layout's root view, or null when the layout isn't this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
