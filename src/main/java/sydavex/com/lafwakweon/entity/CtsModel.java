/*
 * Plain holder for a result with a status string, a message, a text, its stated length and a list
 * of strings; it has no logic beyond getters and setters.
 */
package sydavex.com.lafwakweon.entity;

import java.util.List;

public class CtsModel {

    private String status;
    private String msg;
    /**
     * Stored independently of words, so setting one never updates the other.
     */
    private int words_length;
    private String words;
    private List<String> lists;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getWords_length() {
        return words_length;
    }

    public void setWords_length(int words_length) {
        this.words_length = words_length;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public List<String> getLists() {
        return lists;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }
}
