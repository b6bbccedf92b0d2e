// Stand-in for the data-binding base adapters' mapper, which no registry serves. It owns no
// layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.gc;
import unnamed.hc;

public class DataBinderMapperImpl extends gc {
    @Override
    public List<gc> a() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding b(hc bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(hc bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
