/*
 * Provides the concrete WebFragmentBinding for a layout holding an X5WebView, an error panel with
 * a refresh control, and a ProgressBar. The constructor maps the tree into six slots and passes
 * them to the base class. It then clears webContainer's tag, attaches this binding to the root and
 * marks itself dirty. With nothing bound, rebinds only reset mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.mg.subtitle.web.base.X5WebView;
import com.mg.yurao.R;

public class WebViewBinding extends WebFragmentBinding  {

@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // webview goes to slot 1 and my_progress to slot 5. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1     );
    sViewsWithIds.put(R.id.net_error_layout, 2);
    sViewsWithIds.put(R.id.image_error, 3 );
    sViewsWithIds.put(R.id.refresh_btn, 4 );
    sViewsWithIds.put(R.id.my_progress, 5 );
}
    private long mDirtyFlags = -1L;

    public WebViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,                sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WebFragmentBinding's order: slot 3 as ImageView, slot 5 as ProgressBar,
        // slots 2 and 0 as RelativeLayout, slot 4 as TextView, and slot 1 as X5WebView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (ProgressBar) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[0], (X5WebView) bindings[1]
                );
        // webContainer is a base-class field. Its tag is cleared before setRootTag(root) records
        // this binding on the root.
        webContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * This layout binds no variables, so every variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so no change is ever reported.
        return false;
    }

    /**
     * Reports whether anything is dirty. executeBindings() is the only method here that sets the flags back to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Lets the library schedule executeBindings, which clears the flags.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that hasPendingBindings() reads, so hasPendingBindings() never sees a half-written long.
            mDirtyFlags = 0L;
        }

    }

}
