/*
 * Builds the web_activity binding around an included top_head_view header and keeps the header's
 * binding in step with this one. mapBindings fills a three-slot array: the root in slot 0, the
 * included binding in slot 1 and the settings FrameLayout in slot 2. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the header binding,
 * so the header is refreshed whenever this binding is. A change reported by the header arrives
 * through onFieldChange as local field 0 and sets bit 0x1 of mDirtyFlags, while invalidateAll sets
 * bit 0x2.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mg.yurao.R;

public class WebActivityBindingImpl extends WebActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the 3 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Records that the view in slot 0 includes a top_head_view layout, whose binding goes into
        // slot 1 rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"top_head_view"}, new int[] {1}, new int[] {R.layout.top_head_view});
        sViewsWithIds = new SparseIntArray();
        // settings is the FrameLayout below the header.
        sViewsWithIds.put(R.id.settings, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TopHeadViewBinding) bindings[1]
            );
        // The root RelativeLayout is kept only in this class; its tag is cleared before setRootTag
        // stores this binding on it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the header as contained in this binding, so a rebind the header requests is
        // routed through this one. This happens before invalidateAll, so the first rebind already
        // covers the header.
        setContainedBinding(this.topHeadView);
        setRootTag(root);
        invalidateAll();
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and leaves bit 0x1 for header changes.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full invalidation reaches both bindings.
        this.topHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (topHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        this.topHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onTopHeadChanged((TopHeadViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onTopHeadChanged(TopHeadViewBinding TopHead, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change of the header that this binding reacts to.
            case 0: {
                synchronized(this) {
                        // Returning true after setting the bit tells the base class a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after its flags are cleared the header's
        // pending bindings are run directly.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topHeadView);
    }
}
