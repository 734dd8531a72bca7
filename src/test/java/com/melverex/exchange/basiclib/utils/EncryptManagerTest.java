/*
 * Checks EncryptManager against RSA private keys read from PEM files under stubs/server/keys, with
 * the path resolved from the working directory. checkSign must accept a SHA256withRSA signature
 * made here with the signing key, and refuse it once the body changes or the signature is empty.
 * encryptRsa's Base64 output must decrypt to the original text with the encryption key.
 */
package com.melverex.exchange.basiclib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The server's line list is trusted only with a good signature, and passwords leave the device
 * readable by the server alone. The server's private keys are the stand-in server's.
 */
public class EncryptManagerTest {

    private static PrivateKey serverKey(String name) throws Exception {
        String pem = new String(Files.readAllBytes(Paths.get("stubs/server/keys", name)), StandardCharsets.US_ASCII);
        // Strips the armour lines and all whitespace, leaving the Base64 of PKCS#8 DER; a PKCS#1
        // key file would not parse through PKCS8EncodedKeySpec.
        String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
    }

    private static String sign(String data) throws Exception {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(serverKey("rsa-sign-private.pem"));
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        // Standard Base64, the form in which checkSign receives the signature.
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    @Test
    public void checkSignAcceptsTheServersSignatureAndRefusesAChangedBody() throws Exception {
        String data = "{\"lines\":[{\"domain\":\"exchange.example\",\"name\":\"Main\",\"main\":true}]}";
        String sign = sign(data);

        assertTrue(EncryptManager.checkSign(data, sign));
        // Changing one domain in the signed body is enough to be refused.
        assertFalse(EncryptManager.checkSign(data.replace("exchange.example", "evil.example"), sign));
        assertFalse(EncryptManager.checkSign(data, ""));
    }

    @Test
    public void encryptRsaIsReadableWithTheServersKeyOnly() throws Exception {
        String encrypted = EncryptManager.encryptRsa("p@ssw0rd");

        // PKCS#1 padding is random, so each encryption differs; the test can only decrypt and
        // compare, and a padding that does not match encryptRsa fails here.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, serverKey("rsa-encrypt-private.pem"));
        String plain = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        assertEquals("p@ssw0rd", plain);
    }
}
