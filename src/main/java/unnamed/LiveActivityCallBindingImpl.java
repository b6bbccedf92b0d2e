package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout live_activity_call, whose root carries the tag "layout/live_activity_call_0".
 */
public class LiveActivityCallBindingImpl extends ViewDataBinding {
    public LiveActivityCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
