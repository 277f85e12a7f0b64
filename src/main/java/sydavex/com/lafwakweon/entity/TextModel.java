/*
 * Supplies a title and content record that LitePal can persist and Java serialization can carry,
 * plus four static builders of fixed title lists. Each getTitleN call allocates a fresh ArrayList
 * and fills it in a hard-coded order, so callers may edit the result without affecting later
 * calls. The lists mix many empty strings with non-empty entries, so a caller reading by index
 * gets an empty string at most positions. Some non-empty entries recur across lists.
 */
package sydavex.com.lafwakweon.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Both fields are public and unchecked, so either may be null.
 */
public class TextModel extends LitePalSupport implements Serializable {
    public String title;
    public String content;

    /**
     * Leaves title and content null.
     */
    public TextModel() {
    }

    /**
     * Sets only title, so content stays null.
     */
    public TextModel(String title) {
        this.title = title;
    }

    /**
     * Returns 30 entries, of which 8 are non-empty. Indexes 0 to 4 are empty, so get(5) is the
     * first non-empty entry.
     */
    public static List<String> getTitle1() {
        List<String> model1 = new ArrayList<>();
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("失夜 Sakitama");
        model1.add("");
        model1.add("这样的女人。");
        model1.add("");
        model1.add("");
        model1.add("想和沵吹吹风");
        model1.add("");
        model1.add("长坏了的男人#");
        model1.add("");
        model1.add("");
        model1.add("\ufe4f爱情已不再");
        model1.add("浅听、那陌生。");
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("微笑让我勇敢");
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("独立小青春丶″");
        model1.add("");
        model1.add("");
        model1.add("");
        model1.add("");
        return model1;
    }

    /**
     * Returns 37 entries, 14 of them non-empty. The first non-empty entry sits at index 6, after
     * six empty ones, and two of its escaped entries appear again in getTitle3.
     */
    public static List<String> getTitle2() {
        List<String> model2 = new ArrayList<>();
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("╰つ真心相恋");
        model2.add("");
        model2.add("");
        model2.add("月亮下，星辰里");
        model2.add("");
        model2.add("");
        model2.add("ろ暮色‖ろ晨光");
        model2.add("");
        model2.add("");
        model2.add("执手伴 负手弃");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("恋の¤兲使√");
        model2.add("\u85e6\u5172\u8f6e\u306e\u7ea6\u9841");
        model2.add("");
        model2.add("");
        model2.add("\u52fe\u8d77\u8bbd\u523a\u306e\u7b36\u509b");
        model2.add("失去伱旳溫柔");
        model2.add("温柔の怜惜你╮");
        model2.add("草莓味の衬衫");
        model2.add("猪猪の下午茶");
        model2.add("");
        model2.add("");
        model2.add("の、贰玥眼号");
        model2.add("你的の小王子");
        model2.add("");
        model2.add("");
        model2.add("\u304e\u96e8\u306e\u3076\u831a\u8a8b\u2570\u2606\u256e");
        model2.add("");
        model2.add("");
        return model2;
    }

    /**
     * Returns 36 entries, 14 of them non-empty, starting with five empty ones, so index 5 holds
     * the first non-empty entry. Its escaped entries at indexes 30 and 35 repeat two entries of
     * getTitle2.
     */
    public static List<String> getTitle3() {
        List<String> model3 = new ArrayList<>();
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("─━╋尐懷メ");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("\u3123\u598f\u517f\u7b35\u2570\u2606\u3077");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("");
        model3.add("ゝ、小矛盾゛");
        model3.add("\u6212\u535f\u92fd\u306e\u4f9d\u8d56\u2570\u256e");
        model3.add("\u964c\u7bf1\u02c9\u6b87\u82b1\u306e\u2640");
        model3.add("");
        model3.add("\u8150\u8680\u4ec5\u5270\u306e\u8a8b\u5fc6");
        model3.add("弈剑のㄨ听雨阁");
        model3.add("\u67cf\u94ef\u306e\u30be\u5473\u6aa4");
        model3.add("微笑の瞳孔、");
        model3.add("小ゞ拇指の微笑");
        model3.add("");
        model3.add("\u85e6\u5172\u8f6e\u306e\u7ea6\u9841");
        model3.add("");
        model3.add("\u30df\u66f2\u7ebf\u5a49\u8f6c\u306e\u7f99");
        model3.add("\u653e\u5f03\u3001\u4f31\u306e\u865a\u50de");
        model3.add("");
        model3.add("\u52fe\u8d77\u8bbd\u523a\u306e\u7b36\u509b");
        return model3;
    }

    /**
     * Returns 36 entries, 15 of them non-empty, with the first at index 2. It shares two escaped
     * entries with getTitle3 and one entry with getTitle2.
     */
    public static List<String> getTitle4() {
        List<String> model2 = new ArrayList<>();
        model2.add("");
        model2.add("");
        model2.add("哭泣的玫瑰╮");
        model2.add("哭泣的玛丽へ");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("离曲惆怅半生泪");
        model2.add("ご凄美的离别");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("凝望曾经的忧伤");
        model2.add("〆失去的记忆╰");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("\u6212\u535f\u92fd\u306e\u4f9d\u8d56\u2570\u256e");
        model2.add("\u964c\u7bf1\u02c9\u6b87\u82b1\u306e\u2640");
        model2.add("忘记、怎么哭");
        model2.add("");
        model2.add("少年ザ凄凉、");
        model2.add("忆城忆人忆伤痛");
        model2.add("◣孤獨伴我醉◥");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("∈哭得多凄美");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("");
        model2.add("恋の¤兲使√");
        model2.add("硪の独有笨伯");
        return model2;
    }

}
