/*
 * Gathers the permissions a translation service needs, starts that service and then closes.
 * onCreate reads the capture type and the from-service flag from the intent and calls
 * checkPermissionsAndStart. That method first requires the overlay permission, then screen capture
 * consent, unless the microphone voice source is chosen for audio; each step sits behind an
 * explanatory dialog. Results come back through the two launchers registered in the constructor,
 * which call checkPermissionsAndStart or startSpeechService again. Refusals and cancelled dialogs
 * show a toast and finish the activity.
 */
package com.mg.translation.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.base.AppUtils;
import com.app.base.BaseApplication;
import com.app.base.DeviceInfo;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.translation.R;
import com.mg.translation.error.ErrorReporter;
import com.mg.translation.service.CaptureService;
import com.mg.translation.service.MicrophoneSpeedVoiceService;
import com.mg.translation.service.SpeedVoiceService;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.FloatPermissionDialog;
import com.mg.translation.utils.ScreenPermissionDialog;

/**
 * 处理翻译请求
 */
public class TranslationActivity extends AppCompatActivity {
    /**
     * Request code handed to the vivo permission page opener and matched in onActivityResult.
     */
    private static final int OVERLAY_REQUEST_CODE = 1000;
    private int captureType = Constants.CAPTURE_TYPE_SCREEN;

    private FloatPermissionDialog floatPermissionDialog;
    private ScreenPermissionDialog screenPermissionDialog;

    /**
     * Set when the user confirms the matching dialog, so that dialog's dismiss listener does not
     * treat the dismissal as a refusal.
     */
    private boolean floatTipConfirmed;
    private boolean screenTipConfirmed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaProjectionManager projectionManager;

    ActivityResultLauncher<Intent> projectionLauncher;
    ActivityResultLauncher<Intent> overlayLauncher;



    /**
     * Launchers are registered in the constructor because registerForActivityResult must be called
     * before the activity reaches the started state.
     */
    public TranslationActivity() {
        // 处理屏幕录制请求
        this.projectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProjectionResult);

        // 悬浮层权限
        this.overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOverlayResult);

    }

    //是否来自翻译服务
    private boolean fromService;


    /**
     * Handles screen capture consent: on RESULT_OK it passes the consent data and result code to
     * startSpeechService, otherwise it toasts and finishes.
     */
    private void onProjectionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // From Android 14 the media projection foreground service type needs its own
            // permission, so it is checked before the service start and a missing grant ends the
            // flow here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                int hasPermission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    Logger.error("PERMISSION_DENIED");
                    ErrorReporter.getInstance().reportError(getApplicationContext(), 9904, "error: PERMISSION_DENIED");
                    Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }

            // A report is sent only when the stored permisson_error flag is true; the string is
            // non-empty in exactly that case.
            String state = PreferenceHelper.getInstance(getApplicationContext()).getBoolean("permisson_error", false) ? "state" : "";
            if (!TextUtils.isEmpty(state)) {
                ErrorReporter.getInstance().reportError(getApplicationContext(), 9903, "state: " + state);
            }

            startSpeechService(result.getData(), result.getResultCode());
        } else {
            Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Reached when the system overlay settings screen returns; the result code is ignored and the
     * permission is checked again directly.
     */
    private void onOverlayResult(ActivityResult result) {
        if (!canDrawOverlays(getApplicationContext())) {
            Toast.makeText(this, R.string.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            checkPermissionsAndStart();
        }
    }

    /**
     * The flag is set before dismiss so the dismiss listener sees a confirmation and does not
     * finish the activity.
     */
    private void onFloatTipConfirmed() {
        floatTipConfirmed = true;
        requestOverlayPermission(this, OVERLAY_REQUEST_CODE, getString(R.string.float_permission_error_tips_str));
        floatPermissionDialog.dismiss();
    }

    /**
     * Same ordering as onFloatTipConfirmed: flag first, then dismiss, then the capture request.
     */
    private void onScreenTipConfirmed() {
        this.screenTipConfirmed = true;
        this.screenPermissionDialog.dismiss();
        requestScreenCapture();
    }


    /**
     * Finishes right after requesting the service start, so the activity only lives through the
     * permission steps.
     */
    private void startForegroundSpeechService(Intent serviceIntent) {
        startForegroundService(serviceIntent);
        finish();
    }


    /**
     * @param context 上下文
     * @return true false
     * 检测悬浮窗权限（先检测ROM再检测系统权限）
     */
    public boolean canDrawOverlays(Context context) {
        // Below Android 8 on vivo ROMs, the ROM's float window mode decides, and mode 0 counts as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && DeviceInfo.isVivo()) {
            return AppUtils.getFloatWindowMode(context) == 0;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * @param activity    上下文
     * @param requestCode 请求码
     * @param enableTips  提示语
     * 申请悬浮窗权限（先检测ROM再申请系统权限）
     */
    public void requestOverlayPermission(Activity activity, int requestCode, String enableTips) {
        // On old vivo ROMs the vendor page is tried first; if it cannot be opened, the system
        // settings screen below is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && DeviceInfo.isVivo()) {
            if (AppUtils.openVivoPermissionPage(activity, requestCode)) return;
        }

        try {
            BaseApplication.getInstance().getConfigProvider().setRequestingPermission(true);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));

            // The result returns through overlayLauncher to onOverlayResult.
            overlayLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the settings screen cannot be opened, the tips text is shown and the activity
            // stays open.
            Toast.makeText(activity, enableTips, Toast.LENGTH_LONG).show();
        }
    }

    public void showFloatPermissionDialog() {
        floatPermissionDialog = new FloatPermissionDialog(this, R.style.dialogActivityStyle);
        floatPermissionDialog.show();
        floatPermissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal without confirmation, including a cancel, counts as a refusal and
                // closes the activity.
                if (floatTipConfirmed) {
                    return;
                }

                Toast.makeText(TranslationActivity.this, R.string.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                TranslationActivity.this.finish();
            }
        });

        floatPermissionDialog.setOnTipConfirmedListener(this::onFloatTipConfirmed);
    }

    public void showScreenPermissionDialog() {
        screenPermissionDialog = new ScreenPermissionDialog(this, R.style.dialogActivityStyle);
        screenPermissionDialog.show();
        // Touching outside cancels the dialog, which also fires the dismiss listener and so
        // finishes the activity.
        screenPermissionDialog.setCanceledOnTouchOutside(true);
        screenPermissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (screenTipConfirmed)
                    return;
                Toast.makeText(TranslationActivity.this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                TranslationActivity.this.finish();
            }
        });

        screenPermissionDialog.setOnTipConfirmedListener(this::onScreenTipConfirmed);
    }

    public void requestScreenCapture() {
        try {
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            // The system consent prompt; its outcome goes to onProjectionResult.
            Intent intent = projectionManager.createScreenCaptureIntent();
            projectionLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Picks the service by capture type and, for audio, by SPEED_SOURCE_VALUE: 1 chooses
     * MicrophoneSpeedVoiceService, and any other value, including the default 2, chooses
     * SpeedVoiceService. The consent data is null and the code 0 when the microphone path calls
     * this.
     */
    public void startSpeechService(Intent mediaProjectionData, int mediaProjectionCode) {
        Intent serviceIntent;
        if (captureType == Constants.CAPTURE_TYPE_SCREEN) {
            serviceIntent = new Intent(this, CaptureService.class);
        } else {
            int speedSourceValue = PreferenceHelper.getInstance(getApplicationContext()).getInt("SPEED_SOURCE_VALUE", 2);
            if (speedSourceValue == 1) {
                serviceIntent = new Intent(this, MicrophoneSpeedVoiceService.class);
            } else {
                serviceIntent = new Intent(this, SpeedVoiceService.class);
            }
        }

        serviceIntent.putExtra("PARAMETER_MEDIAPROJECTION_CODE_STR", mediaProjectionCode);
        serviceIntent.putExtra("PARAMETER_MEDIAPROJECTION_DATA_STR", mediaProjectionData);
        serviceIntent.putExtra("PARAMETER_FROM_SERVICE_KEY", fromService);

        // 检查 Android 版本，Android 8.0+ (API 26+) 需要使用前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The start and finish run in a later main-thread message rather than inside the
            // current callback.
            mainHandler.post(() -> startForegroundSpeechService(serviceIntent));

        } else {
            startService(serviceIntent);
            finish();
        }
    }

    /**
     * Example: for the audio type with source 1 and overlay granted, the microphone service starts
     * with no projection data and screen consent is skipped. Otherwise the explanatory dialog
     * appears only on the first run, since its flag is saved before showing; later runs go
     * straight to the system consent prompt.
     */
    public void checkPermissionsAndStart() {
        if (canDrawOverlays(getApplicationContext())) {
            if (captureType == Constants.CAPTURE_TYPE_AUDIO) {
                int speedSourceValue = PreferenceHelper.getInstance(getApplicationContext()).getInt("SPEED_SOURCE_VALUE", 2);
                if (speedSourceValue == 1) {
                    startSpeechService(null, 0);
                    return;
                }
            }

            if (!PreferenceHelper.getInstance(getApplicationContext()).getBoolean("is_show_screen_permission", false)) {
                PreferenceHelper.getInstance(getApplicationContext()).putBoolean("is_show_screen_permission", true);
                showScreenPermissionDialog();
            } else {
                requestScreenCapture();
            }
        } else {
            showFloatPermissionDialog();
        }
    }


    /**
     * Stops the screen capture and SpeedVoiceService services, then closes.
     */
    public void stopSpeechServices() {
        Intent serviceIntent = new Intent(this, CaptureService.class);
        stopService(serviceIntent);

        Intent speedIntent = new Intent(this, SpeedVoiceService.class);
        stopService(speedIntent);


        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results tagged with OVERLAY_REQUEST_CODE, the code given to the vivo page
        // opener, using the same check as onOverlayResult.
        if (requestCode == OVERLAY_REQUEST_CODE) {
            if (!canDrawOverlays(getApplicationContext())) {
                Toast.makeText(this, R.string.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                checkPermissionsAndStart();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before any content is set; this activity sets no layout
        // of its own.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //是否来自翻译服务
        fromService = getIntent().getBooleanExtra("PARAMETER_FROM_SERVICE_KEY", false);

        // Defaults to screen capture when the caller passed no type.
        captureType = getIntent().getIntExtra("PARAMETER_TYPE_STR", Constants.CAPTURE_TYPE_SCREEN);

        checkPermissionsAndStart();
    }


}
