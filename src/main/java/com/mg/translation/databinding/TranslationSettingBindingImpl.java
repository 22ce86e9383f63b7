/*
 * Binds the translation settings layout. Ten view ids are mapped to slots 1 to 10 of an 11-slot
 * array, with slot 0 being the RelativeLayout root, and the views are passed to
 * TranslationSettingBinding. There are no bound variables or observed fields, so executeBindings
 * only clears the dirty flag and never writes to a view. Construction ends with invalidateAll,
 * which schedules that empty rebind.
 */
package com.mg.translation.databinding;

import android.view.View;

import com.mg.translation.R;

public class TranslationSettingBindingImpl extends TranslationSettingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Despite its id, translation_setting_root_layout takes slot 1 and is cast to a
        // NestedScrollView. The actual root is slot 0.
        viewIds.put(R.id.translation_setting_root_layout, 1);
        viewIds.put(R.id.translation_setting_content_layout, 2);
        viewIds.put(R.id.translation_source_textview, 3);
        viewIds.put(R.id.translation_to_textview, 4);
        viewIds.put(R.id.one_line_view, 5);
        viewIds.put(R.id.subtitle_oneline_switch, 6);
        viewIds.put(R.id.speed_type_view, 7);
        viewIds.put(R.id.speed_type_textview, 8);
        viewIds.put(R.id.speed_auto_view, 9);
        viewIds.put(R.id.result_setting, 10);
    }

    public TranslationSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 11 equals the ten mapped ids plus the root slot. Adding an id to the table
        // without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private TranslationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slots are picked out of order. For
        // example, the first argument is one_line_view from slot 5 and the second is
        // result_setting from slot 10. In this layout, speed_auto_view (slot 9) is a TextView and
        // subtitle_oneline_switch (slot 6) is a Switch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is slot 0. Clearing its layout tag and then calling setRootTag leaves the
        // root pointing at this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing. Any variable id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyBits = 0L;
        }
    }

    // dirty flag
    private  long dirtyBits = -1L;
}
