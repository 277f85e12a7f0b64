/*
 * Holds one entry for a multi-type list adapter and supplies fixed, in-memory sample lists of such
 * entries. Each entry carries an image URL, a headline, a second text, a relative text-file path
 * and an item type; the adapter library reads the type back through getItemType to choose a view
 * type. The static getters build a new ArrayList from hard-coded literals on every call, so
 * callers share no state and nothing is read from disk or network here. Only getData6 sets a
 * non-zero type; every other getter leaves type at its default of 0.
 */
package sydavex.com.lafwakweon.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String or an int, so an instance can be written by standard Java serialization
 * with no custom handling.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * Image address as a URL string; the two-argument constructor leaves it null, so code that
     * loads images for getHua1 entries receives null.
     */
    public String img;
    /**
     * Stays 0 unless the five-argument constructor is used, so the adapter sees 0 for every list
     * except getData6, where the values 1, 2 and 3 appear.
     */
    public int type;//item类型
    public String title;
    /**
     * Secondary text. getData through getData4 pass an empty string, getData6 passes short numeric
     * strings such as "5.8" for its first nine entries and empty strings for its last three, and
     * getHua1 leaves it null.
     */
    public String title2;
    /**
     * Relative path string made of a folder and a file name, for example "one/t1.txt"; nothing in
     * this class opens it. The folder differs per getter: getData through getData4 use one/
     * through five/, while getData6 mixes two folders.
     */
    public String filePath;

    /**
     * Sets only the headline and the path, so img and title2 stay null and type stays 0; getHua1
     * builds its entries this way.
     */
    public ArticleModel(String title, String filePath){
        this.title=title;
        this.filePath=filePath;
    }

    /**
     * Leaves type at its default of 0, so every entry built this way reports item type 0; getData
     * through getData4 use only this constructor.
     */
    public ArticleModel(String img, String title, String title2,String filePath) {

        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.filePath=filePath;
    }

    /**
     * The only constructor that assigns type, and it does no range check; getData6 passes 1, 2 or
     * 3.
     */
    public ArticleModel(String img, String title, String title2, String filePath,int type) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.filePath=filePath;
        this.type=type;
    }

    /**
     * Satisfies MultiItemEntity by returning the stored field unmapped, so the int passed to the
     * five-argument constructor is exactly what the adapter receives.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Builds a new list of six entries on each call, so a caller can add, remove or reorder items
     * without affecting later calls. Paths run from one/t1.txt to one/t6.txt in list order.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();

        // Arguments are image URL, headline, second text and path; the second text is empty in
        // every entry of this list.
        list.add(new ArticleModel("https://pics1.baidu.com/feed/e7cd7b899e510fb3931b70a05c4b5b93d1430c01.jpeg?token=c6b6da58411c064b0206d612a93ae084",
                "18套回头率满分的搭配示范，简单好学，穿衣小白也能秒变时尚潮人", "","one/t1.txt"));
        list.add(new ArticleModel("https://pics7.baidu.com/feed/4034970a304e251f099369f1c9363c1e7e3e5389.jpeg?token=d3dcb18bf28b015df536a33760177a3f",
                "春季穿衣“三大要素”别错过，简约又实用，时尚小白也能秒上手", "","one/t2.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/58ee3d6d55fbb2fb8fdf01ab466bd5ad4723dcba.jpeg?token=d60507d3471e623205d257bdeec06e23",
                "优雅的高腰A字半裙套装，精致优雅，女人味十足", "","one/t3.txt"));
        list.add(new ArticleModel("https://pics5.baidu.com/feed/37d12f2eb9389b5061d79d6e9f4311d4e7116e65.jpeg?token=fdb1ac23e71e78d04db925ffd1d2cdad",
                "赵露思最新私服搭配真有活力！青春洋溢的气息，很适合春季的搭配", "","one/t4.txt"));
        list.add(new ArticleModel("https://pics3.baidu.com/feed/500fd9f9d72a605903f8befae496c092013bba96.jpeg?token=1f0e420dd1bfb64328bb68d641ebd982",
                "今年流行的法式“大衣”穿搭，简约大气，尽显优雅和浪漫气息", "","one/t5.txt"));
        list.add(new ArticleModel("https://pics2.baidu.com/feed/4d086e061d950a7b8eb2b05fdc6896d0f0d3c9ee.jpeg?token=3ca31d1f1eb69ce61fc5cee083251ffe",
                "换季温差大？这3件单品帮你解决，实用还能时尚，太厉害了", "","one/t6.txt"));
        return list;
    }
    /**
     * Same pattern as getData with six entries under two/. Position i (counting from 0) maps to
     * two/t(i+1).txt, so index 2 gives two/t3.txt.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://pics3.baidu.com/feed/5243fbf2b2119313b8a04d3477a1c8d193238df6.jpeg?token=6015043f9c76021a7356a305781b21f5",
                "INS时尚潮流穿搭，或许你还了解过这五种经典搭配的魅力吗", "","two/t1.txt"));
        list.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20181102/17feff0ce9864cabaaf7edc1f33f1099.jpeg",
                "实用的四种男士穿搭，不会穿的看过来 ", "","two/t2.txt"));
        list.add(new ArticleModel("https://t12.baidu.com/it/u=3795337376,2317258948&fm=173&app=25&f=JPEG?w=542&h=523&s=419B33D54482B6E8473C80270300F067",
                "男生这么穿最让女友心动，清爽男生穿搭，颜值轻松飙升", "","two/t3.txt"));
        list.add(new ArticleModel("https://pics5.baidu.com/feed/d01373f082025aafb4b017bda8159a62014f1ac7.jpeg?token=456efad039cd16c984283b9eace7aa08&s=599133D5DA0712CE433DA90F030010E2",
                "男生怎么穿显得更帅气？穿好基本款，造型就很受欢迎", "","two/t4.txt"));
        list.add(new ArticleModel("https://pics6.baidu.com/feed/cefc1e178a82b9019510e04456ce407e3812efd1.jpeg?token=6d5c44b7ce18983dbcb6bfd4e33cbcc8",
                "初春，男士裤子如何选？穿好这4款黑裤，造型潮流多变", "","two/t5.txt"));
        list.add(new ArticleModel("https://pics2.baidu.com/feed/3b292df5e0fe99257e0e2c03b98584db8db17111.jpeg?token=e2127fc09e84dd7e2bbc9edeb5c9bdd5&s=4FD26D8504A373BD993DE0FB03005032",
                "男生穿搭指南，这样穿太气质了！", "","two/t6.txt"));
        return list;
    }
    /**
     * Six entries under three/, all with type 0 and an empty title2; paths again follow list
     * order.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://pics6.baidu.com/feed/6609c93d70cf3bc756814a3959b507a8cf112aa5.jpeg?token=ffbf0b41823c8f86a69eebcdcb6e480c",
                "职场型男必学的搭配，跟着博主用好这些单品，轻松打造绅士时髦范", "","three/t1.txt"));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/f703738da977391244c7bb04d1a35b1c377ae235.jpeg?token=9e7b9c8192f9f7e3740f25311bf63ca2&s=5F907B8C4E705792161AF5CF0300A0B3",
                "盘点适合型男夏季的穿搭", "","three/t2.txt"));
        list.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20190820/d05ad9b33b17412f89cc1ea1cae4e776.jpeg",
                "型男怎么穿：男人时尚穿搭的十个法则 ", "","three/t3.txt"));
        list.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20200326/63b13e81503947ff8875a9e7d51ce345.jpeg",
                "男士穿搭 | 型男必学的正式休闲风怎么搭? ", "","three/t4.txt"));
        list.add(new ArticleModel("https://t11.baidu.com/it/u=818878654,1663357147&fm=173&app=25&f=JPEG?w=640&h=640&s=9C85AD575A1176DC5E9C48BE0300A060",
                "男士穿搭教科书！安利10个ins上帅哭了的型男博主教你如何穿衣服", "","three/t5.txt"));
        list.add(new ArticleModel("https://pics5.baidu.com/feed/500fd9f9d72a60595ce7ee578743da9c023bba03.jpeg?token=ae2f1814e941e77dfb118426907a4a31&s=231CC92384A06AA75FBC6D060100E0E0",
                "型男穿搭七大关键要素，你真的懂吗？", "","three/t6.txt"));
        return list;
    }
    /**
     * Six entries under four/, built the same way, with paths four/t1.txt to four/t6.txt.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://pics7.baidu.com/feed/7acb0a46f21fbe09c47ae366e6cbf83a8644add5.jpeg?token=a2f430cc586506fdf1e48b19a8e737f8",
                "白衬衫应该如何搭配？这9种穿搭值得尝试，简单又实用", "","four/t1.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/55e736d12f2eb9384384114b8ca8713ce7dd6ff6.jpeg?token=ad8265ee57d938bbe274572727a6a6d3",
                "小个子穿搭有“妙招”，5种搭配技巧简单好用，显高效果一流", "","four/t2.txt"));
        list.add(new ArticleModel("https://pics7.baidu.com/feed/0ff41bd5ad6eddc4fa4544444a1642f4506633c2.jpeg?token=0ddb00c5ac4e968693cfd1271c26c68b",
                "全网最流行的“幂式穿搭”来了，4个搭配技巧，瞬间穿出明星范", "","four/t3.txt"));
        list.add(new ArticleModel("https://t10.baidu.com/it/u=2711402175,326539612&fm=173&app=25&f=JPEG?w=640&h=480&s=C7AABB4766CA5B5D0D950ABA03007002",
                "适合5种不同身型的穿衣技巧，想要美出新高度，就赶快get起来", "","four/t4.txt"));
        list.add(new ArticleModel("https://pics3.baidu.com/feed/9e3df8dcd100baa1d73cbcb724bcc015c9fc2ed9.jpeg?token=8353bfa70dc67be141acb7dc191069c7",
                "不管穿什么，好看是必须！记住4个“穿搭灵感”，时尚保暖两不误", "","four/t5.txt"));
        list.add(new ArticleModel("https://pics7.baidu.com/feed/908fa0ec08fa513d016a7e44920261fcb0fbd9da.jpeg?token=287f45b8e44674ac96f69ec4eb0c5347",
                "不管早秋穿什么，好看是必须，记住4个“穿搭灵感”，时髦高级", "","four/t6.txt"));
        return list;
    }
    /**
     * Six entries under five/. One image address points to a .gif file rather than a JPEG.
     */
    public static List<ArticleModel> getData4() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://pics3.baidu.com/feed/e824b899a9014c085e5f6ded83d2f7017af4f441.jpeg?token=c696c6f27078b345e874f562f4fd49a9",
                "她身高仅155，美成了“小个子”的穿搭模板，优雅又有女人味", "","five/t1.txt"));
        list.add(new ArticleModel("https://pic.rmb.bdstatic.com/bjh/down/842c583c5cf123fd09f7956f39381d2a.jpeg@wm_2,t_55m+5a625Y+3L+e+juS+nWxhZHk=,fc_ffffff,ff_U2ltSGVp,sz_16,x_10,y_10",
                "黑色衣服怎么穿才好看？学会这样搭配，不仅时髦，还尽显高级感", "","five/t2.txt"));
        list.add(new ArticleModel("https://pic.rmb.bdstatic.com/bjh/down/e3e5f4a0d32e5b4649ca90f072844aaf.jpeg@wm_2,t_55m+5a625Y+3L+e+juS+nWxhZHk=,fc_ffffff,ff_U2ltSGVp,sz_27,x_17,y_17",
                "别再乱穿了！最全“3种身材黄金穿搭法”，了解体型才能穿对……", "","five/t3.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/42a98226cffc1e17fdeee07a7650030a728de976.jpeg?token=fbeca871ca076a9412b273d2fd338fed",
                "小众却很显气质的搭配，跟着日本小姐姐学起来，穿出春季的亮与美", "","five/t4.txt"));
        // The image URL for this entry is a .gif; every other entry in this list uses a JPEG
        // address.
        list.add(new ArticleModel("http://tukuimg.bdstatic.com/scrop/542b1bd1f2248a4add8d241d1528df48.gif",
                "6个简单的穿搭小技巧，学习起来让你轻松穿出时尚感！", "","five/t5.txt"));
        list.add(new ArticleModel("https://pics2.baidu.com/feed/b03533fa828ba61e52c032a24d914b0e314e59bf.jpeg?token=6b784b7fb7bd8bfc88f3c5f16da19bdc&s=F580FD1D47425EEC18D558780300B031",
                "女生必学的穿衣搭配技巧！穿搭小白常备口诀！", "","five/t6.txt"));
        return list;
    }
    /**
     * Twelve entries, each with an explicit type that cycles 1, 2, 3 in list order, so position i
     * gets type (i % 3) + 1. For example, index 4 gets 2 and index 11 gets 3. Path numbers do not
     * follow list order: index 0 uses Lian/t9.txt, while index 4 uses Lian/t2.txt.
     */
    public static List<ArticleModel> getData6() {
        List<ArticleModel> list = new ArrayList<>();

        // Argument order is image, headline, title2, path and then type; here title2 holds a
        // numeric string.
        list.add(new ArticleModel("https://www.125du.com/wp-content/uploads/2021/03/20210320152938-605614e243509.jpg",
                "教你恋爱秘籍话术 单身的你还不赶紧来学", "5.8","Lian/t9.txt",1));
        list.add(new ArticleModel("https://www.125du.com/wp-content/uploads/2021/03/20210320152930-605614da30abb.jpg",
                "追女孩子的聊天技巧和方法 这十个技巧个个都是干货", "5.0","Lian/t10.txt",2));
        list.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20190806/5da1b83c8f274e73830b0286a57de9e6.jpeg",
                "如何与女孩子聊天？跟女生聊天技巧 ", "4.3","Lian/t11.txt",3));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/e1fe9925bc315c602e0092c113b6dc1449547711.jpeg?token=7e9e1e9e3681e8e37c9e3c1bb0cd65c8",
                "亲密关系：谈恋爱的技巧和方法，自古真心留不住，唯有套路得人心", "6.1","Lian/t12.txt",1));
        list.add(new ArticleModel("https://ossimg.xinli001.com/20220109/22224616aa4c6b87edc56e89ef9e9b6d.jpeg?x-oss-process=image/quality,Q_80",
                "当代人的恋爱烦恼：无法深入交流", "7.1","Lian/t2.txt",2));
        list.add(new ArticleModel("http://www.wubupua.com/images/202109/a_416.jpg",
                "总是一直没有女生喜欢你该怎么办？", "4.5","Lian/t3.txt",3));
        list.add(new ArticleModel("https://exp-picture.cdn.bcebos.com/3fc72e486143d7d4c6b6325f7da75f0f832b50df.jpg?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_500%2Climit_1%2Fquality%2Cq_80",
                "怎么跟女生愉快的聊天？", "4.7","Lian/t5.txt",1));
        list.add(new ArticleModel("https://pics0.baidu.com/feed/29381f30e924b899a1a0c524ee6916920b7bf680.jpeg?token=d246c5c6a313a1aed6d7e03f88f15cb6",
                "撩妹做好这三件事，挑动女生的“荷尔蒙”，让她对你“朝思暮想”", "4.1","Lian/t7.txt",2));
        list.add(new ArticleModel("https://iknow-pic.cdn.bcebos.com/c83d70cf3bc79f3d3d1020c9b1a1cd11738b2952?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg",
                "如何掌握跟女生聊天的技巧？", "6.3","Lian/t8.txt",3));
        // From this entry onward title2 is an empty string instead of a number and the folder
        // becomes tui/. The type cycle continues unbroken, starting again at 1.
        list.add(new ArticleModel("https://t12.baidu.com/it/u=3114430781,367144998&fm=173&s=49ABB3556E327884B4BCCDFA03004073&w=607&h=852&img.JPEG",
                "怎么和女生聊天？3个深入浅出的聊天技巧", "","tui/t7.txt",1));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/b151f8198618367aacb853e32cf4f7d2b31ce56c.jpeg?token=7196060f513560d845d9b2167d08d5e7",
                "怎么和女生聊天？掌握三个聊天小技巧，保证你俩畅谈到天亮！", "","tui/t8.txt",2));
        list.add(new ArticleModel("https://pics3.baidu.com/feed/9825bc315c6034a8b3b950b00b9e5b510923763f.jpeg?token=483ed2376f4a2ff6d70f257e3b6ff447&s=97307085461665DC40B475EB0300F010",
                "追女技巧：告诉你追求女生的三个聊天方法，技巧在恋爱中很重要", "","tui/t1.txt",3));
        return list;
    }
    /**
     * Four text-only entries built with the two-argument constructor, so img and title2 are null
     * and every item type is 0. Paths run from 话术/1.txt to 话术/4.txt in list order, and like the
     * other getters this returns a new list on each call.
     */
    public static List<ArticleModel> getHua1(){
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("恋爱技巧","话术/1.txt"));
        list.add(new ArticleModel("撩妹套路","话术/2.txt"));
        list.add(new ArticleModel("爱情礼物","话术/3.txt"));
        list.add(new ArticleModel("一半一半","话术/4.txt"));
        return list;
    }
}
