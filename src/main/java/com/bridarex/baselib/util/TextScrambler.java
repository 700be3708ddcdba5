/*
 * Scrambles a string made of 4-character blocks by permuting each block twice. Both permutations
 * are chosen from one key character per block, cycling through the key. The output starts with the
 * key's third character, so it is one character longer than the input. Each of the six
 * permutations swaps two positions and is its own inverse.
 */
package com.bridarex.baselib.util;

/**
 * 字符混淆加密工具类
 * <p>
 * 基于密钥 key 的字符置换加密算法，
 * 对 Base64 字符串按 4 字符块执行固定模式的字符置换。
 */
public class TextScrambler {

    /**
     * 字符混淆加密
     *
     * @param mText 待加密的明文（长度需为 4 的倍数，如 Base64 编码后的字符串）
     * @param key   加密密钥
     * @return 加密后的字符串，长度不合法时返回 "0"
     */
    public static String encrypt(String mText, String key) {
        int lenKey = key.length();
        char[] mk = key.toCharArray();
        int len = mText.length();
        StringBuffer original_text_f = new StringBuffer();

        // The key needs at least three characters; this prefix is added even before the length
        // check, though a "0" return discards it.
        original_text_f.append(mk[2]);

        int i, j;

        // A length of 0 passes and returns only the key prefix; a length of 6, for example,
        // returns "0".
        if (len % 4 != 0) {
            System.out.printf("encrypt err\n");
            return "0";
        } else //确保被加密的字符串的长度是4的倍数
        {
            System.out.printf("len=%d\n", lenKey);
            for (j = 0, i = 0; i < len; i += 4, j++) //j用来跟踪密钥，每个字符串段对应一个key 字符
            {
                int key_x = (mk[j % lenKey]) % 6; //选择用哪种加密算法
                int key_y = (mk[j % lenKey] / 10) % 6;
                // Equal choices are bumped so the two passes differ. Key character 65 gives key_x
                // 5 and key_y 0, so "abcd" becomes "abdc" and then "badc"; key character 66 gives
                // 0 and 0, key_x becomes 1, so "abcd" becomes "cbad" and then "bcad".
                if (key_x == key_y) {
                    key_x = (key_x + 1) % 6;
                }

                char[] encrypted;

                if (key_x == 0) {
                    //加密交换第一第二个字符
                    encrypted = encrypt1(mText.substring(i, i + 4).toCharArray());
                } else if (key_x == 1) {
                    //加密把前三个字符逆置
                    encrypted = encrypt2(mText.substring(i, i + 4).toCharArray());
                } else if (key_x == 2) {
                    //加密交换第一第四个字符
                    encrypted = encrypt3(mText.substring(i, i + 4).toCharArray());
                } else if (key_x == 3) {
                    //加密交换第二第三个字符
                    encrypted = encrypt4(mText.substring(i, i + 4).toCharArray());
                } else if (key_x == 4) {
                    //加密把后三个字符逆置
                    encrypted = encrypt5(mText.substring(i, i + 4).toCharArray());
                } else {
                    //加密交换第三第四个字符
                    encrypted = encrypt6(mText.substring(i, i + 4).toCharArray());
                }

                // Because each permutation undoes itself, a block is restored by applying key_y's
                // permutation first and key_x's second.
                if (key_y == 0) {
                    original_text_f.append(encrypt1(encrypted));
                } else if (key_y == 1) {
                    original_text_f.append(encrypt2(encrypted));
                } else if (key_y == 2) {
                    original_text_f.append(encrypt3(encrypted));
                } else if (key_y == 3) {
                    original_text_f.append(encrypt4(encrypted));
                } else if (key_y == 4) {
                    original_text_f.append(encrypt5(encrypted));
                } else {
                    original_text_f.append(encrypt6(encrypted));
                }

            }// end for {j ...}

        } // end else {确保被加密的字符串的长度是4的倍数}

        return original_text_f.toString();
    }

    // 交换前两个字符
    public static char[] encrypt1(char[] cSource) {
        // Only indices 0 to 3 are read, so callers must pass at least four characters.
        return new char[]{cSource[1], cSource[0], cSource[2], cSource[3]};
    }

    // 逆序前三个字符
    public static char[] encrypt2(char[] cSource) {
        return new char[]{cSource[2], cSource[1], cSource[0], cSource[3]};
    }

    // 交换第一个和第四个字符
    public static char[] encrypt3(char[] cSource) {
        return new char[]{cSource[3], cSource[1], cSource[2], cSource[0]};
    }

    // 交换中间两个字符
    public static char[] encrypt4(char[] cSource) {
        return new char[]{cSource[0], cSource[2], cSource[1], cSource[3]};
    }

    // 逆序后三个字符
    public static char[] encrypt5(char[] cSource) {
        return new char[]{cSource[0], cSource[3], cSource[2], cSource[1]};
    }

    // 交换最后两个字符
    public static char[] encrypt6(char[] cSource) {
        return new char[]{cSource[0], cSource[1], cSource[3], cSource[2]};
    }

}
