/*
 * Stand-in for androidx.databinding.DataBinderMapper: the table from a layout id to the binding
 * class that the data binding compiler would have generated. The app supplies it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding for the layout inflated at view, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
