/*
 * Dialog listener whose confirm opens WebActivity, titled with vip_new_kefu_str, on a fixed page;
 * cancel does nothing.
 */
package com.mg.subtitle.module.speed;

import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;

class KefuCallback implements CommonDialog.CommonDialogListener {
    final SpeedFragment speedFragment;

    KefuCallback(SpeedFragment speedFragment) {
        this.speedFragment = speedFragment;
    }

    @Override
    public void onConfirm() {
        // requireContext throws unless the fragment is attached when confirm fires.
        WebActivity.start(speedFragment.requireContext(), speedFragment.requireContext().getString(R.string.vip_new_kefu_str), "https://work.weixin.qq.com/kfid/KEFU_ID_PLACEHOLDER");
    }

    @Override
    public void onCancel() {

    }
}
