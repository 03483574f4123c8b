/*
 * Encrypts and decrypts text with one fixed AES key and IV held in the class, so the server must
 * use the same pair. Each call builds a fresh Cipher, so calls share no mutable cipher state.
 */
package com.lanbefen.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts requests for the API server and decrypts its replies: AES/CBC/PKCS5Padding over UTF-8
 * text, carried as Base64 without line breaks.
 */
public class RequestCipher {
    /**
     * The key's byte length selects the AES variant, and CBC needs a 16-byte IV, so changing
     * either string's length makes init throw.
     */
    private static final byte[] KEY = "Rq7mK2xP9vL4tW8n".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "Iv3hS6dF1gJ5kZ0c".getBytes(StandardCharsets.UTF_8);

    public String encrypt(String text) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        // Throws on bad Base64, bad padding or a mismatched key; callers catch and log it.
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
        return new String(data, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
