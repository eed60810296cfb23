package com.garmera.morespace.app;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Tink's AES-GCM Aead: a ciphertext is a random 12-byte IV, the encrypted text and a 16-byte tag.
public final class AesGcmPrimitive {
    private static final int IV_SIZE = 12;
    private static final int TAG_SIZE = 16;
    private final SecretKeySpec key;

    public AesGcmPrimitive(AesGcmKey key) {
        this.key = new SecretKeySpec(key.keyBytes, "AES");
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = SecureRandomUtil.randomBytes(IV_SIZE);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_SIZE * 8, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        byte[] ciphertext = new byte[IV_SIZE + cipher.getOutputSize(plaintext.length)];
        System.arraycopy(iv, 0, ciphertext, 0, IV_SIZE);
        cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE);
        return ciphertext;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < IV_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_SIZE * 8, Arrays.copyOf(ciphertext, IV_SIZE)));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }
}
