/*
 * Holds 33 String values, from uid and sessionkey through page, num and a set of min/max filters,
 * all copied unchanged by one constructor in declaration order. Every field is a String, page and
 * num included, so the caller passes them already as text, and nothing here validates or converts
 * them. Null and empty strings are kept as given.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 更多里面出房源证明的
 */

public class FyMoreFyParam {

    String uid;
    String citycode;
    String sessionkey;
    String page;
    String num;
    String jiaoyitype;
    String yongtu;
    String qucode;
    String loupan;
    String xuequ;
    String tarea;
    String paytype;
    String huxing;
    /**
     * minlouceng comes before maxlouceng, and the area, price and danjia pairs also put min first;
     * nothing checks that a min is not above its max.
     */
    String minlouceng;
    String maxlouceng;
    String qixian;
    String minmianji;
    String maxmianji;
    String minprice;
    String maxprice;
    String mindanjia;
    String maxdanjia;
    String zhuangxiu;
    String minyears;
    /**
     * This class takes its range as maxlat, maxlng, minlat, minlng, while FyDataParam takes
     * minlat, minlng, maxlat, maxlng. Since all four are Strings, an argument list copied between
     * the two classes compiles with the values misplaced.
     */
    String maxlat;
    String maxlng;
    String minlat;
    String minlng;
    String fwxz;
    String keyword;
    String jiaogetime;
    String louceng;
    String chanquan;

    public FyMoreFyParam(String uid,String citycode,String sessionkey,String page,String num,String jiaoyitype,
                         String yongtu,String qucode,String loupan,String xuequ,String tarea,String paytype,String huxing,
                         String minlouceng,String maxlouceng,String qixian,String minmianji,String maxmianji,String minprice,String maxprice,
                         String mindanjia,String maxdanjia,String zhuangxiu,String minyears,String maxlat,String maxlng,String minlat,
                         String minlng,String fwxz,String keyword,String jiaogetime,String louceng,String chanquan){
        this.uid = uid;
        this.citycode = citycode;
        this.sessionkey = sessionkey;
        this.page = page;
        this.num = num;
        this.jiaoyitype =jiaoyitype;
        this.yongtu = yongtu;
        this.qucode = qucode;
        this.loupan = loupan;
        this.xuequ = xuequ;
        this.tarea = tarea;
        this.paytype = paytype;
        this.huxing = huxing;
        this.minlouceng =minlouceng;
        this.maxlouceng = maxlouceng;
        this.qixian = qixian;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.zhuangxiu = zhuangxiu;
        this.minyears = minyears;
        this.maxlat = maxlat;
        this.maxlng =maxlng;
        this.minlat = minlat;
        this.minlng = minlng;
        this.fwxz = fwxz;
        this.keyword = keyword;
        this.jiaogetime = jiaogetime;
        this.louceng = louceng;
        this.chanquan =chanquan;
    }
}
