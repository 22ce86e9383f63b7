/*
 * Dialog for editing the source and translated text of one TranslateResultVO. onCreate fills two
 * edit fields from the record. Save compares the fields with the record; when something changed
 * and a listener is set, it writes the new text into that same record, hands it to OnSaveListener
 * and closes.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.base.vo.TranslateResultVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryEditorDialogBinding;

public class HistoryEditorDialog extends Dialog {


    private Context context;
    private TranslateResultVO translateResult;
    private HistoryEditorDialogBinding binding;

    private OnSaveListener listener;

    public HistoryEditorDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * onCreate and save both read translateResult, so this constructor is the one that gives the
     * dialog a record to edit.
     */
    public HistoryEditorDialog(@NonNull Context context, TranslateResultVO translateResult, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.translateResult = translateResult;
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * If both fields still equal the record, a hint toast shows and the dialog stays open;
     * changing either field is enough to save.
     */
    private void onSaveClick(View view) {
        String sourceText = binding.sourceEditText.getText().toString();
        String translateText = binding.translateEditText.getText().toString();

        if (translateResult.getFromContent().equals(sourceText) && translateResult.getToContent().equals(translateText)) {
            Toast.makeText(context, context.getString(R.string.history_update_tips_str), Toast.LENGTH_SHORT).show();
            return;
        }

        // The record is changed in place before the callback, so the caller receives the same
        // object it passed in. Without a listener nothing is written and the dialog stays open.
        if (listener != null) {
            translateResult.setFromContent(sourceText);
            translateResult.setToContent(translateText);
            listener.onSave(translateResult);

            dismiss();
        }

    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.history_editor_dialog, null, false);

        setContentView(binding.getRoot());

        String fromContent = translateResult.getFromContent();
        binding.sourceEditText.setText(fromContent);
        // Moves the cursor to the end of the prefilled text; this is skipped for empty text, where
        // position 0 is already the end.
        if (!TextUtils.isEmpty(fromContent)) {
            binding.sourceEditText.setSelection(fromContent.length());
        }

        String toContent = translateResult.getToContent();
        binding.translateEditText.setText(toContent);
        if (!TextUtils.isEmpty(toContent)) {
            binding.translateEditText.setSelection(toContent.length());
        }

        binding.cancelTextView.setOnClickListener(view -> onCancelClick(view));
        binding.confirmTextView.setOnClickListener(view -> onSaveClick(view));
    }

    public interface OnSaveListener {
        void onSave(TranslateResultVO result);
    }
}
