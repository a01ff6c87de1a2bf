/*
 * Holds 37 String values, each stored unchanged by the one positional constructor and never read
 * back by the class. Compared with MakeMyFyParam, it adds fields such as chaoxiang_id, chanquan,
 * tax and fy_level, and it names the room counts shi, ting and wei instead of fangxing_*.
 */
package com.example.administrator.lefangtong.httpparam;

/**编辑房源
 */

public class MyFyBjParam {
    private String fyid;
    private String jiaoyi_type;
    private String xiaoquname;
    private String price;
    private String shi;
    private String ting;
    private String wei;
    private String mianji;
    private String loudong;
    private String danyuan;
    private String fanghao;
    private String louceng;
    private String zongceng;
    private String danjia;
    /**
     * xuequlist and tarealist each hold one String, and this class does no splitting or joining,
     * so whatever list format they carry is decided by the caller.
     */
    private String xuequlist;
    private String tarealist;
    private String zhuangxiu_id;
    private String chaoxiang_id;
    private String chanquan;
    private String jianzhu_jiegou;
    private String jiaoge_time;
    private String jianzhu_year;
    private String address;
    private String fy_status;
    private String fy_level;
    private String fy_laiyuan;
    private String hasyongjin;
    private String hasyaoshi;
    private String tax_type;
    private String tax;
    private String yz_name;
    private String yz_telphone;
    private String yz_telphone_ex;
    private String shiyong_type;
    private String cheku_type;
    private String xiaoquid;
    /**
     * This is the last field and the last constructor argument, unlike in MakeMyFyParam, where
     * sheshilist comes second to last.
     */
    private String sheshilist ;

    /**
     * With 37 String parameters in a row, a value in the wrong slot still compiles; for instance,
     * swapping shi and ting silently stores each in the other's field.
     */
    public MyFyBjParam(String fyid, String jiaoyi_type, String xiaoquname, String price, String shi, String ting, String wei, String mianji, String loudong, String danyuan, String fanghao, String louceng, String zongceng, String danjia, String xuequlist, String tarealist, String zhuangxiu_id, String chaoxiang_id, String chanquan, String jianzhu_jiegou, String jiaoge_time, String jianzhu_year, String address, String fy_status, String fy_level, String fy_laiyuan, String hasyongjin, String hasyaoshi, String tax_type, String tax, String yz_name, String yz_telphone, String yz_telphone_ex, String shiyong_type, String cheku_type, String xiaoquid, String sheshilist) {
        this.fyid = fyid;
        this.jiaoyi_type = jiaoyi_type;
        this.xiaoquname = xiaoquname;
        this.price = price;
        this.shi = shi;
        this.ting = ting;
        this.wei = wei;
        this.mianji = mianji;
        this.loudong = loudong;
        this.danyuan = danyuan;
        this.fanghao = fanghao;
        this.louceng = louceng;
        this.zongceng = zongceng;
        this.danjia = danjia;
        this.xuequlist = xuequlist;
        this.tarealist = tarealist;
        this.zhuangxiu_id = zhuangxiu_id;
        this.chaoxiang_id = chaoxiang_id;
        this.chanquan = chanquan;
        this.jianzhu_jiegou = jianzhu_jiegou;
        this.jiaoge_time = jiaoge_time;
        this.jianzhu_year = jianzhu_year;
        this.address = address;
        this.fy_status = fy_status;
        this.fy_level = fy_level;
        this.fy_laiyuan = fy_laiyuan;
        this.hasyongjin = hasyongjin;
        this.hasyaoshi = hasyaoshi;
        this.tax_type = tax_type;
        this.tax = tax;
        this.yz_name = yz_name;
        this.yz_telphone = yz_telphone;
        this.yz_telphone_ex = yz_telphone_ex;
        this.shiyong_type = shiyong_type;
        this.cheku_type = cheku_type;
        this.xiaoquid = xiaoquid;
        this.sheshilist = sheshilist;
    }
}
