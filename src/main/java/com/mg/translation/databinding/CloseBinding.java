package com.mg.translation.databinding;

import android.view.View;


/**
 * Binding for R.layout.translation_close_view (the close target); CloseBindingImpl builds it. It
 * maps no views.
 */
public abstract class CloseBinding extends FixedViewsBinding {

    protected CloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
