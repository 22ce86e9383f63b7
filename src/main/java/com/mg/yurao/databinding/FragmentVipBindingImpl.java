/*
 * Concrete binding for fragment_vip. A static table gives each of twenty-three views with ids a
 * slot from 1 to 23, and mapBindings fills a twenty-four-slot array by walking the root view. The
 * private constructor passes slots 1 to 23 to FragmentVipBinding and keeps slot 0, the outermost
 * RelativeLayout, in its own field. No variables or observable fields are declared, so the
 * binding's state is a single dirty flag. Construction and invalidateAll set it and schedule a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.mg.yurao.databinding;

import android.view.View;

import com.mg.yurao.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array and are not view ids. Slot 0 is reserved for the
        // root and has no entry here.
        sViewsWithIds.put(R.id.top_head, 1);
        sViewsWithIds.put(R.id.main_top_view, 2);
        sViewsWithIds.put(R.id.top_back_btn, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.center_info_view, 5);
        // The id iv_avatar lands in slot 6, which the constructor passes as the avatar argument.
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.time_tips_textview, 8);
        sViewsWithIds.put(R.id.vip_flag_first_view, 9);
        sViewsWithIds.put(R.id.open_btn_layout, 10);
        sViewsWithIds.put(R.id.open_vip_btn, 11);
        sViewsWithIds.put(R.id.vip_tips_textview, 12);
        sViewsWithIds.put(R.id.vip_flag_textview, 13);
        sViewsWithIds.put(R.id.vip_flag_end_view, 14);
        sViewsWithIds.put(R.id.pay_list_view, 15);
        sViewsWithIds.put(R.id.subtitle_title_textview, 16);
        sViewsWithIds.put(R.id.subtitle_flag_icon, 17);
        sViewsWithIds.put(R.id.voice_title_textview, 18);
        sViewsWithIds.put(R.id.voice_flag_icon, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
        sViewsWithIds.put(R.id.progressbar, 21);
        sViewsWithIds.put(R.id.vip_title_textview, 22);
        // For example, R.id.buy_btn maps to 23, the highest slot, and bindings[23] becomes the
        // buyBtn argument, the first in the constructor's list.
        sViewsWithIds.put(R.id.buy_btn, 23);
    }
    /**
     * All bits set means a rebind is pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds slot 0, the layout's outermost view. The base class has no field for it, so it is kept
     * here and is not visible to callers.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentVipBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 is one more than the highest slot, 23; a smaller count would leave no room for
        // buy_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameter list, not the slot numbers. Each
        // cast index must therefore be checked against the table above whenever either one
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the outermost view's tag, after which setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after every field, including rootLayout, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the same lock that hasPendingBindings and executeBindings
                // use, so no reader sees a half-written long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
