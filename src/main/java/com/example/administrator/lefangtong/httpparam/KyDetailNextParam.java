/*
 * Holds the query used after a client source is locked, treating it as a listing search: ids,
 * paging, session values and a long list of filter strings. One constructor copies them all in
 * declaration order. The class has no methods, and its package-private fields are reachable
 * directly from this package. Only page and num are int; every other value is a String stored as
 * passed, null included.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 客源锁定成功后，所有参数，当做房源用
 *
 */
public class KyDetailNextParam {
    String uid;
    String kyid;
    String citycode;
    /**
     * jiaoyitype and jiaoyi_type are separate fields filled from separate arguments, so they can
     * hold different values. KyDetailParam, by contrast, copies one argument into both.
     */
    String jiaoyitype;
    /**
     * page and num are primitive ints, so they cannot be null. Zero or negative values are stored
     * without any check.
     */
    int page;
    int num;
    String dopage;
    String g;
    String m;
    String r;
    String pay_type;
    String hasditie;
    String needtime_type;
    String tarea;
    String xuequ;
    String wuye_type;
    String jiaoyi_type;
    String kehu;
    String kh_age;
    String kh_laiyuan;
    String kh_type;
    String kh_zhiye;
    String loupan;
    String maxdanjia;
    String maxmianji;
    /**
     * The total-price bounds, like the unit-price and area bounds around them, are declared max
     * before min. The constructor takes them in that same order.
     */
    String maxzongjia;
    String mindanjia;
    String minmianji;
    String minzongjia;
    String mykyhx;
    String mykyloucengmax;
    String mykyloucengmin;
    String qucode;
    String sessionkey;
    String shouji;
    String chaoxiang_id;
    String gf_level;
    String goufang_mudi;
    String kh_level;
    String kh_zhuangtai;
    String minyears;
    String zhuangxiu_id;
    String looktype;

    /**
     * The constructor takes 43 arguments, mostly String, so the max-first bound order must be
     * matched exactly. For example, a total price from 300 to 500 needs 500 as the 26th argument
     * (maxzongjia) and 300 as the 29th (minzongjia).
     */
    public KyDetailNextParam(String uid, String kyid, String citycode, String jiaoyitype, int page, int num, String dopage, String g, String m, String r, String pay_type, String hasditie, String needtime_type, String tarea, String xuequ, String wuye_type, String jiaoyi_type, String kehu, String kh_age, String kh_laiyuan, String kh_type, String kh_zhiye, String loupan, String maxdanjia, String maxmianji, String maxzongjia, String mindanjia, String minmianji, String minzongjia, String mykyhx, String mykyloucengmax, String mykyloucengmin, String qucode, String sessionkey, String shouji, String chaoxiang_id, String gf_level, String goufang_mudi, String kh_level, String kh_zhuangtai, String minyears, String zhuangxiu_id, String looktype) {
        this.uid = uid;
        this.kyid = kyid;
        this.citycode = citycode;
        this.jiaoyitype = jiaoyitype;
        this.page = page;
        this.num = num;
        this.dopage = dopage;
        this.g = g;
        this.m = m;
        this.r = r;
        this.pay_type = pay_type;
        this.hasditie = hasditie;
        this.needtime_type = needtime_type;
        this.tarea = tarea;
        this.xuequ = xuequ;
        this.wuye_type = wuye_type;
        this.jiaoyi_type = jiaoyi_type;
        this.kehu = kehu;
        this.kh_age = kh_age;
        this.kh_laiyuan = kh_laiyuan;
        this.kh_type = kh_type;
        this.kh_zhiye = kh_zhiye;
        this.loupan = loupan;
        this.maxdanjia = maxdanjia;
        this.maxmianji = maxmianji;
        this.maxzongjia = maxzongjia;
        this.mindanjia = mindanjia;
        this.minmianji = minmianji;
        this.minzongjia = minzongjia;
        this.mykyhx = mykyhx;
        this.mykyloucengmax = mykyloucengmax;
        this.mykyloucengmin = mykyloucengmin;
        this.qucode = qucode;
        this.sessionkey = sessionkey;
        this.shouji = shouji;
        this.chaoxiang_id = chaoxiang_id;
        this.gf_level = gf_level;
        this.goufang_mudi = goufang_mudi;
        this.kh_level = kh_level;
        this.kh_zhuangtai = kh_zhuangtai;
        this.minyears = minyears;
        this.zhuangxiu_id = zhuangxiu_id;
        this.looktype = looktype;
    }
}
