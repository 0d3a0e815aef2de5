// Stand-in for the androidx data-binding runtime's androidx.databinding.DataBinderMapper (the runtime is
// not served by any registry here): turns a layout id (or root tag) into the binding class of a module.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Other mappers that this one needs (for layouts of the libraries it depends on). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
