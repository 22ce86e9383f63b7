/*
 * Provides a base fragment for data-binding screens. It inflates the layout named by getLayoutId
 * and offers helpers for toasts, the title, a reusable loading dialog and several single-instance
 * dialogs. Each dialog helper dismisses its previous instance before showing a new one, so at most
 * one of each kind is open. The loading dialog is dismissed in onDestroy. handleLoginFailure
 * clears the stored user before opening login.
 */
package com.mg.subtitle.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mg.subtitle.dialog.ErrorDialog;
import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.subtitle.dialog.TipsDialog;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.pop.LanguageSelectDialog;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.yurao.R;

import localdata.LocalDataManager;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView. It is null before that.
     */
    protected B binding;
    /**
     * Both flags start false and are only set, together, by markReady. Nothing here resets them.
     */
    protected boolean viewReady;
    protected boolean dataLoaded;
    protected LoadingDialog loadingDialog;
    private TipsDialog promptDialog;
    private ErrorDialog optionDialog;
    private CommonDialog inputDialog;
    private LanguageSelectDialog bottomDialog;

    public void showToastOrRes(String str, int str_res) {
        // An empty or null message falls back to the string resource. For example, "" with a given
        // resource shows that resource's text.
        showToast(TextUtils.isEmpty(str) ? requireContext().getString(str_res) : str);
    }

    /**
     * 修改当前页面标题。
     */
    public void setTitle(String title) {
        // The host is cast to AppCompatActivity, so a fragment using this must sit in one.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // The action bar is shown even if the tvTitle view is missing from the activity layout, in
        // which case only the text update is skipped.
        actionBar.show();
        TextView tvTitle = activity.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void showLoading() {
        showLoadingDialog(false, null);
    }

    public void showLoadingDialog(boolean cancelable, String message) {
        // Returns when not added, because requireActivity and the dialog window need an attached
        // fragment.
        if (!isAdded()) {
            return;
        }
        // The dialog is created once and reused until dismissLoading clears it. Cancelable and
        // message settings are applied on every call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity(), true);
        }
        loadingDialog.setCancelable(cancelable);
        // An empty message leaves the text from the previous call or the dialog's default.
        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.show();
    }

    public void showPrompt(int style, TipsDialog.OnActionListener onActionListener) {
        if (!isAdded()) {
            return;
        }
        // The previous prompt is dismissed first, so repeated calls leave only the newest dialog
        // on screen.
        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
        promptDialog = new TipsDialog(requireActivity(), style, R.style.dialog, onActionListener);
        promptDialog.show();
    }

    public void showOptionDialog(ErrorDialog.OnGetListener onGetListener) {
        if (optionDialog != null) {
            optionDialog.dismiss();
            optionDialog = null;
        }
        optionDialog = new ErrorDialog(requireActivity(), R.style.dialog);
        optionDialog.show();
        // The callback is attached after show, replacing any earlier callback on this new
        // instance.
        optionDialog.setCallback(onGetListener);
    }

    protected abstract int getLayoutId();

    protected void initViews() {
        // 具体 Fragment 可覆写。
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so its window does not outlive the fragment.
        dismissLoading();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the field makes the next showLoadingDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    public void markReady() {
        dataLoaded = true;
        viewReady = true;
    }

    public boolean isViewReady() {
        return viewReady;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Clearing the stored user makes SubtitleConfigImpl's user store report no user, so time is
     * read from local counters until the next sign-in.
     */
    public void handleLoginFailure(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        LocalDataManager.getInstance(requireContext().getApplicationContext()).clearUser();
        LoginActivity.start(requireContext());
    }

    public void showBottomDialog(boolean isVip, int type) {
        if (!isAdded()) {
            return;
        }
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
        bottomDialog = new LanguageSelectDialog(requireActivity(), R.style.BottomDialogStyle, isVip, type);
        bottomDialog.show();
    }

    public void showInputDialog(String tip, String input, CommonDialog.CommonDialogListener onGetListener) {
        if (!isAdded()) {
            return;
        }
        if (inputDialog != null) {
            inputDialog.dismiss();
            inputDialog = null;
        }
        inputDialog = new CommonDialog(requireActivity(), R.style.dialog);
        inputDialog.show();
        inputDialog.setTipText(tip);
        // A null input keeps the dialog's own confirm text, and a null listener is not set at all.
        if (input != null) {
            inputDialog.setConfirmText(input);
        }
        if (onGetListener != null) {
            inputDialog.setListener(onGetListener);
        }
    }

    public void showToastRes(int str_res) {
        showToast(requireContext().getString(str_res));
    }

    public void showToast(CharSequence str) {
        // Toasts are skipped while the fragment is not added, because requireContext would throw
        // then.
        if (!isAdded()) {
            return;
        }
        Toast.makeText(requireContext(), str, Toast.LENGTH_SHORT).show();
    }

}
