package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c0_2;
import androidx.databinding.l_2;

import com.mg.subtitle.web.base.X5WebView;
import com.mg.yurao.R;

public class WebViewBinding extends WebFragmentBinding  {

@androidx.annotation.p0_2
private static final c0_2.i_2 sIncludes = null;
@androidx.annotation.p0_2
private static final SparseIntArray sViewsWithIds;
static {
    // Slots 1 to 5, with slot 0 as the root RelativeLayout passed to the superclass, hence six
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1     );
    sViewsWithIds.put(R.id.net_error_layout, 2);
    sViewsWithIds.put(R.id.image_error, 3 );
    sViewsWithIds.put(R.id.refresh_btn, 4 );
    sViewsWithIds.put(R.id.my_progress, 5 );
}
    private long mDirtyFlags = -1L;

    public WebViewBinding(@androidx.annotation.p0_2 l_2 bindingComponent, @androidx.annotation.n0_2 View root) {
        this(bindingComponent, root, c0_2.b0(bindingComponent, root, 6, sIncludes,                sViewsWithIds));
    }
    private WebViewBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (ProgressBar) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[0], (X5WebView) bindings[1]
                );
        webContainer.setTag(null);
        F0(root);
        Y();
    }
    /**
     * This layout binds no variables, so every variable id is accepted.
     */
    @Override
    public boolean Y0(int variableId, @androidx.annotation.p0_2 Object variable) {
        return true;
    }

    @Override
    protected boolean d0(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Reports whether anything is dirty. p() is the only method here that sets the flags back to
     * zero.
     */
    @Override
    public boolean W() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void Y() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    @Override
    protected void p() {
        synchronized (this) {
            // Reset under the same lock that W() reads, so W() never sees a half-written long.
            mDirtyFlags = 0L;
        }

    }

}
