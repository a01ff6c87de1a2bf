/*
 * Holds the login, paging and filter strings for refreshing more client sources, all copied in by
 * one constructor with no checks. The trade type arrives once, as jiaoyitype, and is stored twice.
 * As a result, jiaoyi_type and the private jiaoyitype field start out equal.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 刷新客源更多参数
 */
public class KyRefershMoreParam {
    String username;
    String password;
    String jiaoyi_type;
    String sessionkey;
    String yongtu;
    String qucode;
    /**
     * num and page are strings here and pass through without any parsing.
     */
    String num;
    String page;


    String loupan;
    String xuequ;
    String tarea;
    String zhuangxiu;
    String huxing;
    String zulin_type;
    String paytype;
    String minmianji;
    String maxmianji;
    String minprice;
    String maxprice;
    String mindanjia;
    String maxdanjia;
    String khname;
    String khtelphone;  //客户手机号
    String lishi;   //是否查找历史客源1:暂时不查询

    /**
     * This is the only private field. It repeats the value put into jiaoyi_type, and the class
     * itself never reads it.
     */
    private String jiaoyitype;

    /**
     * The third argument fills both trade-type fields. For example, passing "2" as the third
     * argument sets jiaoyi_type and jiaoyitype to "2", and the rest of the arguments map one to
     * one in the listed order.
     */
    public KyRefershMoreParam(String username, String password, String jiaoyitype, String sessionkey, String yongtu, String qucode, String num, String page, String loupan, String xuequ, String tarea, String zhuangxiu, String huxing, String zulin_type, String paytype, String minmianji, String maxmianji, String minprice, String maxprice, String mindanjia, String maxdanjia, String khname, String khtelphone, String lishi) {
        this.username = username;
        this.password = password;
        this.jiaoyi_type = jiaoyitype;
        this.sessionkey = sessionkey;
        this.yongtu = yongtu;
        this.qucode = qucode;
        this.num = num;
        this.page = page;
        this.loupan = loupan;
        this.xuequ = xuequ;
        this.tarea = tarea;
        this.zhuangxiu = zhuangxiu;
        this.huxing = huxing;
        this.zulin_type = zulin_type;
        this.paytype = paytype;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.khname = khname;
        this.khtelphone = khtelphone;
        this.lishi = lishi;
        this.jiaoyitype = jiaoyitype;
    }
}
