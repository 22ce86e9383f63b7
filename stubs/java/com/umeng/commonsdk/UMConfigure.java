/*
 * Stand-in for Umeng's UMConfigure (not served here). This machine has no advertising id, so the
 * OAID callback is answered with an empty id.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }
}
