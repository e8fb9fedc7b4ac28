/*
 * Static helpers for AES in ECB mode with PKCS5 padding. encrypt turns UTF-8 text into Base64
 * ciphertext, decrypt reverses it, and getKey makes a random 16-character alphanumeric key. The
 * key string's bytes are used directly as the AES key, so their length must be a valid AES key
 * size.
 */
package com.obnoria.newproject.util;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public static final String KEY_ALGORITHM = "AES";
    public static final Integer KEY_LENGTH = 128;

    public static final String ALGORITHMS = "AES/ECB/PKCS5Padding";

    public static String key;


    public static String decrypt(String val, String key) throws Exception {
        byte[] decoded = Base64.getDecoder().decode(val);
        Cipher cipher = Cipher.getInstance(ALGORITHMS);
        // The key's UTF-8 bytes are the raw key; 16 bytes give AES-128, and a length that is not a
        // valid AES size makes init throw.
        SecretKeySpec sks = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, sks);
        // The plaintext bytes are turned into a String with the platform default charset.
        return new String(cipher.doFinal(decoded));
    }


    public static String encrypt(final String val, final String secret) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHMS);

        // getBytes uses the platform default charset; for the ASCII keys from getKey it gives one
        // byte per character.
        Key skeySpec = new SecretKeySpec(secret.getBytes(), KEY_ALGORITHM);

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

        byte[] encryptedByte = cipher.doFinal(val.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encryptedByte);
    }


    // Random key of KEY_LENGTH / 8 characters drawn from digits, upper- and lower-case letters
    public static String getKey() {
        StringBuilder key = new StringBuilder();
        Random random = new SecureRandom();
        // 128 / 8 = 16 iterations, each adding one ASCII character, so the key is 16 bytes,
        // matching AES-128.
        for (int i = 0; i < KEY_LENGTH / 8; i++) {
            // Each of the three character classes is picked with equal chance, so a single digit
            // is as likely as one particular letter class.
            int i1 = random.nextInt(3);
            switch (i1) {
                case 0:
                    key.append(random.nextInt(10));
                    break;
                case 1:
                    key.append((char) (65 + random.nextInt(26)));
                    break;
                case 2:
                    key.append((char) (97 + random.nextInt(26)));
                    break;
            }
        }
        return key.toString();
    }
}
