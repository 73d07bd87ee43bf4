// Stand-in for the app-link sign-in SDK (com.tencent.mm.opensdk): a request sent through IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
