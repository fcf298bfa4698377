/*
 * Reads instance data kept in the "com.google.android.gms.appid" SharedPreferences file and works
 * out the app's sender id once, at construction. The constructor takes both the preferences and
 * the options from the given FirebaseAppOptions and calls checkNotDeleted before each read.
 * Afterwards the two getters read stored strings while holding the preferences object as a lock,
 * which serializes them against any other code locking that same object.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class InstanceIdStore {
    public static final String[] TRANSPORT_TYPES = new String[]{"*", "FCM", "GCM", ""};
    /**
     * Sender id from the options, or else one parsed from the application id; it may be null.
     */
    public final String appId;
    public final SharedPreferences prefs;

    public InstanceIdStore(FirebaseAppOptions supplier) {
        SharedPreferences preferences;
        String senderId;
        supplier.checkNotDeleted();
        preferences = supplier.applicationContext.getSharedPreferences("com.google.android.gms.appid", 0);

        this.prefs = preferences;
        supplier.checkNotDeleted();

        AppOptions options = supplier.options;
        String configuredSenderId = options.senderId;
        if (configuredSenderId == null) {
            supplier.checkNotDeleted();
            senderId = options.applicationId;
            // The application id has the form "1:<sender id>:android:<hash>"
            if (senderId.startsWith("1:") ||
                    senderId.startsWith("2:")) {
                // Only ids starting with "1:" or "2:" are split, and any other id is kept whole.
                // Example: "1:1234:android:abc" has four parts and gives "1234". "1:1234" has two
                // parts and gives null, and so does an empty second part.
                String[] parts = senderId.split(":");
                if (parts.length == 4) {
                    senderId = parts[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                } else {
                    senderId = null;
                }
            }
        } else {
            senderId = configuredSenderId;
        }

        this.appId = senderId;
    }

    public final String getInstanceId() {
        SharedPreferences preferences;
        String id;
        synchronized (this.prefs) {
            preferences = this.prefs;
            id = preferences.getString("|S|id", null);
        }

        return id;
    }

    public final String getPublicKeyFingerprint() {
        String fingerprint;
        synchronized (this.prefs) {
            String encodedKey;
            byte[] keyBytes;
            Key key;

            // The stored value is a URL-safe Base64 (flag 8) X.509 public key; when it is absent
            // the method returns null.
            encodedKey = this.prefs.getString("|S||P|", null);
            if (encodedKey != null) {
                try {
                    // Bad Base64, a bad key spec or a missing RSA algorithm each end in a null
                    // result rather than an exception.
                    keyBytes =
                        Base64.decode(encodedKey, 8);
                    key =
                        KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                } catch (IllegalArgumentException
                         | InvalidKeySpecException
                         | NoSuchAlgorithmException e) {
                    e.toString();
                    key = null;
                }

                if (key == null) {
                    return null;
                }

                // The fingerprint is taken over the key's re-encoded form from getEncoded, not
                // over the stored string.
                keyBytes = key.getEncoded();
                try {
                    byte[] digest =
                        MessageDigest.getInstance("SHA1").digest(keyBytes);
                    // Keep the low nibble of the first byte and set the high nibble to 7
                    digest[0] = (byte) ((digest[0] & 0xF) + 112 & 0xFF);
                    // Only the first 8 digest bytes are encoded, with flags 11 (URL_SAFE,
                    // NO_PADDING, NO_WRAP), so 64 bits give 11 characters. Example: a first byte
                    // 0xA3 becomes 0x03 + 0x70 = 0x73, and any first byte yields a first character
                    // from 'c' to 'f'.
                    fingerprint = Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException e) {
                    fingerprint = null;
                }

                return fingerprint;
            }
        }

        return null;
    }
}
