/*
 * Gathers one request made of string identifiers (g, m, r, sessionkey, uid, sign), min/max filter
 * pairs, a minlat/maxlat/minlng/maxlng box, several int filters and int paging (page, num). The
 * fields are package-private with no accessors, and the 40-argument constructor fills all of them.
 */
package com.example.administrator.lefangtong.httpparam;

/**我的房源列表
 */

public class MyFyDataParam {
    String g;
    String m;
    String r;
    String sessionkey;
    String uid;
    String citycode;    //城市不同id不同
    String jiaoyitype;   //交易类型
    String qucode;           //区域
    String yongtu;
    String loupan;
    String xuequ;
    String tarea;
    /**
     * The min/max pairs are Strings and nothing here compares them, so a lower bound above the
     * upper bound is passed on as given.
     */
    String minmianji;  //面积
    String maxmianji;  //面积
    String mindanjia;  //单价
    String maxdanjia;   //单价
    String minprice;  //价格
    String maxprice;  //价格
    String sign;
    String huxing;
    String maxlouceng;
    String minlouceng;
    String zhuangxiu;
    String minlat;
    String minlng;
    String maxlat;
    String maxlng;
    int page;
    int num;   //每页数量
    String lishi;

    /**
     * These int filters are primitives, so they cannot be null; a caller must always pass some
     * number, such as 0, and how 0 is read is not decided in this class.
     */
    int shop_type;
    int shop_jyfw;

    int jianzhu_type;
    int shiyong_type;
    int zulin_type;
    int pay_type;
    int xuequid;
    int tareaid;
    int xiaoquid;
    String sheshi;   //房源设置 多选


    /**
     * The floor bounds arrive as maxlouceng and then minloucen, the reverse of the min-first order
     * used for mianji, danjia and price. The box comes as minlat, minlng, maxlat, maxlng, which
     * differs from the minlat, maxlat, minlng, maxlng order used by NearXiaoQuParam.
     */
    public MyFyDataParam(String g, String m, String r, String sessionkey, String uid, String citycode, String jiaoyitype, String qucode, String yongtu, String loupan, String xuequ, String tarea, String minmianji, String maxmianji, String mindanjia, String maxdanjia, String minprice, String maxprice, String sign, String huxing, String maxlouceng, String minloucen, String zhuangxiu, String minlat, String minlng, String maxlat, String maxlng, int page, int num, String lishi, int shop_type, int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type, int pay_type, int xuequid, int tareaid, int xiaoquid, String sheshi) {
        this.g = g;
        this.m = m;
        this.r = r;
        this.sessionkey = sessionkey;
        this.uid = uid;
        this.citycode = citycode;
        this.jiaoyitype = jiaoyitype;
        this.qucode = qucode;
        this.yongtu = yongtu;
        this.loupan = loupan;
        this.xuequ = xuequ;
        this.tarea = tarea;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.sign = sign;
        this.huxing = huxing;
        this.maxlouceng = maxlouceng;
        // The parameter is named minloucen, so it does not shadow the field, and the assignment
        // without this still sets minlouceng.
        minlouceng = minloucen;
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
        this.xiaoquid = xiaoquid;
        this.sheshi = sheshi;
    }
}
