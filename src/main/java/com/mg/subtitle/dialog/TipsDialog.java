/*
 * Prompt on the shared activity_common_dialog layout whose button texts depend on the type passed
 * in. onCreate inflates the binding, sets a default message and wires both buttons. setTips can
 * override the message only after onCreate, because binding is null until then.
 */
package com.mg.subtitle.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mg.subtitle.module.userinfo.UserActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.CommonDialogBinding;

/**
 * Two-action prompt. Type 2 selects one set of texts and any other type selects the other.
 * comfirmTextview confirms and cancelTextview cancels.
 */
public class TipsDialog extends AlertDialog {

    private CommonDialogBinding binding;
    private final Context context;
    private TipsDialog.OnActionListener listener;
    /**
     * Only the value 2 is tested, in onCreate; both type and listener are fixed at construction.
     */
    private int type;

    public TipsDialog(@NonNull Context context, int type,int themeResId,TipsDialog.OnActionListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener=listener;
        this.type=type;
    }
    private void onConfirmClick(View view) {
        // Without a listener, the confirm button opens UserActivity and leaves the dialog showing;
        // with one, it runs the listener and then dismisses.
        if(listener==null){
            context.startActivity(new Intent(context,UserActivity.class));
            return;
        }

        listener.onAction();
        dismiss();
    }
    private void onCancelClick(View view) {
        dismiss();
    }

    public interface OnActionListener{
        void onAction();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.activity_common_dialog, null, true);

        setContentView(binding.getRoot());
        // Default text for tipTextview. setTips replaces it.
        binding.tipTextview.setText(context.getString(R.string.translation_new_expire_tips));
        if(type==2){
            // Type 2 pairs the plain cancel text with the buy label; the other branch uses the
            // task-tip and open-VIP labels.
            binding.cancelTextview.setText(R.string.cancel);
            binding.comfirmTextview.setText(R.string.vip_buy_hour_str);
        }else {
            binding.cancelTextview.setText(R.string.translation_new_task_tips);
            binding.comfirmTextview.setText(R.string.mine_vip_open_str);
        }
        binding.comfirmTextview.setOnClickListener(this::onConfirmClick);
        binding.cancelTextview.setOnClickListener(this::onCancelClick);
    }

    /**
     * Requires show() to have triggered onCreate first, since binding is assigned there.
     */
    public void setTips(String str) {
        binding.tipTextview.setText(str);
    }
}
