package com.melverex.exchange.basiclib.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public keys (X.509, Base64). Secrets such as passwords leave the device
 * only through encryptRsa; data the server hands out for trust (the signed line list) is accepted
 * only when checkSign verifies it. The private halves stay with the server.
 */
public class EncryptManager {

    /**
     * Encrypts passwords: RSA/ECB/PKCS1Padding, 2048 bits.
     */
    private static final String ENCRYPT_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA61iuGPdhwEmsxSwr3Jda/AO8Uac3dyi4yKMmWcu0CRvAqt3MsuY7ud942z8l7wl3U6FEls7IqN9GqMYg/1N+72cNHwhBgjMJqazbCnAWsAB5TCPSifQhRVSzbdVZ4z5YyYf0X1mRxjQsG7LGNSnRMWNfR7TONMAFYJAW9nvmtxQJQHPIfe53AzDW/r+PH2bzpG3D5qOQfuFhQnq1lJ+6pcwFnIKKDjFaA/luNFv0eW5Nn0VlGRbYuxQ/m6DcpvcNVewhkYUgMn97ddu/wZkAsJzRpS5e0PlrRxPXyA+DZj76o4eA+ZYk7aWeWgDs86e1/5wvYUzYp5IMWBgWus5ZgQIDAQAB";

    /**
     * Verifies the server's signatures: SHA256withRSA, 2048 bits.
     */
    private static final String SIGN_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnthAZ2DqZk1Dz7VbEshQY8POc3ipqKVywjNzOTXEZ8Lv+T1+U5g7gumYrJ13rxddNvJIfPu/T8KtamGHi6PJVuy3Ns8+7I25ML5+d1v2vWhZnPKEyKKZK8rNQ6fsFZJyfQfodwVWi6O60aveEJ0v5kARkNCt7/MjDTKo+3FwpBT6U2tcmA1qRrIw6JQvfCiD4xyHt2BWrJTeQZIPMqlQ3lgAM+xTdMALuLuaMxx3aWLygug4/aaMwQ7xHArz8SEO9e7tsbiCGy4p8sakIwoAsblcMZTreG9xs1G6duPPjxyBT+1ILEocyoXIW+78vhJHdg+G8Bn5YtnSodkPpyxNtQIDAQAB";

    private static PublicKey publicKey(String base64) throws Exception {
        byte[] encoded = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * The UTF-8 text encrypted with the server's public key, in Base64 without line breaks. Null
     * text is encrypted as "". Each call gives a different cipher text (random padding).
     */
    public static String encryptRsa(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(ENCRYPT_PUBLIC_KEY));
            byte[] data = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }

    /**
     * True only when sign (Base64) is the server's SHA256withRSA signature over exactly the UTF-8
     * bytes of data. Any change to data, a bad or empty signature, or a malformed one gives false.
     */
    public static boolean checkSign(String data, String sign) {
        if (data == null || sign == null || sign.isEmpty()) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey(SIGN_PUBLIC_KEY));
            verifier.update(data.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
