/*
 * Encrypts a byte array with AES in ECB mode with PKCS5 padding. The key arrives as a Base64
 * string. The result comes back as Base64 text with carriage returns and line feeds stripped, so
 * it is a single line.
 */
package com.dorvitro.xf.utils;

import com.huawei.hms.common.util.Base64Utils;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCoder {

    /**
     * 秘钥算法
     */
    private static final String KEY_ALGORITHM = "AES";

    /**
     * 加密\解密算法 / 工作模式 / 填充方式
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";



    /**
     * 加密
     * @param data 待加密原始数据
     * @param key  Base64编码的密钥
     * @return Base64编码的加密数据（去掉换行）
     */
    public static String encode(byte[] data, String key) throws GeneralSecurityException {
        // The key string is Base64-decoded before use. Its decoded length must be a valid AES key
        // size (16, 24 or 32 bytes), or cipher.init throws InvalidKeyException, which is a
        // GeneralSecurityException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(Base64Utils.decode(key), KEY_ALGORITHM);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // 用密钥初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        String sensitiveData = Base64Utils.encode(cipher.doFinal(data));
        // Removing \r and \n makes the returned string one line, whatever the encoder emits.
        sensitiveData = sensitiveData.replaceAll("\r","");
        sensitiveData = sensitiveData.replaceAll("\n","");
        return sensitiveData;
    }
}
