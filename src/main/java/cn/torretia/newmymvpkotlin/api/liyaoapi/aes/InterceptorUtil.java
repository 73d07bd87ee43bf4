/*
 * Builds OkHttp interceptors for the API client. LogInterceptor writes request and response
 * summary lines at BASIC level to logcat under TAG. tokenInterceptor packs the user id, the token,
 * fixed app fields, device data, language and every URL query parameter into one JSON object,
 * encrypts it and sends it as the single form field APIDATA in a POST to the same URL.
 * tokenInterceptor_NoAes instead copies the form fields and the same identity values into the
 * query string, adds noAes=1 and keeps the original method and body. Both read AppClient.userData
 * on every request, so it must be set before any call goes out.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi.aes;

import android.os.Build;
import android.util.Log;

import cn.torretia.newmymvpkotlin.base.AppClient;

import java.util.Locale;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class InterceptorUtil {


    public static String TAG = "TMgInterceptorUtil" ;

    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message ->{
            Log.d(TAG, "LogInterceptor() called :"+ message);
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }


    public static Interceptor tokenInterceptor() {
        return chain -> {
            // The literal string "null" is sent as "0". userData, the user id and the token must
            // be non-null, because equals is called on them.
            String userid = AppClient.userData.getUserid();
            String token = AppClient.userData.getToken();

            Request request = chain.request();
            HttpUrl url = request.url();
            // 返回一个Set集合
            Set<String> keySet = url.queryParameterNames();
            String baseData = "";
            JSONObject mJson = new JSONObject();
            try {
                mJson.put("user_id",userid.equals("null")?"0":userid);
                mJson.put("token",token.equals("null")?"0":token);
                mJson.put("package_name", "com.sqn.aclock");
                mJson.put("version", "5.4.550");
                mJson.put("channel", "yingyongbao");

                //先获取系统原生的数据
                mJson.put("brand", Build.BRAND);
                mJson.put("model", Build.MODEL);
                // 系统版本
                mJson.put("os_version", Build.VERSION.RELEASE);
                // 语言
                String lang = Locale.getDefault().getCountry();
                if ("zh".equals(lang) || "CN".equals(lang)) {
                    lang = "zh";

                } else {
                    lang = "en";
                }
                mJson.put("lang", lang);

                // 循环遍历并取值
                for(String key:keySet){
                    String value = url.queryParameter(key);
                    mJson.put(key,value);
                }

                // If a JSONException is thrown, baseData stays "" and the request still goes out
                // with an empty APIDATA field.
                baseData = new FH_CipherUtilWithPHP().encrypt(mJson.toString().getBytes());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("APIDATA", baseData);
            // The request is rebuilt from the URL alone, so the original headers and body are
            // dropped and the method is always POST.
            Request request1 = new Request.Builder().url(request.url())
                    .post(formBuilder.build())
                    .build();

            return chain.proceed(request1);
        };
    }
    public static Interceptor tokenInterceptor_NoAes() {
        return chain -> {
            String userid = AppClient.userData.getUserid();
            String token = AppClient.userData.getToken();
            Request request =chain.request();
            HttpUrl url = request.url();
            HttpUrl.Builder newHttpUrlBuilder = url.newBuilder();

            // The request must carry a FormBody: a null body fails on size() and any other body
            // type fails on the cast.
            FormBody formBody = (FormBody)request.body();
            for (int i = 0; i < formBody.size(); i++) {
                newHttpUrlBuilder.addQueryParameter(formBody.name(i),formBody.value(i));
            }
            // addQueryParameter appends rather than replaces, so a URL that already has user_id
            // ends up with two values for it.
            newHttpUrlBuilder.addQueryParameter("user_id",userid)
                    .addQueryParameter("token", token)
                    .addQueryParameter("package_name", "com.sqn.aclock")
                    .addQueryParameter("version", "5.4.550")
                    .addQueryParameter("channel", "yingyongbao")
                    .addQueryParameter("noAes","1")
            ;
            // 已经替换后的链接
            HttpUrl newUrl = newHttpUrlBuilder.build();
            // 把新的请求创建出来
            Request newRequest = request.newBuilder().method(request.method(), request.body()).url(newUrl).build();

            return chain.proceed(newRequest);
        };
    }



    /**
     * Returns a request with the same method, body and URL, because nothing is added to the
     * builder before build.
     */
    private  Request  addParam(Request request){
        HttpUrl url = request.url();
        HttpUrl.Builder newHttpUrlBuilder = url.newBuilder();
        // 已经替换后的链接
        HttpUrl newUrl = newHttpUrlBuilder.build();
        // 把新的请求创建出来
        Request newRequest = request.newBuilder().method(request.method(), request.body()).url(newUrl).build();
        return  newRequest;
    }

}
