/*
 * Static helpers that start, stop and query the translation services from outside
 * TranslationActivity. The saved SPEED_SOURCE_VALUE preference, default 2, picks between the two
 * voice services here: 2 selects SpeedVoiceService and any other value selects
 * MicrophoneSpeedVoiceService. Starting never touches a service directly; it opens
 * TranslationActivity, which handles permissions and starts the service itself.
 */
package com.mg.translation.main;

import android.content.Context;
import android.content.Intent;

import com.app.base.AppUtils;
import com.app.base.PreferenceHelper;
import com.mg.translation.service.CaptureService;
import com.mg.translation.service.MicrophoneSpeedVoiceService;
import com.mg.translation.service.SpeedVoiceService;
import com.mg.translation.utils.Constants;

public class SpeedVoiceLauncher {

    public static boolean isSpeedServiceRunning(Context context) {
        int speedSourceValue = PreferenceHelper.getInstance(context).getInt("SPEED_SOURCE_VALUE", 2);
        if (speedSourceValue == 2) {
            return AppUtils.isServiceRunning(context, SpeedVoiceService.class.getName());
        } else {
            return AppUtils.isServiceRunning(context, MicrophoneSpeedVoiceService.class.getName());
        }
    }

    /**
     * 启动翻译服务
     */
    public static void startCapture(Context context, int type) {
        Intent intent = new Intent(context, TranslationActivity.class);
        // NEW_TASK is needed because the context may be an application or service context rather
        // than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PARAMETER_TYPE_STR", type);
        context.startActivity(intent);
    }

    /**
     * 启动翻译服务
     */
    public static void startCaptureFromService(Context context, int type) {
        Intent activityIntent = new Intent(context, TranslationActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.putExtra("PARAMETER_TYPE_STR", type);
        // The only difference from startCapture: the activity learns it was opened by a service
        // and forwards that flag to the service it starts.
        activityIntent.putExtra("PARAMETER_FROM_SERVICE_KEY", true);
        context.startActivity(activityIntent);
    }

    public static void stopSpeechService(Context context, int type) {
        Intent serviceIntent;
        // Screen captures always stop CaptureService; for other types the voice service to stop is
        // chosen from the preference as it reads at the moment of the call.
        if (type == Constants.CAPTURE_TYPE_SCREEN) {
            serviceIntent = new Intent(context, CaptureService.class);
        } else {
            int speedSourceValue = PreferenceHelper.getInstance(context).getInt("SPEED_SOURCE_VALUE", 2);
            if (speedSourceValue == 2) {
                serviceIntent = new Intent(context, SpeedVoiceService.class);
            } else {
                serviceIntent = new Intent(context, MicrophoneSpeedVoiceService.class);
            }
        }
        context.stopService(serviceIntent);
    }
}
