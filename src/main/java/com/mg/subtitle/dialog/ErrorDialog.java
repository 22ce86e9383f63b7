/*
 * Error prompt built on the shared activity_common_dialog layout. onCreate fills its three texts
 * from resources and binds the two buttons. The callback sits in a field that is read only at
 * click time, so it may be set before or after show.
 */
package com.mg.subtitle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.AppUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.CommonDialogBinding;

/**
 * Error prompt. comfirmTextview opens the app named by AppConstants.appPackageName, and cancelTextview runs
 * the optional callback. Both close the dialog.
 */
public class ErrorDialog extends Dialog {
    private ErrorDialog.OnGetListener listener;
    private CommonDialogBinding binding;
    private final Context context;

    public ErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    private void onDownloadClick(View v) {
        // The target package is read from AppConstants at click time, and the dialog closes after
        // the launch attempt.
        AppUtils.openApp(context,AppConstants.appPackageName);

        dismiss();
    }
    private void onGetClick(View v) {
        // With no callback set, this button only closes the dialog.
        if(listener!=null){
            listener.get();
        }
        dismiss();
    }
    /**
     * Invoked from the click handler on the UI thread, before dismiss.
     */
    public interface OnGetListener{
        void get();
    }

    public void setCallback(ErrorDialog.OnGetListener listener) {
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.activity_common_dialog, null, true);

        setContentView(binding.getRoot());
        // comfirmTextview carries the download label and cancelTextview the get label, matching
        // onDownloadClick and onGetClick.
        binding.tipTextview.setText(context.getString(R.string.info_error_content));
        binding.cancelTextview.setText(context.getString(R.string.main_get_str));
        binding.comfirmTextview.setText(context.getString(R.string.download_title_str));
        binding.comfirmTextview.setOnClickListener(this::onDownloadClick);
        binding.cancelTextview.setOnClickListener(this::onGetClick);
    }
}
