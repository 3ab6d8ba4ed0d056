/*
 * Signs a string's UTF-8 bytes with SHA1WithRSA, using a private key given as Base64 text of a
 * PKCS#8 encoding. The signature is returned as Base64 text through Base64Codec.
 */
package com.branoza.crypto;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 加签
 *
 */
public class SignUtil {

    /**
     * 数据加签
     *
     * @param content       待签名数据
     * @param privateKeyStr RSA私钥字符串
     * @return 签名的Base64字符串，失败时为null
     */
    public static String sign(final String content, String privateKeyStr) {
        String signed = null;
        try {
            //通过PKCS#8编码的Key指令获得私钥对象
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKeyStr));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(keySpec);

            Signature signature = Signature.getInstance("SHA1WithRSA");

            signature.initSign(priKey);
            // A verifier must hash these same UTF-8 bytes for the signature to match.
            signature.update(content.getBytes("UTF-8"));

            byte[] signed_bytes = signature.sign();
            signed = Base64Codec.encode(signed_bytes);

        } catch (Exception e) {
            // Any failure, from parsing the key to signing, ends here, and the method returns null
            // instead of throwing.
            e.printStackTrace();
        }

        return signed;
    }
}
