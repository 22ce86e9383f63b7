/* Stand-in for Umeng's OnGetOaidListener (not served here): the OAID callback. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
