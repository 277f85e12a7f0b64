/*
 * Supplies two fixed lists of Chinese sample lines through static methods, and separately wraps a
 * single title string in instances. The static lists neither use nor touch any instance's title.
 */
package sydavex.com.lafwakweon.entity;

import java.util.ArrayList;
import java.util.List;

public class HuaYuModel {
    public HuaYuModel(String title) {
        this.title = title;
    }

    /**
     * Public and mutable; only the constructor sets it here.
     */
    public String title;

    /**
     * Builds a new list of 14 lines on each call, so a caller may add or remove entries without
     * affecting later calls; order is insertion order.
     */
    public static List<String> getData1() {
        List<String> list = new ArrayList<>();
        // Some entries are dialogues with speaker labels inside one string; each string is one
        // list element.
        list.add("女：你好。男：你好。女：你相信一见钟情吗，还是...要我再从你身边走一遍？");
        list.add("女：帅哥，我在找一封信，你有没有看到？男：什么信？女：你的微信。");
        list.add("女：我打算给妹妹买个小宠物，你觉得什么好？男：买只猫吧。女：为什么买猫咪呢？男：猫很乖，而且爱干净。");
        list.add("男：如果我们见面了，我不如照片上好看咋办？女：那我可以和你妈妈退货么？");
        list.add("如果可以的话，先生，我想化作三月里的一缕春风，捎上几分桃花香，然后突然扑进你怀里。");
        list.add("我才不要一百分之一百地喜欢你呢，我可是很理智的女孩子，我要百分之三百地喜欢你。");
        list.add("我已经做腻了可爱的女孩子，突然有点想做你的太太。");
        list.add("想必你呀，定是天仙下凡来的，否则这明亮又轻柔的暮色，为何偏只撒在了你的眼睛里。");
        list.add("我爱你，时间为证，日月为媒。见到你的第一眼，我就知道，这辈子，我都是你的人。");
        list.add("好想和你躺在一个枕头上，睡在一张床上，给我一个机会，好不好？");
        list.add("我穿过人山人海，度过了千万个日日夜夜，只为找到你，对你说一句：“我爱你！”");
        list.add("你不用担心你路痴走丢，因为我永远是你回家的罗盘！");
        list.add("你知道吗？我从小身上就有一种诅咒，我不能说“我爱你”三个字，说了就会死！遇见你之后，我不怕死了，死千千万万遍我都不怕！");
        list.add("我是个无情的人，365天中，我只想你春天，夏天，秋天，冬天4天；我也只爱你今明后3天。");
        return list;
    }

    /**
     * Same contract as getData1: a fresh list of 14 different lines in fixed order, built anew on
     * each call.
     */
    public static List<String> getData2() {
        List<String> list = new ArrayList<>();
        list.add("男生：遇到你之后我只想成为一种人。女生：什么人？男生：你的人");
        list.add("男生：你会洗什么？女生：衣服嘛？我什么衣服都会洗。男生：那你会喜欢我吗？");
        list.add("男生：你知道我最不擅长的事情是什么吗？女生：是什么？男生：有那么一分钟不爱你");
        list.add("男生：我真的忍你好久了女生：那就不忍男生：一辈子还没到呢");
        list.add("我爱你，从过去到现在至永远！以后的路，我会抓紧你的手！");
        list.add("吵架的时候说的都是气话，但是，我爱你永远都是真的！");
        list.add("你渐渐远去直至消失，但眼泪就是在眼眶打转不掉下来，因为它知道，我爱你，更懂你");
        list.add("我不爱你，我不嫉妒你身边的男性，你离开我我一点都不难受。但，如果我真的不爱你，那该有多好！");
        list.add("喜欢你的感觉，就是想把柚子最甜的部分给你，奶油蛋糕上的小芒果也给你，最大的鸡腿给你，还有可爱的我全部给你。");
        list.add("遇见你的时候，感觉自己变成了一瓶可乐，一下子被拧开，滋啦，全身都冒着幸福的亮晶晶的小泡泡。");
        list.add("喜欢裹着很厚的焦糖的爆米花，喜欢雨天厚厚的棉被，喜欢图书馆里的诗集，喜欢黄昏时分秾丽的晚霞，喜欢四季更迭的季风讯息，但还是最喜欢你。");
        list.add("我是隐匿于这世界上偷偷喜欢你的小鬼，我要把我所有的温柔可爱都藏起来留给最喜欢的你。");
        list.add("我浪费光阴虚度岁月的时候，觉得人间不过如此。但爱上你之后我开始渴望长命百岁，人间不值得，但你值得。");
        list.add("大概就是七月檐角的猫，误闯了十一月初冬的窗头，挠得心底痒痒的，世人将这种情感，称作喜欢。");
        return list;
    }
}
