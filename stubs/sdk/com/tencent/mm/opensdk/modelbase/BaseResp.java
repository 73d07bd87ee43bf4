// Stand-in for the app-link sign-in SDK (com.tencent.mm.opensdk): the answer to a request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
