/*
 * Checks that SecureStrings.decryptIfJson decrypts a reply made of a 16-character key followed by
 * a Base64 AES/CBC body. The same key serves as both the AES key and the IV.
 */
package app.secure;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureStringsTest {
    @Test
    public void decryptsAReplyWhoseFirst16CharactersAreKeyAndIv() throws Exception {
        // Sixteen ASCII characters give sixteen bytes, which is the AES-128 key size and the CBC
        // block size needed for the IV.
        String key = "0123456789abcdef";
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        String body = Base64.getEncoder().encodeToString(cipher.doFinal("{\"a\":1}".getBytes(StandardCharsets.UTF_8)));
        // The reply is the key followed directly by the Base64 text, and the result must be the
        // original JSON.
        assertEquals("{\"a\":1}", SecureStrings.decryptIfJson(key + body, "127.0.0.1", false));
    }
}
