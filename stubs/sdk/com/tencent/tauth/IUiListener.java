// Stand-in for the sign-in SDK (com.tencent.tauth): receives the result of Tencent.login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
