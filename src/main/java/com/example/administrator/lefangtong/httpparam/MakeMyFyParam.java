/*
 * Bundles the 29 values of a listing into one object through a single positional constructor.
 * Every value is a String, including price, mianji and louceng, and none is parsed or checked
 * here. The class has no getters and never reads its private fields back, so they can only be
 * reached by reflection.
 */
package com.example.administrator.lefangtong.httpparam;

/**生成我的房源
 */

public class MakeMyFyParam {
    /**
     * Declared first, but it is taken as the second-to-last constructor argument, just before
     * isshare, so field order and call order differ.
     */
    private String  sheshilist ;   //房源设置
    private String puid;
    private String jiaoyi_type;
    private String fyid;
    private String remark;
    private String price;
    private String fangxing_fang;
    private String fangxing_ting;
    private String fangxing_wei;
    private String mianji;
    private String qucode;
    private String loupanname;
    private String loupanid;
    private String danjia;
    private String zhuangxiu_id;
    private String louceng;
    private String zongceng;
    private String wuye_type;
    private String tarealist;
    private String dongzuo;
    private String danyuan;
    private String fanghao;
    private String address;
    private String yz_name;
    private String yz_telphone;
    private String yz_links;
    private String pay_type;
    private String zulin_type;
    private String isshare;

    /**
     * All 29 arguments are Strings, so two values passed in swapped positions still compile; for
     * example, fangxing_fang, fangxing_ting and fangxing_wei must come in that exact sequence.
     * Null or empty arguments are stored as given.
     */
    public MakeMyFyParam(String puid, String jiaoyi_type, String fyid, String remark, String price, String fangxing_fang, String fangxing_ting, String fangxing_wei, String mianji, String qucode, String loupanname, String loupanid, String danjia, String zhuangxiu_id, String louceng, String zongceng, String wuye_type, String tarealist, String dongzuo, String danyuan, String fanghao, String address, String yz_name, String yz_telphone, String yz_links, String pay_type, String zulin_type, String sheshilist, String isshare) {
        this.puid = puid;
        this.jiaoyi_type = jiaoyi_type;
        this.fyid = fyid;
        this.remark = remark;
        this.price = price;
        this.fangxing_fang = fangxing_fang;
        this.fangxing_ting = fangxing_ting;
        this.fangxing_wei = fangxing_wei;
        this.mianji = mianji;
        this.qucode = qucode;
        this.loupanname = loupanname;
        this.loupanid = loupanid;
        this.danjia = danjia;
        this.zhuangxiu_id = zhuangxiu_id;
        this.louceng = louceng;
        this.zongceng = zongceng;
        this.wuye_type = wuye_type;
        this.tarealist = tarealist;
        this.dongzuo = dongzuo;
        this.danyuan = danyuan;
        this.fanghao = fanghao;
        this.address = address;
        this.yz_name = yz_name;
        this.yz_telphone = yz_telphone;
        this.yz_links = yz_links;
        this.pay_type = pay_type;
        this.zulin_type = zulin_type;
        this.isshare = isshare;
        this.sheshilist = sheshilist;
    }
}
