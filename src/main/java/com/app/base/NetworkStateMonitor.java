/*
 * Polls connectivity every two minutes while running, probing Google and then Baidu off the main
 * thread and storing the outcome in two preference flags. start() must come before any check
 * happens, and stop() ends the cycle. The main-looper handler and the background check share the
 * running flag: each check queues the next message, and the handler runs it only while running is
 * true.
 */
package com.app.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class NetworkStateMonitor {

    public static String NET_STATE_KEY = "NET_STATE";
    public static String PRIVACY_AGREED_KEY = "PRIVACY_AGREED";

    private final Context context;
    private boolean running;

    private static final int CHECK_MESSAGE_WHAT = 1001;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CHECK_MESSAGE_WHAT) {
                // A check already in flight when stop() runs can still queue a message; this test
                // keeps that message from starting another cycle.
                if (running) {
                  checkAsync();
                }
            }
        }
    };

    private void checkNetworkState() {
        // Queued before probing, so the next check comes 120000 ms after this one starts however
        // long the probes take.
        handler.sendEmptyMessageDelayed(CHECK_MESSAGE_WHAT,  2 * 60 * 1000);
        boolean googleReachable = PrivacyChecker.isGoogleReachable();
        Logger.error("google  访问状态： " + googleReachable);
        // Baidu is probed only when Google fails. Google reachable sets both flags true, only
        // Baidu sets network true and Google false, and neither sets both false.
        if (googleReachable) {
            // 网络畅通
            PreferenceHelper.getInstance(context).putBoolean(NET_STATE_KEY, true);
            PreferenceHelper.getInstance(context).putBoolean(GOOGLE_STATE_KEY, true);
        } else {
            // 再次判断百度是否能访问
            boolean baiduReachable = PrivacyChecker.isBaiduReachable();
            Logger.error("baidu  访问状态： " + baiduReachable);
            if (baiduReachable) {
                // 网络畅通
                PreferenceHelper.getInstance(context).putBoolean(NET_STATE_KEY, true);
                PreferenceHelper.getInstance(context).putBoolean(GOOGLE_STATE_KEY, false);
            } else {
                PreferenceHelper.getInstance(context).putBoolean(NET_STATE_KEY, false);
                PreferenceHelper.getInstance(context).putBoolean(GOOGLE_STATE_KEY, false);
            }

        }
    }

    public static String GOOGLE_STATE_KEY = "GOOGLE_STATE";

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }

    public void start() {
        running = true;
        // Clearing queued checks keeps repeated start() calls from stacking parallel polling
        // cycles.
        handler.removeCallbacksAndMessages(null);
        checkAsync();
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void checkAsync() {
        // The probes do network I/O, so they run on the diskIO executor instead of the main thread
        // that delivers the handler's messages.
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(this::checkNetworkState);

    }

}
