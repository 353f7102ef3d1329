/*
 * Finds listed words in text by walking a character tree that SensitiveWordLoader builds at
 * construction. matchLengthAt lower-cases the input and follows tree nodes from an offset, and
 * containsSensitiveWord tries every offset.
 */
package app.textfilter;

import java.util.Map;

public class SensitiveWordFilter {

    private Map wordTree = null;

    public static int matchMode = 1;

    public SensitiveWordFilter() {
        SensitiveWordLoader sensitiveWordLoader = new SensitiveWordLoader();
        wordTree = sensitiveWordLoader.getWordTree();
    }

    /**
     * Returns the matched length or 0. When matchType equals matchMode the walk stops at the first
     * word end; otherwise it continues while characters match, and matches shorter than two count
     * as 0. For example, words ab and abc, input xabc, offset 1, type 1 gives 2.
     */
    @SuppressWarnings({ "rawtypes" })
    public int matchLengthAt(String input, int offset, int matchType) {
        boolean flag = false;
        int matchFlag = 0;
        char word = 0;
        Map nowNode = wordTree;
        input = input.toLowerCase();
        for (int i = offset; i < input.length(); i++) {
            word = input.charAt(i);
            nowNode = (Map) nowNode.get(word);
            if (nowNode != null) {
                matchFlag++;
                if ("1".equals(nowNode.get("isEnd"))) {
                    flag = true;
                    if (matchMode == matchType) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        if (matchFlag < 2 || !flag) {
            matchFlag = 0;
        }
        return matchFlag;
    }


    /**
     * Checks every offset without stopping early; true if any offset yields a nonzero length.
     */
    public boolean containsSensitiveWord(String key) {
        boolean flag = false;
        for (int i = 0; i < key.length(); i++) {
            int matchFlag = this.matchLengthAt(key, i, 1);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }
}
