// Stand-in for the analytics SDK (com.umeng.commonsdk): receives the device id from UMConfigure.getOaid.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
