package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c0_2;
import androidx.databinding.l_2;

import com.mg.yurao.R;

public class ContrastItemBindingImpl extends ContrastItemBinding  {

@androidx.annotation.p0_2
private static final c0_2.i_2 sIncludes = null;
@androidx.annotation.p0_2
private static final SparseIntArray sViewsWithIds;
static {
    // Slots 1 to 5, with slot 0 as the ConstraintLayout root stored as contentLayout, so six slots
    // are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1         );
    sViewsWithIds.put(R.id.tv_title, 2        );
    sViewsWithIds.put(R.id.tv_dest, 3         );
    sViewsWithIds.put(R.id.iv_arrow_right, 4  );
    sViewsWithIds.put(R.id.bottm_sapce, 5     );
}
    private long mDirtyFlags = -1L;

    public ContrastItemBindingImpl(@androidx.annotation.p0_2 l_2 bindingComponent, @androidx.annotation.n0_2 View root) {
        this(bindingComponent, root, c0_2.b0(bindingComponent, root, 6, sIncludes,                sViewsWithIds));
    }
    private ContrastItemBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view at that slot. A mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]
                );
        // Clears the tag on the root, which is contentLayout here.
        contentLayout.setTag(null);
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

        // 0 was passed to super and d0 always reports no change, so no field change marks this
        // binding dirty through d0.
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
