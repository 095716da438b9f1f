package com.prirenia.basictools.utils.upload;

import com.qiniu.android.utils.UrlSafeBase64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 七牛上传凭证：用 AccessKey/SecretKey 为指定空间和文件名签发 uploadToken。
 */
public class UploadAuth {

    /**
     * Seconds an issued token stays valid.
     */
    private static final long TOKEN_EXPIRES = 3600;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String accessKey;
    /** Kept as bytes: a key spec can't be made of an empty key, which callers create this with. */
    private final byte[] secretKey;

    private UploadAuth(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey.getBytes(UTF_8);
    }

    public static UploadAuth create(String accessKey, String secretKey) {
        return new UploadAuth(accessKey, secretKey);
    }

    /**
     * Builds "accessKey:sign:policy", where policy is the url-safe Base64 of
     * {"scope":"bucket:key","deadline":...} and sign is its url-safe Base64 HMAC-SHA1.
     */
    public String uploadToken(String bucket, String key) {
        JSONObject policy = new JSONObject();
        try {
            policy.put("scope", bucket + ":" + key);
            // Unix seconds, e.g. a token issued at 1000 s expires at 4600 s.
            policy.put("deadline", System.currentTimeMillis() / 1000 + TOKEN_EXPIRES);
        } catch (JSONException e) {
            // The names are fixed and the values are a string and a long, so this only satisfies
            // the checked exception.
            throw new IllegalStateException(e);
        }
        // The signature covers the encoded policy text rather than the raw JSON, so the verifier
        // must check that same string.
        String encodedPolicy = UrlSafeBase64.encodeToString(policy.toString());
        return accessKey + ":" + UrlSafeBase64.encodeToString(sign(encodedPolicy)) + ":" + encodedPolicy;
    }

    private byte[] sign(String data) {
        try {
            // A new Mac per call, because a Mac holds state. This keeps uploadToken usable from
            // several threads.
            Mac mac = Mac.getInstance("HmacSHA1");
            // HMAC zero-pads the key, so an empty key signs the same as a single zero byte.
            byte[] keyBytes = secretKey.length == 0 ? new byte[1] : secretKey;
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA1"));
            return mac.doFinal(data.getBytes(UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
