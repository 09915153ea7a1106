/*
 * Hashes a string with the JDK's SHA-256 MessageDigest and renders the 32-byte digest as 64
 * lowercase hex characters, or returns null if the algorithm is unavailable.
 */
package com.dorvitro.xf.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256Utils {

    /**
     * 利用java原生的摘要实现sha256加密
     */
    public static String Encrypt(String strSrc) {
        MessageDigest md = null;
        String strDes = null;
        // getBytes() uses the platform default charset to encode the text.
        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(bt);
            strDes = bytes2Hex(md.digest()); // to HexString
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return strDes;
    }

    /**
     * 字节数组转小写16进制字符串
     */
    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255; a single hex digit such as "a"
            // for 10 is padded to "0a", so each byte takes two characters.
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            int l = tmp.length();
            if (l == 1) {
                des += "0";
                des += tmp;
            }else {
                des += tmp;
            }
        }
        return des;
    }

}
