package com.mg.translation.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SpeedVoiceService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
