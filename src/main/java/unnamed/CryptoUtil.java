/*
 * Encrypts text with a javax.crypto Cipher and returns the result as Base64. encrypt builds the
 * cipher, key and IV from the given password and IV strings, then encrypts the content bytes in
 * the requested charset. encryptToBase64 serialises a JSONObject, encrypts it as UTF-8 and
 * Base64-encodes the bytes. Any failure propagates to the caller as an exception.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class CryptoUtil {
    public static byte[] encrypt(String content, String charset, String pwd, String iv) throws Exception {
        Cipher mCipher = Cipher.getInstance(Strings.decrypt(""));
        byte[] byRawKey = pwd.getBytes(Strings.decrypt(""));
        SecretKeySpec keySpec = new SecretKeySpec(byRawKey, Strings.decrypt(""));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(Strings.decrypt("")));
        mCipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
        return mCipher.doFinal(content.getBytes(charset));

    }

    public static String encryptToBase64(JSONObject content, String pwd, String iv) throws Exception {
        byte[] bytes = CryptoUtil.encrypt(content.toString(), StandardCharsets.UTF_8.name(), pwd, iv);
        // NO_WRAP keeps the encoded output on a single line without line breaks.
        return new String(Base64.encode(bytes, Base64.NO_WRAP)).trim();
    }
}
