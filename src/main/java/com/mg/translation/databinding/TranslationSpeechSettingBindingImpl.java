/*
 * Binds translation_speech_setting_view. Seven view ids are mapped to slots 1 to 7 of an 8-slot
 * array, with slot 0 as the RelativeLayout root, and the views are given to
 * TranslationSpeechSettingBinding in its parameter order. The layout has no variables and no
 * observed fields, so its dirty flag only tracks the one scheduled rebind, which changes no view.
 */
package com.mg.translation.databinding;

import android.view.View;

import com.mg.translation.R;

public class TranslationSpeechSettingBindingImpl extends TranslationSpeechSettingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // The id queque_spanner fills slot 6, which becomes queueSpanner, and rate_spanner fills
        // slot 7, which becomes rateSpanner.
        viewIds.put(R.id.translation_setting_root_layout, 1);
        viewIds.put(R.id.title_layout, 2);
        viewIds.put(R.id.close_btn, 3);
        viewIds.put(R.id.speed_auto_view, 4);
        viewIds.put(R.id.speed_auto_switch, 5);
        viewIds.put(R.id.queque_spanner, 6);
        viewIds.put(R.id.rate_spanner, 7);
    }

    public TranslationSpeechSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private TranslationSpeechSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the superclass order of close, queue, rate, root, switch, auto row, title
        // and container. That gives 3, 6, 7, 0, 5, 4, 2 and 1. For example, speedAutoSwitch is
        // slot 5 and speedAutoView is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Switch) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the layout tag on the slot 0 root, then records this binding on the root view.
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
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions, so it only resets the dirty flag.
            dirtyBits = 0L;
        }
    }

    // dirty flag
    private  long dirtyBits = -1L;
}
