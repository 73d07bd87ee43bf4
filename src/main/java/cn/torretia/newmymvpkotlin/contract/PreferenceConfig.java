/*
 * Wraps a single SharedPreferences file in static methods that all share mPreference. init must
 * run before any other call, or each of them fails with a NullPointerException. Reads and writes
 * pick the typed getter or put method from the class: String, Integer, Float, Long or Boolean,
 * boxed or primitive. Any other class only logs an error. Each write is committed synchronously
 * with commit.
 */
package cn.torretia.newmymvpkotlin.contract;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceConfig {

    /**
     * 定义user表 要保存的key
     */
    public static final String TOKEN_OF_LOGIN = "token_of_login" ; //登录的token






    private PreferenceConfig() {
    }

    /**
     * This stays null until init runs; a later init switches every method to the newly named file.
     */
    private static SharedPreferences mPreference;
    private static String default_SHARED_NAME = "lemon_shared" ; //默认  shared_name

    public static void init(Context context) {
        init(context, default_SHARED_NAME);
    }


    /**
     * 初始化
     * @param context 上下文
     * @param name shared_name 文件的name
     */
    public static void init(Context context, String name) {
        // The application context is stored, so this static field does not hold an Activity.
        mPreference = context.getApplicationContext().
                getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 移除单个值
     * @param key removeKey
     */
    public static void removeKey(String key){
        SharedPreferences.Editor editor = mPreference.edit();
        editor.remove(key);
        // commit writes to disk before returning, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * 清除单个表 所有数据
     */
   public static void clearAllValue(){
       SharedPreferences.Editor editor = mPreference.edit();
       editor.clear();
       editor.commit();
   }




    /**
     * The missing-key defaults are null for String, 0 for numbers and false for Boolean. Because
     * the test is clazz.isAssignableFrom, passing Object.class or CharSequence.class reads the
     * value as a String. A value stored under a different type makes the SharedPreferences getter
     * throw ClassCastException.
     */
    public static <T> T getKeyValue(String key, Class<T> clazz) {

        if (clazz.isAssignableFrom(String.class)) {
            return (T) mPreference.getString(key, null);
        } else if (clazz.isAssignableFrom(Integer.class) || clazz.isAssignableFrom(Integer.TYPE)) {
            return (T) (Integer) mPreference.getInt(key, 0);
        } else if (clazz.isAssignableFrom(Float.class) || clazz.isAssignableFrom(Float.TYPE)) {
            return (T) (Float) mPreference.getFloat(key, 0f);
        } else if (clazz.isAssignableFrom(Long.class) || clazz.isAssignableFrom( Long.TYPE) ) {
            return (T) (Long) mPreference.getLong(key, 0L);
        } else if (clazz.isAssignableFrom(Boolean.class) || clazz.isAssignableFrom(Boolean.TYPE)) {
            return (T) (Boolean) mPreference.getBoolean(key, false);
        }
        Log.e("PreferenceConfig-->", key + "is not Basic attributes");
        return null;
    }

    /**
     * object is cast to the requested type, so a null default for a number or Boolean fails on
     * unboxing, and a default of the wrong type fails on the cast.
     */
    public static <T> T getKeyValue(String key, Class<T> clazz,Object object) {

        if (clazz.isAssignableFrom(String.class)) {
            return (T) mPreference.getString(key, (String) object);
        } else if (clazz.isAssignableFrom(Integer.class) || clazz.isAssignableFrom(Integer.TYPE)) {
            return (T) (Integer) mPreference.getInt(key, (Integer) object);
        } else if (clazz.isAssignableFrom(Float.class) || clazz.isAssignableFrom(Float.TYPE)) {
            return (T) (Float) mPreference.getFloat(key, (Float) object);
        } else if (clazz.isAssignableFrom(Long.class) || clazz.isAssignableFrom( Long.TYPE) ) {
            return (T) (Long) mPreference.getLong(key, (Long) object);
        } else if (clazz.isAssignableFrom(Boolean.class) || clazz.isAssignableFrom(Boolean.TYPE)) {
            return (T) (Boolean) mPreference.getBoolean(key, (Boolean) object);
        }
        Log.e("PreferenceConfig-->", key + "is not Basic attributes");
        return null;
    }

    /**
     * 保存入SharedPreferences配置文件
     * @param key 参数名
     * @param value 参数值(同Editor的putXXX(key,value))
     */
    public static <T> void setKeyValue(String key, T value) {
        // A null value writes nothing; the existing entry is kept, not removed.
        if (null == value) return;
        SharedPreferences.Editor editor = mPreference.edit();
        // The runtime class of a generic value is always a boxed or reference type, such as
        // Integer.class for 5.
        Class clz = value.getClass();

        if (clz.isAssignableFrom(String.class)) {
            editor.putString(key, (String) value);
        } else if (clz.isAssignableFrom(Integer.class) || clz.isAssignableFrom(Integer.TYPE)) {
            editor.putInt(key, (Integer) value);
        } else if (clz.isAssignableFrom(Float.class) || clz.isAssignableFrom(Float.TYPE)) {
            editor.putFloat(key, (Float) value);
        } else if (clz.isAssignableFrom(Long.class) || clz.isAssignableFrom(Long.TYPE)) {
            editor.putLong(key, (Long) value);
        } else if (clz.isAssignableFrom(Boolean.class) || clz.isAssignableFrom(Boolean.TYPE)) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            Log.e("PreferenceConfig-->", "PreferenceConfig-->" + key + "is not Basic attributes");
        }
        // For an unsupported type the editor is still committed, with no changes.
        editor.commit();
    }

    /**
     * 清除某个字段
     * @param key 参数名
     * @param clz value的class
     */
    public static <T> void clearKeyValue(String key, Class<T> clz) {
        SharedPreferences.Editor editor = mPreference.edit();
        if (clz.isAssignableFrom(String.class)) {
            editor.putString(key, "");
        } else if (clz.isAssignableFrom(Integer.class) || clz.isAssignableFrom(Integer.TYPE)) {
            editor.putInt(key, 0);
        } else if (clz.isAssignableFrom(Float.class) || clz.isAssignableFrom(Float.TYPE)) {
            editor.putFloat(key, 0f);
        } else if (clz.isAssignableFrom(Long.class) || clz.isAssignableFrom(Long.TYPE)) {
            editor.putLong(key, 0);
        } else if (clz.isAssignableFrom(Boolean.class) || clz.isAssignableFrom(Boolean.TYPE)) {
            editor.putBoolean(key, false);
        } else {
            Log.e("PreferenceConfig-->", "PreferenceConfig-->" + key + "is not Basic attributes");
        }
        editor.commit();
    }



}
