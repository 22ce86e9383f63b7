/*
 * Bottom sheet offering edit and delete for a history entry. onCreate inflates the layout,
 * attaches the icon handlers and then sizes the window. Each icon forwards to the optional
 * ActionListener before dismissing.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.utils.ScreenUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BottomHistoryLayoutBinding;

/**
 * Full-width bottom sheet with close, delete and edit icons. The edit icon triggers onEdit and the
 * delete icon triggers onDelete.
 */
public class BottomHistoryDialog extends Dialog {

    public interface ActionListener {

        void onEdit();

        void onDelete();
    }

    private Context context;
    private BottomHistoryLayoutBinding binding;
    private ActionListener listener;

    public BottomHistoryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BottomHistoryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, and the sheet closes even when no listener is set;
     * onEditClick behaves the same way.
     */
    private void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDelete();
        }

        dismiss();
    }


    private void onEditClick(View view) {
        if (listener != null) {
            listener.onEdit();
        }


        dismiss();
    }

    /**
     * Needs binding, which exists only after onCreate has inflated it, so calling this earlier
     * fails on a null binding.
     */
    public void bindClickListeners() {
        binding.closeImage.setOnClickListener(view -> onCancelClick(view));
        binding.deleteImage.setOnClickListener(view -> onDeleteClick(view));
        binding.editorImage.setOnClickListener(view -> onEditClick(view));
    }

    /**
     * Stretches the window to the full screen width and pins it to the bottom. Back and outside
     * touches close it, and the transparent window background leaves only the layout's own drawing
     * visible.
     */
    public void configureWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(attributes);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Can be set before or after show, because the click handlers read the field only when an icon
     * is tapped.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_history_layout, null, false);

        setContentView(binding.getRoot());

        // Handlers are attached only after binding has been created above.
        bindClickListeners();
        configureWindow();
    }
}
