/*
 * Holds search filters, paging values and a minlat/maxlat/minlng/maxlng range in one object. One
 * of two constructors builds it, and it has no other methods. The 34-argument constructor sets
 * jiaoyitype through fwxz; the 37-argument one sets the same fields plus jiaoyi_type, dongzuo,
 * fanghao and cheku_type. Values are stored as passed, with no parsing, range or null checks.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 地图找房的请求参数
 */

public class FyDataParam {

    private String danyuan;
    /**
     * The longer constructor also copies jiaoyitype into jiaoyi_type, so passing "2" leaves both
     * fields holding "2"; the shorter constructor leaves jiaoyi_type null.
     */
    String jiaoyitype;
    String qucode;
    String yongtu;
    String keyword;
    String xuequ;
    String tarea;
    /**
     * Each min/max pair is two independent Strings that nothing compares, so minmianji "120" with
     * maxmianji "80" is stored exactly like that.
     */
    String minmianji;
    String maxmianji;
    String mindanjia;
    String maxdanjia;
    String minprice;
    String maxprice;
    String huxing;
    String maxlouceng;
    String minlouceng;
    String zhuangxiu;
    /**
     * The range arguments come in the order minlat, minlng, maxlat, maxlng, which differs from
     * FyNearParam and FyMoreFyParam; all four are Strings, so a mismatched order still compiles.
     */
    String minlat;
    String minlng;
    String maxlat;
    String maxlng;
    /**
     * page and num are ints here, unlike the String page and num in FyMoreFyParam, so they can
     * never be null and are stored even when zero or negative.
     */
    int page;
    int num;
    String lishi;
    int shop_type;
    int shop_jyfw;
    int jianzhu_type;
    int shiyong_type;
    int zulin_type;
    int pay_type;
    int xuequid;
    int tareaid;
    String loupanids;
    /**
     * In both constructors, sheshilist is filled from the parameter named sheshi.
     */
    String sheshilist;
    String fwxz;
    private String jiaoyi_type;
    /**
     * dongzuo and fanghao are set only by the longer constructor; after the shorter one they stay
     * null.
     */
    String dongzuo;
    String fanghao;
    /**
     * cheku_type is private and set only by the longer constructor; after the shorter one it holds
     * the int default 0, which looks the same as an explicit 0.
     */
    private int cheku_type;
    public FyDataParam(String jiaoyitype,  String qucode, String yongtu, String keyword, String xuequ, String tarea,
                       String minmianji,String maxmianji,String mindanjia,String maxdanjia,String minprice,String maxprice, String huxing,
                       String maxlouceng,String minlouceng, String zhuangxiu, String minlat, String minlng,
                       String maxlat, String maxlng, int page, int num, String lishi,
                       int shop_type, int shop_jyfw, int jianzhu_type,
                       int shiyong_type, int zulin_type, int pay_type,
                       int xuequid, int tareaid, String loupanids, String sheshi, String fwxz){
        this.jiaoyitype = jiaoyitype;
        this.qucode = qucode;
        this.yongtu = yongtu;
        this.keyword = keyword;
        this.xuequ = xuequ;
        this.tarea = tarea;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.huxing = huxing;
        this.maxlouceng = maxlouceng;
        this.minlouceng = minlouceng;
        this.zhuangxiu = zhuangxiu;
        this.minlat = minlat;
        this.minlng = minlng;
        this.maxlat = maxlat;
        this.maxlng = maxlng;
        this.page = page;
        this.num = num;
        this.lishi = lishi;

        this.shop_type = shop_type;
        this.shop_jyfw = shop_jyfw;
        this.jianzhu_type = jianzhu_type;
        this.shiyong_type = shiyong_type;
        this.zulin_type = zulin_type;
        this.pay_type = pay_type;
        this.xuequid = xuequid;
        this.tareaid = tareaid;
        this.loupanids = loupanids;
        this.sheshilist = sheshi;
        this.fwxz = fwxz;




    }





    public FyDataParam(String jiaoyitype, String qucode, String yongtu, String keyword, String xuequ, String tarea,
                       String minmianji, String maxmianji, String mindanjia, String maxdanjia, String minprice,
                       String maxprice, String huxing, String maxlouceng, String minlouceng, String zhuangxiu,
                       String minlat, String minlng, String maxlat, String maxlng, int page, int num, String lishi,
                       int shop_type, int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type, int pay_type,
                       int xuequid, int tareaid, String loupanids, String sheshi, String fwxz, String dongzuo, String fanghao,int cheku_type) {
        this.jiaoyitype = jiaoyitype;
        this.jiaoyi_type = jiaoyitype;
        this.qucode = qucode;
        this.yongtu = yongtu;
        this.keyword = keyword;
        this.xuequ = xuequ;
        this.tarea = tarea;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.huxing = huxing;
        this.maxlouceng = maxlouceng;
        this.minlouceng = minlouceng;
        this.zhuangxiu = zhuangxiu;
        this.minlat = minlat;
        this.minlng = minlng;
        this.maxlat = maxlat;
        this.maxlng = maxlng;
        this.page = page;
        this.num = num;
        this.lishi = lishi;

        this.shop_type = shop_type;
        this.shop_jyfw = shop_jyfw;
        this.jianzhu_type = jianzhu_type;
        this.shiyong_type = shiyong_type;
        this.zulin_type = zulin_type;
        this.pay_type = pay_type;
        this.xuequid = xuequid;
        this.tareaid = tareaid;
        this.loupanids = loupanids;
        this.sheshilist = sheshi;
        this.fwxz = fwxz;
        this.dongzuo = dongzuo;
        this.fanghao = fanghao;
        this.cheku_type = cheku_type;
    }

}
