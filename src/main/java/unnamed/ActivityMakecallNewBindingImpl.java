package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout activity_makecall_new, whose root carries the tag "layout/activity_makecall_new_0".
 */
public class ActivityMakecallNewBindingImpl extends ViewDataBinding {
    public ActivityMakecallNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
