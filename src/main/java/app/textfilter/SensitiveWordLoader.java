/*
 * Reads one word per line from the sentivitewords.txt asset as GBK text and turns the words into a
 * prefix tree of nested HashMaps. getWordTree does both steps on each call and returns the tree,
 * which SensitiveWordFilter walks character by character.
 */
package app.textfilter;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SensitiveWordLoader {

    public  HashMap wordTree;

    private String charset = "GBK";


    /**
     * Each node maps Character keys to child nodes plus an "isEnd" entry of "0" or "1". Shared
     * prefixes reuse nodes and an existing node is never reset to "0", so loading ab and abc in
     * either order marks both b and c "1". An empty line adds nothing.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private  void buildTree(Set<String> wordList) {
        wordTree = new HashMap(wordList.size());

        Map nowNode = null;
        Iterator<String> iter = wordList.iterator();
        while (iter.hasNext()) {
            String word = iter.next();
            nowNode = wordTree;
            for (int i = 0; i < word.length(); i++) {
                char keyChar = word.charAt(i);
                Object tmpNode = nowNode.get(keyChar);
                if (tmpNode != null) {
                    nowNode = (Map) tmpNode;
                } else {
                    Map<String, String> newNode = new HashMap<String, String>();
                    newNode.put("isEnd", "0");

                    nowNode.put(keyChar, newNode);
                    nowNode = newNode;
                }
                if (i == word.length() - 1) {
                    nowNode.put("isEnd", "1");
                }
            }
        }
    }


    private   Set<String> readWordList() throws Exception {
        // Duplicate lines collapse in the set, and the reader is closed in finally whether or not
        // reading fails.
        InputStream is = BaseApplication.getInstance().getAssets().open("sentivitewords.txt");
        InputStreamReader read = new InputStreamReader(is,charset);
        Set<String> wordList = null;
        try {
            wordList = new HashSet<String>();
            BufferedReader bufferedReader = new BufferedReader(read);
            String txt = null;
            while ((txt = bufferedReader.readLine()) != null) {
                wordList.add(txt);
            }
        } catch (Exception e) {
            // keep the words read so far
        }finally {
            read.close();
        }
        return wordList;
    }

    public Map getWordTree(){
        try {
            Set<String> wordList = readWordList();
            buildTree(wordList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wordTree;
    }
}
