package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c0_2;
import androidx.databinding.l_2;

import com.mg.yurao.R;

public class UserInfoBinding extends InviteFragmentBinding  {

@androidx.annotation.p0_2
private static final c0_2.i_2 sIncludes = null;
@androidx.annotation.p0_2
private static final SparseIntArray sViewsWithIds;
static {
    // Ids map to slots 1 through 9 of the bindings array. Slot 0 is the RelativeLayout root, so
    // ten slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1        );
    sViewsWithIds.put(R.id.back_btn, 2            );
    sViewsWithIds.put(R.id.inputInviteTextview, 3 );
    sViewsWithIds.put(R.id.invate_tops_textview, 4);
    sViewsWithIds.put(R.id.count_view, 5          );
    sViewsWithIds.put(R.id.userinfo_kaivip_textview, 6);
    sViewsWithIds.put(R.id.count_textview, 7      );
    sViewsWithIds.put(R.id.userinfo_invite_textview, 8);
    sViewsWithIds.put(R.id.userinfo_loginout_button, 9);
}
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.n0_2
    private final RelativeLayout mboundView0;

    public UserInfoBinding(@androidx.annotation.p0_2 l_2 bindingComponent, @androidx.annotation.n0_2 View root) {
        this(bindingComponent, root, c0_2.b0(bindingComponent, root, 10, sIncludes,                sViewsWithIds));
    }
    private UserInfoBinding(l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[2] comes
        // first. Changing a slot number here binds that field to another view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (Button) bindings[9]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        F0(root);
        Y();
    }
    /**
     * This layout binds no variables, so every variable id is accepted.
     */
    @Override
    public boolean Y0(int variableId, @androidx.annotation.p0_2 Object variable) {
        // Returning true reports any variable as set, even ones this layout never uses.
        return true;
    }

    @Override
    protected boolean d0(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean W() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a refresh is pending.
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
