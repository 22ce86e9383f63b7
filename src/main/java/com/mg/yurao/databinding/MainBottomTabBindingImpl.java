package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c0_2;
import androidx.databinding.l_2;

import com.mg.yurao.R;

public class MainBottomTabBindingImpl extends MainBottomTabBinding  {

@androidx.annotation.p0_2
private static final c0_2.i_2 sIncludes = null;
@androidx.annotation.p0_2
private static final SparseIntArray sViewsWithIds;
static {
    // Only the icon and title are mapped, to slots 1 and 2. Slot 0 is the root, so three slots are
    // requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1        );
    sViewsWithIds.put(R.id.tv_title, 2    );
}
    /**
     * -1 sets all 64 bits, and W() treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.n0_2
    private final LinearLayout mboundView0;

    public MainBottomTabBindingImpl(@androidx.annotation.p0_2 l_2 bindingComponent, @androidx.annotation.n0_2 View root) {
        this(bindingComponent, root, c0_2.b0(bindingComponent, root, 3, sIncludes,                sViewsWithIds));
    }
    private MainBottomTabBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // bindings[0] is not passed up. The superclass exposes only the icon and the label, so the
        // root is kept in mboundView0 here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared before F0(root) is called.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0L;
        }

    }

}
