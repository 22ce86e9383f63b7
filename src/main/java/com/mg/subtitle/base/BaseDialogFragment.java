/*
 * Supplies a DialogFragment whose dialog drops show, dismiss and cancel listeners passed to its
 * setters. onCreateDialog builds it with the fragment's context and theme.
 */
package com.mg.subtitle.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Each override of setOnShowListener, setOnDismissListener and setOnCancelListener discards
     * its argument, so a listener registered through them never runs.
     */
    private class NoListenerDialog extends Dialog {

        public NoListenerDialog(@NonNull Context context) {
            super(context);
        }

        public NoListenerDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        public void setOnShowListener(OnShowListener listener) {
            // 忽略外部设置的监听。
        }

        @Override
        public void setOnDismissListener(OnDismissListener listener) {
            // 忽略外部设置的监听。
        }

        @Override
        public void setOnCancelListener(OnCancelListener listener) {
            // 忽略外部设置的监听。
        }

        protected NoListenerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireContext means this runs only while the fragment is attached. getTheme carries any
        // style set on the fragment into the dialog.
        return new NoListenerDialog(requireContext(), getTheme());
    }

}
