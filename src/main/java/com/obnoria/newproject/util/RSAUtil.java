/*
 * Encrypts bytes with an RSA public key given as Base64 X.509 text, using PKCS#1 v1.5 padding in
 * ECB mode.
 */
package com.obnoria.newproject.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtil {
    public static final String KEY_ALGORITHM = "RSA";

    public static final String ALGORITHMS = "RSA/ECB/PKCS1Padding";

    /**
     * 公钥加密, publicKey 为 Base64 编码的 X.509 公钥
     */
    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.getDecoder().decode(publicKey);
        PublicKey key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(ALGORITHMS);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // With PKCS#1 padding, one call accepts at most the key size in bytes minus 11, e.g. 245
        // bytes for a 2048-bit key, and longer data makes doFinal throw.
        return cipher.doFinal(data);
    }
}
