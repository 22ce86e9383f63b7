/*
 * Drives the speed translation screen, showing the source language, target language and voice
 * source stored in preferences, swapping languages and starting or stopping the capture service
 * from one toggle. A start passes gates in order: any empty key triggers a key fetch, phone audio
 * below Android 10 is refused, no remaining time leads to login or VIP, and a missing record
 * permission is requested. Event bus messages keep the labels and toggle icon in step with changes
 * made elsewhere, and a handler rotates three tip banners every five seconds while the view
 * exists.
 */
package com.mg.subtitle.module.speed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.PreferenceHelper;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.dialog.VipDialog;
import com.mg.subtitle.module.home.ServerTimeViewModel;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.pop.SpeedSourceDialog;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.subtitle.utils.AppUtils;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.subtitle.vo.SpeedImageViewVO;
import com.mg.translation.LanguageRepository;
import com.mg.translation.main.SpeedVoiceLauncher;
import com.mg.translation.speed.base.SpeedFactory;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import localdata.LocalDataManager;
import language.LanguageItem;

public class SpeedFragment extends BaseFragment<FragmentSpeedBinding> {

    /**
     * Refreshed in onResume and requireLogin; observeUserInfo does nothing while it is null.
     */
    private PhoneUser currentUser;
    private ServerTimeViewModel homeViewModel;
    private VipDialog vipDialog;
    private CommonDialog tipDialog;
    private SpeedSourceDialog voiceDialog;
    /**
     * Set from SpeedVoiceLauncher in refreshToggleState, and cleared directly when the toggle
     * stops the service.
     */
    private boolean translating;
    /**
     * Index of the banner shown last. markReady does not reset it, so a new view continues from
     * where the old one stopped.
     */
    private int currentIndex;
    private final List<SpeedImageViewVO> tipItems = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Advances and reposts itself, so one post starts an endless five second loop until
     * removeCallbacks. With three items the index runs 0, 1, 2, then wraps to 0.
     */
    private final Runnable carouselRunnable = new Runnable() {
        @Override
        public void run() {
            currentIndex++;
            if (currentIndex >= tipItems.size()) {
                currentIndex = 0;
            }
            SpeedImageViewVO vo = tipItems.get(currentIndex);
            binding.speedTopImageView.setImageResource(vo.getTopImageViewRes());
            binding.speedTips1.setText(vo.getMessage1());
            binding.speedTipsBottom1.setText(vo.getMessage2());
            handler.postDelayed(carouselRunnable, 5000);
        }
    };

    public static SpeedFragment newInstance() {
        return new SpeedFragment();
    }

    /**
     * 显示声音来源选择对话框
     */
    private void showVoiceSourceDialog(String title) {
        // Dismisses any earlier picker first, so this fragment keeps at most one open.
        if (voiceDialog != null) {
            voiceDialog.dismiss();
            voiceDialog = null;
        }
        voiceDialog = new SpeedSourceDialog(requireActivity(), R.style.BottomDialogStyle);
        voiceDialog.show();
        voiceDialog.setTitle(title);
    }

    public void updateToggleIcon() {
        binding.voiceStartButton.setImageResource(translating ? R.mipmap.open_n : R.mipmap.close_n);
    }

    public void loadApiKey() {
        // The fetch runs only through the action handed to showOptionDialog; this method sends no
        // request itself.
        showOptionDialog(() -> observeApiKey());
    }

    /**
     * 提示/权限对话框
     */
    public void showTipDialog(String tip, String confirmText, String cancelText, CommonDialog.CommonDialogListener listener) {
        // Replaces any open tip dialog. An empty confirmText keeps the dialog's own confirm label,
        // and an empty cancelText switches it to a single button.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new CommonDialog(requireContext(), R.style.dialog);
        tipDialog.show();
        tipDialog.setTipText(tip);
        if (!TextUtils.isEmpty(confirmText)) {
            tipDialog.setConfirmText(confirmText);
        }
        if (TextUtils.isEmpty(cancelText)) {
            tipDialog.setSingleButtonStyle();
        } else {
            tipDialog.setCancelText(cancelText);
        }
        tipDialog.setListener(listener);
    }

    public void showVipDialog() {
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
        // The dialog gets this fragment's ViewModel store and view lifecycle owner, so it can only
        // be shown while the view exists.
        vipDialog = new VipDialog(requireActivity(), getViewModelStore(), getViewLifecycleOwner(),
                getDefaultViewModelProviderFactory(), R.style.dialog, true);
        vipDialog.show();
    }

    /**
     * 检查剩余时长和录音权限后启动
     */
    public void startTranslation() {
        // getAppSize with false is compared with zero. A value of 0 or below stops here and shows
        // prompt type 2, whose action is requireLogin.
        long currentTime = BasicApp.getInstance().getUsageHelper().getAppSize(requireContext(), false);
        if (currentTime <= 0) {
            showPrompt(2, () -> requireLogin());
            return;
        }

        // Without RECORD_AUDIO the request is launched and the method returns;
        // onRecordPermissionResult completes the start if the user grants it.
        int permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            return;
        }
        // 停止可能正在运行的服务
        SpeedVoiceLauncher.stopSpeechService(requireContext(), Constants.SPEED_MODE_ALT);
        // Capture starts in SPEED_MODE_CAPTURE, the mode onToggleClick stops.
        SpeedVoiceLauncher.startCapture(requireContext(), Constants.SPEED_MODE_CAPTURE);
    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), b -> onRecordPermissionResult(b));


    public void observeUserInfo() {
        if (currentUser == null) {
            return;
        }
        // Each call adds an observer tied to the current view; results go to onUserChanged.
        homeViewModel.syncUserInfo(currentUser.getUserId()).observe(getViewLifecycleOwner(), this::onUserChanged);
    }

    public void refreshToggleState() {
        // Reads the real service state, so a service started or stopped elsewhere shows up on
        // resume or after a record-state event.
        translating = SpeedVoiceLauncher.isSpeedServiceRunning(requireContext());
        updateToggleIcon();
    }

    public void observeEvents() {
        // The first four observers end with the view; the pay-success observer is bound to the
        // fragment itself and lasts until it is destroyed.
        LiveEventBus.get(EventKeys.speedSourceLanguageKey, String.class).observe(getViewLifecycleOwner(), this::onSourceLanguageChanged);
        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), this::onTranslateLanguageChanged);
        LiveEventBus.get(EventKeys.speedVoiceSourceKey, String.class).observe(getViewLifecycleOwner(), this::onVoiceSourceChanged);
        LiveEventBus.get(EventKeys.speedRecordStateKey, Boolean.class).observe(getViewLifecycleOwner(), this::onRecordStateChanged);
        LiveEventBus.get("PAY_SUCCESS_SPEED_CHANGE", Boolean.class).observe(this, this::onPaySuccess);
    }

    public void refreshLabels() {
        refreshSourceLabel();
        refreshTranslateLabel();
        refreshVoiceTitle();
    }

    public void refreshSourceLabel() {
        String sourceCode = PreferenceHelper.getInstance(requireContext().getApplicationContext()).getString("speed_source_country_language", null);
        LanguageItem sourceLanguage = LanguageRepository.getInstance(requireContext().getApplicationContext()).findLanguage(sourceCode, false);
        // When findLanguage returns null the label is cleared.
        if (sourceLanguage != null) {
            binding.translationSourceTextView.setText(requireContext().getString(sourceLanguage.getNameRes()));
        } else {
            binding.translationSourceTextView.setText("");
        }
    }

    public void refreshVoiceTitle() {
        // SPEED_SOURCE_VALUE defaults to 2. A value of 2 shows the phone title and every other
        // value the mic title; onToggleClick reads the same value.
        int currentValue = PreferenceHelper.getInstance(requireContext().getApplicationContext()).getInt("SPEED_SOURCE_VALUE", 2);
        if (currentValue == 2) {
            binding.translationTypeTextView.setText(requireContext().getString(R.string.home_voice_phone_title));
        } else {
            binding.translationTypeTextView.setText(requireContext().getString(R.string.home_voice_mic_title));
        }
    }

    public void refreshTranslateLabel() {
        String translatedCountryValue = PreferenceHelper.getInstance(requireContext().getApplicationContext()).getString("speed_translate_country_language", null);
        LanguageItem translateCountryLanguage = LanguageRepository.getInstance(requireContext().getApplicationContext()).findLanguage(translatedCountryValue, false);
        // Unlike the source label, a null lookup leaves the previous text in place.
        if (translateCountryLanguage != null) {
            binding.translationToTextView.setText(requireContext().getString(translateCountryLanguage.getNameRes()));
        }
    }


    public void bindClickListeners() {
        binding.mainSourceView.setOnClickListener(this::onPhoneVoiceClick);
        binding.mainToView.setOnClickListener(this::onMicVoiceClick);
        binding.mainTypeView.setOnClickListener(this::onVoiceSourceClick);
        binding.mainCenterView.setOnClickListener(this::onSwapLanguagesClick);
        binding.voiceStartButton.setOnClickListener(this::onToggleClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the banner loop again when the fragment itself goes away.
        handler.removeCallbacks(carouselRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner belongs to this view; markReady starts it again on the next one.
        handler.removeCallbacks(carouselRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null-checked here, while requireLogin and onApiKeyResult call getInstance() directly.
        if (BasicApp.getInstance() != null) {
            currentUser = BasicApp.getInstance().getCurrentUser();
        }
        refreshToggleState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before anything that can reach observeUserInfo or observeApiKey, since both
        // dereference homeViewModel.
        homeViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(ServerTimeViewModel.class);
        // Fills the banner list and schedules the first rotation five seconds out.
        markReady();
        refreshLabels();
        bindClickListeners();
        observeEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speed;
    }

    @Override
    public void markReady() {
        super.markReady();
        // Clearing first keeps the list at three items when a new view calls this again.
        tipItems.clear();
        tipItems.add(new SpeedImageViewVO(R.mipmap.speed_top_one, requireContext().getString(R.string.speed_tips_1), requireContext().getString(R.string.speed_tips_bottom_1)));
        tipItems.add(new SpeedImageViewVO(R.mipmap.speed_top_two, requireContext().getString(R.string.speed_tips_2), requireContext().getString(R.string.speed_tips_bottom_2)));
        tipItems.add(new SpeedImageViewVO(R.mipmap.speed_top_three, requireContext().getString(R.string.speed_tips_3), requireContext().getString(R.string.speed_tips_bottom_3)));
        handler.postDelayed(carouselRunnable, 5000);
    }

    private void onSourceLanguageChanged(String value) {
        refreshSourceLabel();
    }

    private void onTranslateLanguageChanged(String value) {
        refreshTranslateLabel();
    }

    private void onVoiceSourceChanged(String value) {
        refreshVoiceTitle();
    }

    private void onRecordStateChanged(Boolean started) {
        refreshToggleState();
    }

    private void onPaySuccess(Boolean payed) {
        observeUserInfo();
    }

    private void onPhoneVoiceClick(View v) {
        // Both language rows open the same bottom dialog with 1 as the second argument: true for
        // the source row, false for the target row.
        showBottomDialog(true, 1);
    }

    private void onMicVoiceClick(View v) {
        showBottomDialog(false, 1);
    }

    private void onVoiceSourceClick(View v) {
        showVoiceSourceDialog(requireContext().getString(R.string.home_select_voice_source_str));
    }

    private void onSwapLanguagesClick(View v) {
        String value = PreferenceHelper.getInstance(requireContext().getApplicationContext()).getString("speed_source_country_language", null);
        // These lookups pass true, unlike the label refreshes, which pass false.
        LanguageItem sourceLanguage = LanguageRepository.getInstance(requireContext().getApplicationContext()).findLanguage(value, true);
        String translatedCountryValue = PreferenceHelper.getInstance(requireContext().getApplicationContext()).getString("speed_translate_country_language", null);
        LanguageItem translateCountryLanguage = LanguageRepository.getInstance(requireContext().getApplicationContext()).findLanguage(translatedCountryValue, true);
        // For engines 4 and 2 the current target must exist as a language of that engine.
        // getIndexByLanguage returns -1 when it does not, and the swap is dropped with a toast
        // naming that language.
        if (sourceLanguage.getEngine() == 4 || sourceLanguage.getEngine() == 2) {
            int index = SpeedFactory.createSpeed(requireContext().getApplicationContext(), sourceLanguage.getEngine()).getIndexByLanguage(translateCountryLanguage.getCode(), false);
            if (index == -1) {
                Toast.makeText(requireContext(), requireContext().getString(R.string.translate_unknow_tips) + " " + requireContext().getString(translateCountryLanguage.getNameRes()), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Writes the codes crosswise, so source en with target fr becomes source fr with target
        // en. Each code is then recorded in its matching history list.
        PreferenceHelper.getInstance(requireContext().getApplicationContext()).putString("speed_source_country_language", translateCountryLanguage.getCode());
        PreferenceHelper.getInstance(requireContext().getApplicationContext()).putString("speed_translate_country_language", sourceLanguage.getCode());

        SecretPrefs.getInstance(requireContext()).addToHistory(translateCountryLanguage.getCode(), true);
        SecretPrefs.getInstance(requireContext()).addToHistory(sourceLanguage.getCode(), false);

        // Posting empty strings wakes the observers from observeEvents, which reread preferences
        // and redraw both labels.
        LiveEventBus.get(EventKeys.speedSourceLanguageKey, String.class).post("");
        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post("");
    }

    private void onToggleClick(View v) {
        if (translating) {
            // Stopping clears the flag and redraws the icon at once, without waiting for the
            // record-state event.
            SpeedVoiceLauncher.stopSpeechService(requireContext(), Constants.SPEED_MODE_CAPTURE);
            translating = false;
            updateToggleIcon();
            return;
        }
        // Any one of the four keys being empty triggers loadApiKey and aborts. The user has to tap
        // again after the keys arrive.
        if (TextUtils.isEmpty(AppUtils.getAccessToken(requireContext()))) {
            loadApiKey();
            return;
        }
        if (TextUtils.isEmpty(TranslateUtils.getYdApiKey(requireContext()))) {
            loadApiKey();
            return;
        }

        if (TextUtils.isEmpty(TranslateUtils.getAppSecretKey(requireContext()))) {
            loadApiKey();
            return;
        }

        if (TextUtils.isEmpty(TranslateUtils.getBingApiKey(requireContext()))) {
            loadApiKey();
            return;
        }

        // A value of 2 with an SDK below Q (API 29) shows the low-system tip with no listener and
        // never starts.
        int speedSource = PreferenceHelper.getInstance(requireContext().getApplicationContext()).getInt("SPEED_SOURCE_VALUE", 2);
        if (speedSource == 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            showTipDialog(requireContext().getString(R.string.speed_low_system_str), requireContext().getString(R.string.ok), requireContext().getString(R.string.cancel), null);
            return;
        }
        startTranslation();
    }

    private void onRecordPermissionResult(Boolean granted) {
        // Time was already checked in startTranslation, so capture starts directly here, after
        // the ALT mode service is stopped as there.
        if (granted) {
            SpeedVoiceLauncher.stopSpeechService(requireContext(), Constants.SPEED_MODE_ALT);
            SpeedVoiceLauncher.startCapture(requireContext(), Constants.SPEED_MODE_CAPTURE);
        } else {
            showToastRes(R.string.translation_load_record_permission_error_str);
        }
    }

    private void observeApiKey() {
        // dismissLoading in onApiKeyResult pairs with this, and it runs for a null result as well.
        showLoading();
        homeViewModel.fetchApiKeys(requireContext()).observe(getViewLifecycleOwner(), this::onApiKeyResult);
    }

    private void onApiKeyResult(ApiKeyVO api) {
        dismissLoading();
        // A non-null result goes both to the app instance and to SecretPrefs. On null,
        // China-region users get a dialog whose confirm runs KefuCallback, and others get only a
        // toast.
        if (api != null) {
            BasicApp.getInstance().setApiKeys(api);
            SecretPrefs.getInstance(requireContext().getApplicationContext()).saveApiKeys(api);
            showToast(requireContext().getString(R.string.main_get_success_str));
        } else {
            if (com.app.base.AppUtils.isChinaRegion(requireContext())) {
                showInputDialog(requireContext().getString(R.string.main_get_fail_str), requireContext().getString(R.string.vip_new_kefu_str), new KefuCallback(this));
            } else {
                showToast(requireContext().getString(R.string.main_get_fail_str));
            }
        }
    }

    private void requireLogin() {
        // Rereads the user instead of using the field, because this runs as the prompt action
        // after the time check.
        currentUser = BasicApp.getInstance().getCurrentUser();
        if (currentUser == null) {
            showToastRes(R.string.login_first_str);
            startActivity(new Intent(requireContext(), LoginActivity.class));
        } else {
            showVipDialog();
        }
    }

    private void onUserChanged(PhoneUser item) {
        // A null item leaves stored data untouched, while the -11 case passes null to saveUser.
        if (item != null) {
            if ("-11".equals(item.getUserId())) {
                // 该特殊 ID 视为没有用户
                item = null;
            }
            LocalDataManager.getInstance(requireContext()).saveUser(item);
        }
    }
}
