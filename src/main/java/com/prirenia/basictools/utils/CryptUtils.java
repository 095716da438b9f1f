package com.prirenia.basictools.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 发送前的摘要工具，全部使用 JDK 自带的标准算法，不带密钥，结果确定可复现：
 * encrypt 为 MD5，sign 为 SHA-256，输出均为小写十六进制，文字按 UTF-8 编码。
 */
public class CryptUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 密码、验证码等在发送前的编码：MD5 摘要，32 位小写十六进制。
     */
    public static String encrypt(String text) {
        return digest("MD5", text);
    }

    /**
     * 请求签名：SHA-256 摘要，64 位小写十六进制。
     */
    public static String sign(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // & 0xff turns the signed byte into 0-255, so each byte prints as exactly two
                // digits. For example, 10 becomes "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
