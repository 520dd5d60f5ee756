/*
 * Turns a hex string into bytes and decrypts them with AES under a fixed key, returning the
 * plaintext as a string. Each call resets the shared static key fields before it uses them.
 */
package ads;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String keyString = "";
    public static byte[] keyBytes;

    public static String decrypt(String encrypted) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        keyString = "AES_KEY_16_BYTES";
        keyBytes = keyString.getBytes();
        // decode the hex input, two characters per byte
        byte[] encryptedBytes = new byte[encrypted.length() / 2];
        // With an odd-length input the last character is dropped, and a pair that is not valid hex
        // throws NumberFormatException.
        for (int i = 0; i < encryptedBytes.length; ++i) {
            encryptedBytes[i] = Integer.valueOf(encrypted.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        // Plain "AES" leaves the mode and padding to the provider's default, so doFinal throws if
        // the input does not fit that default's block and padding rules.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        // The bytes are read with the platform's default charset.
        return new String(decryptedBytes);
    }

}
