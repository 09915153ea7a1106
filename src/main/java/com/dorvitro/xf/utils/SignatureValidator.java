/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate and checks it against a
 * stored SHA-256 hash. getInstance keeps one shared object and replaces its context on every call.
 * checkSHA1 formats the fingerprint as colon-separated uppercase hex, hashes that text with
 * SHA256Utils and compares the result to APP_SEC_S.
 */
package com.dorvitro.xf.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureValidator {

    public static SignatureValidator instance;
    private final String APP_SEC_S = "d39368ae1d694625cdb2fb1da9002efba92f8654fc879501ed163cfa543b02e7";

    public Context mContext;

    private SignatureValidator() {
    }

    /**
     * Not synchronized; the context passed last is the one used by every later check.
     */
    public static SignatureValidator getInstance(Context context) {

        if (instance == null) {
            instance = new SignatureValidator();
        }
        instance.mContext = context;
        return instance;
    }

    /**
     * 将指定byte数组转换成以冒号分隔的大写16进制字符串
     */
    private String byte2HexFormatted(byte[] b) {
        StringBuilder hs = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // toHexString of a negative byte yields eight digits such as "ffffff9c", so only the
            // last two are kept, and a single digit is padded with "0". A 20-byte SHA-1 therefore
            // gives 59 characters with 19 colons.
            String sTemp = Integer.toHexString(b[i]);
            int length = sTemp.length();
            if (length == 1) sTemp = "0" + sTemp;
            if (length > 2) sTemp = sTemp.substring(length - 2, length);
            hs.append(sTemp.toUpperCase());
            if (i < (b.length - 1)) hs.append(':');
        }
        return hs.toString();
    }

    public boolean checkSHA1() {

        // The constant is on the left of equals, so a null hash from Encrypt yields false.
        return APP_SEC_S.equals(SHA256Utils.Encrypt(getCertificateSHA1Fingerprint().trim()));
    }

    public String getCertificateSHA1Fingerprint() {
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is fingerprinted.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            // The digest covers the whole encoded certificate; if the algorithm or the encoding
            // fails, hexString stays null.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }
}
