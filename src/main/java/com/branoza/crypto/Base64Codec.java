/*
 * Converts between byte arrays and standard Base64 text with '=' padding, using two lookup tables
 * that the static initializer fills once. encode takes the input three bytes at a time and writes
 * four table characters per group; one or two leftover bytes produce a final padded group. decode
 * first removes whitespace from its own char copy, then requires a multiple of four characters. It
 * decodes every full group except the last, then handles the last group separately so it can deal
 * with padding. Both methods return null for null input and an empty result for empty input;
 * decode also returns null for malformed text instead of throwing.
 */
package com.branoza.crypto;

/**
 * Base64编码、解码工具类
 *
 */
public final class Base64Codec {
    private static char PAD = '=';
    /**
     * Maps a character code below 128 to its six-bit value, or to -1 for characters outside the
     * alphabet; isBase64Char depends on that -1 marker.
     */
    private static byte[] DECODE_TABLE = new byte[128];
    /**
     * Inverse of DECODE_TABLE: an index from 0 to 63 gives its alphabet character, so
     * ENCODE_TABLE[16] is 'Q'.
     */
    private static char[] ENCODE_TABLE = new char[64];

    static {
        int i;
        // Every slot starts at -1, so only the 64 alphabet characters assigned below can decode.
        for (i = 0; i < 128; ++i) {
            DECODE_TABLE[i] = -1;
        }

        // ASCII 'A' to 'Z' take values 0 to 25, 'a' to 'z' take 26 to 51, '0' to '9' take 52 to
        // 61, and '+' and '/' take 62 and 63.
        for (i = 90; i >= 65; --i) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }

        for (i = 122; i >= 97; --i) {
            DECODE_TABLE[i] = (byte) (i - 97 + 26);
        }

        for (i = 57; i >= 48; --i) {
            DECODE_TABLE[i] = (byte) (i - 48 + 52);
        }

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        for (i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (char) (65 + i);
        }

        i = 26;

        int j;
        for (j = 0; i <= 51; ++j) {
            ENCODE_TABLE[i] = (char) (97 + j);
            ++i;
        }

        i = 52;

        for (j = 0; i <= 61; ++j) {
            ENCODE_TABLE[i] = (char) (48 + j);
            ++i;
        }

        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;

    }

    /**
     * 从一个给定的字符数组中去除所有的空白字符
     *
     * @param arrChar
     * @return 去除空白后的有效长度
     */
    private static int stripWhitespace(char[] arrChar) {
        // index is both the write position and the count of kept characters. The array is
        // compacted in place, so characters past the returned length are stale and must be
        // ignored.
        int index = 0;

        if (arrChar != null) {
            int len = arrChar.length;

            for (int i = 0; i < len; ++i) {
                if (!isWhitespace(arrChar[i])) {
                    arrChar[index++] = arrChar[i];
                }
            }
        }

        return index;
    }

    /**
     * 是否是空白字符
     *
     * @param charWord
     */
    private static boolean isWhitespace(char charWord) {
        return charWord == ' ' || charWord == '\r' || charWord == '\n'
                || charWord == '\t';
    }

    /**
     * Pad char 是否为 '='
     *
     * @param value
     */
    private static boolean isPad(char value) {
        return value == PAD;
    }

    /**
     * 是否是base64字符
     *
     * @param arrChar
     */
    private static boolean isBase64Char(char arrChar) {
        // The < 128 test keeps the table lookup in bounds for any char value.
        return arrChar < 128 && DECODE_TABLE[arrChar] != -1;
    }

    /**
     * Base64解码
     *
     * @param str
     */
    public static byte[] decode(String str) {
        byte[] bytReturn = null;
        char[] arrChlSrc;

        if (str == null) {
            return null;
        }

        arrChlSrc = str.toCharArray();
        int length = stripWhitespace(arrChlSrc);

        // Only spaces, CR, LF and tabs were removed; any other stray character is still counted
        // here and is rejected later.
        if (length % 4 != 0) {
            return null;// 字符串长度不是4的倍数.
        }

        // An empty or whitespace-only string decodes to an empty array.
        if (length == 0) {
            return new byte[0];
        }

        int nBlocks = length / 4;
        byte[] arrBytDecode = new byte[nBlocks * 3];

        int i = 0;
        int j = 0;
        char rchar1;
        char rchar2;
        char rchar3;
        char rchar4;
        byte byte1;
        byte byte2;
        byte byte3;
        byte byte4;

        // Every group except the last must be four alphabet characters. The last group is left for
        // the padding logic below, and i ends as the number of groups already decoded.
        for (i = 0; i < nBlocks - 1; ++i) {
            rchar1 = arrChlSrc[j++];
            rchar2 = arrChlSrc[j++];
            rchar3 = arrChlSrc[j++];
            rchar4 = arrChlSrc[j++];

            if (!isBase64Char(rchar1) || !isBase64Char(rchar2)
                    || !isBase64Char(rchar3) || !isBase64Char(rchar4)) {
                return bytReturn;// 字符串中含有非Base64字符
            }

            byte1 = DECODE_TABLE[rchar1];
            byte2 = DECODE_TABLE[rchar2];
            byte3 = DECODE_TABLE[rchar3];
            byte4 = DECODE_TABLE[rchar4];
            // Four six-bit values a, b, c, d become three bytes: all of a plus b's top two bits,
            // b's low four bits plus c's top four, and c's low two bits plus d.
            arrBytDecode[i * 3] = (byte) (byte1 << 2 | byte2 >> 4);
            arrBytDecode[i * 3 + 1] = (byte) ((byte2 & 15) << 4 | byte3 >> 2 & 15);
            arrBytDecode[i * 3 + 2] = (byte) (byte3 << 6 | byte4);
        }

        rchar1 = arrChlSrc[j++];
        rchar2 = arrChlSrc[j++];

        if (!isBase64Char(rchar1) || !isBase64Char(rchar2)) {
            return bytReturn;// 字符串中含有非Base64字符
        }

        byte1 = DECODE_TABLE[rchar1];
        byte2 = DECODE_TABLE[rchar2];
        rchar3 = arrChlSrc[j++];
        rchar4 = arrChlSrc[j++];

        if (isBase64Char(rchar3) && isBase64Char(rchar4)) {
            byte3 = DECODE_TABLE[rchar3];
            byte4 = DECODE_TABLE[rchar4];
            arrBytDecode[i * 3] = (byte) (byte1 << 2 | byte2 >> 4);
            arrBytDecode[i * 3 + 1] = (byte) ((byte2 & 15) << 4 | byte3 >> 2 & 15);
            arrBytDecode[i * 3 + 2] = (byte) (byte3 << 6 | byte4);
            bytReturn = arrBytDecode;
        } else if (isPad(rchar3) && isPad(rchar4)) {
            // With '==' only one byte is carried, so the low four bits of the second character
            // must be zero. Example: "QQ==" gives 16 and 16; 16 & 15 is 0, and the byte is 16 << 2
            // | 16 >> 4 = 65.
            if ((byte2 & 15) != 0) {
                return bytReturn;// label error
            }

            byte[] byteTmp = new byte[i * 3 + 1];
            System.arraycopy(arrBytDecode, 0, byteTmp, 0, i * 3);
            byteTmp[i * 3] = (byte) (byte1 << 2 | byte2 >> 4);
            bytReturn = byteTmp;
        } else {
            // The only remaining valid form is one alphabet character followed by a single '=';
            // anything else returns null.
            if (isPad(rchar3) || !isPad(rchar4) || !isBase64Char(rchar3)) {
                return bytReturn;// 字符串中含有非Base64字符
            }

            byte3 = DECODE_TABLE[rchar3];

            // Two bytes use only the top four bits of the third character, so its low two bits
            // must be zero.
            if ((byte3 & 3) != 0) {
                return bytReturn;// label error
            }

            byte[] byteTmp = new byte[i * 3 + 2];
            System.arraycopy(arrBytDecode, 0, byteTmp, 0, i * 3);
            byteTmp[i * 3] = (byte) (byte1 << 2 | byte2 >> 4);
            byteTmp[i * 3 + 1] = (byte) ((byte2 & 15) << 4 | byte3 >> 2 & 15);
            bytReturn = byteTmp;
        }

        return bytReturn;
    }

    /**
     * Base64编码
     *
     * @param binaryData
     */
    public static String encode(byte[] binaryData) {
        int lengthDataBits;
        int fewerThan24bits;
        int numberTriplets;
        char[] encodedData;
        int dataIndex = 0;
        int encodedIndex = 0;
        String strReturn = null;

        if (binaryData == null) {
            return null;
        }

        // Length is measured in bits so that the remainder mod 24 shows the leftover: 8 for one
        // extra byte, 16 for two.
        lengthDataBits = binaryData.length * 8;

        if (lengthDataBits == 0) {
            return "";
        }

        fewerThan24bits = lengthDataBits % 24;
        numberTriplets = lengthDataBits / 24;
        // Any leftover adds one padded four-character group. For example, 4 bytes are 32 bits,
        // which is one triplet plus 8 bits, giving 8 characters.
        encodedData = new char[(fewerThan24bits != 0 ? numberTriplets + 1
                : numberTriplets) * 4];

        byte k = 0;
        byte l = 0;

        for (int i = 0; i < numberTriplets; ++i) {
            byte val1 = binaryData[dataIndex++];
            byte val2 = binaryData[dataIndex++];
            byte val3 = binaryData[dataIndex++];
            l = (byte) (val2 & 15);
            k = (byte) (val1 & 3);
            // Java's >> on a negative byte fills in copies of the sign bit, and the XOR clears
            // them. For 0xFF, -1 >> 2 is still -1, and -1 ^ 192 cast to byte is 63.
            byte b1 = ((val1 & -128) == 0) ? (byte) (val1 >> 2)
                    : (byte) (val1 >> 2 ^ 192);
            byte b2 = ((val2 & -128) == 0) ? (byte) (val2 >> 4)
                    : (byte) (val2 >> 4 ^ 240);
            byte b3 = ((val3 & -128) == 0) ? (byte) (val3 >> 6)
                    : (byte) (val3 >> 6 ^ 252);
            encodedData[encodedIndex++] = ENCODE_TABLE[b1];
            // k holds the first byte's low two bits and l the second byte's low four; they become
            // the top bits of the second and third characters.
            encodedData[encodedIndex++] = ENCODE_TABLE[b2 | k << 4];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2 | b3];
            // Masking with 63 takes the low six bits directly, so no sign correction is needed.
            encodedData[encodedIndex++] = ENCODE_TABLE[val3 & 63];
        }

        // One leftover byte gives two characters then '=='. For byte 65, b1 is 16 and k << 4 is
        // 16, so the output is "QQ==".
        if (fewerThan24bits == 8) {
            byte val1 = binaryData[dataIndex];
            k = (byte) (val1 & 3);
            byte b1 = ((val1 & -128) == 0) ? (byte) (val1 >> 2)
                    : (byte) (val1 >> 2 ^ 192);
            encodedData[encodedIndex++] = ENCODE_TABLE[b1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD;
            encodedData[encodedIndex++] = PAD;
        } else if (fewerThan24bits == 16) {
            byte val1 = binaryData[dataIndex];
            byte val2 = binaryData[dataIndex + 1];
            l = (byte) (val2 & 15);
            k = (byte) (val1 & 3);
            byte b1 = ((val1 & -128) == 0) ? (byte) (val1 >> 2)
                    : (byte) (val1 >> 2 ^ 192);
            byte b2 = ((val2 & -128) == 0) ? (byte) (val2 >> 4)
                    : (byte) (val2 >> 4 ^ 240);
            encodedData[encodedIndex++] = ENCODE_TABLE[b1];
            encodedData[encodedIndex++] = ENCODE_TABLE[b2 | k << 4];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = PAD;
        }

        strReturn = new String(encodedData);

        return strReturn;
    }

}
