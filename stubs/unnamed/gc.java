// Stand-in for the data-binding runtime's layout-to-binding mapper, which no registry serves.
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class gc {
    /** The mappers this one hands unknown layouts on to. */
    public abstract List<gc> a();

    /** The binding for a layout's root view, or null when the layout isn't this mapper's. */
    public abstract ViewDataBinding b(hc bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views, or null. */
    public abstract ViewDataBinding c(hc bindingComponent, View[] views, int layoutId);
}
