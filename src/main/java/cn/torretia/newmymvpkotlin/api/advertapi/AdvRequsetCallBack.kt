/*
 * Routes a Retrofit ResponseBody reply to one of two lambdas that setCall installs, and returns
 * itself so it can be set up inline before enqueue.
 */
package cn.torretia.newmymvpkotlin.api.advertapi

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdvRequsetCallBack : Callback<ResponseBody> {
    private var success: (ResponseBody) -> Unit = {}
    private var fail: (String) -> Unit = {}

    fun setCall(success: (ResponseBody) -> Unit, fail: (String) -> Unit): AdvRequsetCallBack {
        this.success = success
        this.fail = fail
        return this
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        // A non-2xx status and an empty body both fail with the HTTP code, e.g. a 404 gives
        // 请求失败(404).
        if (response.isSuccessful && body != null) success(body) else fail("请求失败(${response.code()})")
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A throwable without a message reaches fail as an empty string.
        fail(t.message ?: "")
    }
}
