/*
 * Dialog for renaming a TranslateClassifyVO. onCreate inflates the layout, puts the item's current
 * name in the text field and wires the two buttons. Confirm writes the edited text back into that
 * same object and passes it to the EditorListener. The item must come from the three-argument
 * constructor, because onCreate reads its name without a null check.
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

import com.mg.base.vo.TranslateClassifyVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryNameEditorDialogBinding;

public class HistoryNameEditorDialog extends Dialog {

    private HistoryNameEditorDialogBinding binding;
    private EditorListener listener;
    private Context context;
    private TranslateClassifyVO classifyVO;

    public HistoryNameEditorDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        String name = binding.titleEditText.getText().toString();
        // An unchanged name only shows a tip and leaves the dialog open. The comparison is exact,
        // so a name that differs only by trailing spaces counts as changed.
        if (name.equals(classifyVO.getName())) {
            Toast.makeText(context, context.getString(R.string.history_update_tips_str), Toast.LENGTH_SHORT).show();
        } else {
            // With no listener set, the name is not written and the dialog stays open, so call
            // setListener before the user can confirm.
            if (listener != null) {
                // The caller's own object is changed here, so any reference it holds sees the new
                // name even before editor runs.
                classifyVO.setName(name);
                listener.editor(classifyVO);
                dismiss();
            }
        }
    }

    public void setListener(EditorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.history_name_editor_dialog, null, false);
        setContentView(binding.getRoot());
        String name = classifyVO.getName();
        binding.titleEditText.setText(name);
        // Moves the cursor after the existing text. This is skipped for a null or empty name.
        if (!TextUtils.isEmpty(name)) {
            binding.titleEditText.setSelection(name.length());
        }

        //取消
        binding.cancelTextView.setOnClickListener(this::onCancelClick);
        //确认提示
        binding.confirmTextView.setOnClickListener(this::onConfirmClick);
    }


    /**
     * This is the only constructor that supplies the item to edit; the one-argument constructor
     * leaves classifyVO null.
     */
    public HistoryNameEditorDialog(@NonNull Context context, TranslateClassifyVO classifyVO, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.classifyVO = classifyVO;
    }

    public interface EditorListener {
        void editor(TranslateClassifyVO classify);
    }


}
