package cn.torretia.newmymvpkotlin.api.publicapi

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps PublicData: success gets data when the code is 200 and data is present; everything else,
 * a cancelled call included, goes to fail with a message.
 */
class PublicRequsetCallBack<T>(private val success: (T) -> Unit, private val fail: (String) -> Unit) :
    Callback<PublicData<T>> {
    override fun onResponse(call: Call<PublicData<T>>, response: Response<PublicData<T>>) {
        val body = response.body()
        val data = body?.data
        if (response.isSuccessful && body?.code == 200 && data != null) {
            success(data)
        } else {
            fail(body?.msg ?: "请求失败(${response.code()})")
        }
    }

    override fun onFailure(call: Call<PublicData<T>>, t: Throwable) {
        fail("网络连接失败，请稍后重试")
    }
}
