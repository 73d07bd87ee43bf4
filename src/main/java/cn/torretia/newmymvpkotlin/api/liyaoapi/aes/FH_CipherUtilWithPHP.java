package cn.torretia.newmymvpkotlin.api.liyaoapi.aes;

import android.util.Base64;

import cn.torretia.newmymvpkotlin.tool.MyUtil;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC with PKCS#5 padding and Base64 output, as PHP's openssl_decrypt reads it. The key
 * is the MD5 of MyUtil.getPasswordOfAES() and the IV the MD5 of MyUtil.getSecretKey().
 */
public class FH_CipherUtilWithPHP {

    public String encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(MyUtil.INSTANCE.getPasswordOfAES()), "AES"),
                    new IvParameterSpec(md5(MyUtil.INSTANCE.getSecretKey())));
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(String text) throws Exception {
        return MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
    }
}
