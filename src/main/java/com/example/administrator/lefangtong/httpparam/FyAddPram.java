/*
 * Bundles every field of one listing form into a single object filled by one constructor call.
 * Each argument is copied into its matching private field with no checks, so null or empty strings
 * pass straight through. The class has private fields and no other methods, so nothing here
 * changes the values after construction.
 */
package com.example.administrator.lefangtong.httpparam;

public class FyAddPram {

    private String fyid;
    private String puid;
    private String qucode;
    private String loupanid_name;
    /**
     * jiaoyi_type and wuye_type are stored as given; the constructor sets every other field
     * regardless of their values.
     */
    private String jiaoyi_type;
    private String wuye_type;
    private String address;
    private String loupanid;
    private String loupanname;
    private String qyid;
    private String qyname;
    private String dongzuo;
    private String danyuan;
    private String fanghao;
    private String louceng;
    private String zongceng;
    /**
     * xuequlist, tarealist and ditielist are each one String, so any list must already be joined
     * into text before construction.
     */
    private String xuequlist;
    private String tarealist;
    private String ditielist;
    private String hasditie;
    private String jianzhu_type;
    /**
     * The fangxing_ counts are separate strings; nothing here totals or checks them.
     */
    private String fangxing_fang;
    private String fangxing_ting;
    private String fangxing_chu;
    private String fangxing_wei;
    private String fangxing_yangtai;
    /**
     * mianji, price, zongjia and danjia are independent strings; this class derives none from the
     * others, so a caller that sets both zongjia and danjia must keep them consistent itself.
     */
    private String mianji;
    private String price;
    private String zongjia;
    private String danjia;
    private String zhuangxiu_id;
    private String chaoxiang_id;
    private String chanquan_id;
    private String jianzhu_year;
    private String jianzhu_jiegou;
    private String jiaoge_time;
    private String remark;
    /**
     * The yz_ fields, from yz_card down to yz_level, are copied as given; yz_age and yz_telphone
     * are text, so no numeric or format check applies.
     */
    private String yz_card;
    private String yz_remark;
    private String yz_name;
    private String yz_sex;
    private String yz_age;
    private String yz_telphone;
    private String yz_links;
    private String yz_type;
    private String laiyuan_id;
    private String yz_level;
    private String tax_type;
    private String shoukuan_type;
    /**
     * hasyongjin, hasyaoshi and hascheku are Strings, not booleans, so the caller decides their
     * accepted values.
     */
    private String hasyongjin;
    private String hasyaoshi;
    private String hascheku;
    private String guanli_remark;
    private String ting_jiegou;
    private String mianji_dixia;
    private String mianji_garden;
    private String fangxing_lutai;
    private String wuye_fee;
    /**
     * The fields from shop_type through guanli_fee are stored whatever wuye_type says; this class
     * does not clear fields that do not apply to a type.
     */
    private String shop_type;
    private String shop_jyfw;
    private String miankuan;
    private String jinshen;
    private String cenggao;
    private String shiyong_type;
    private String cheku_type;
    private String shiyong_nx;
    private String guanli_fee;
    private String lp_jianjie;
    private String lp_sypt;
    private String lp_jypt;
    private String lp_jtpt;
    private String lp_qtpt;
    /**
     * lp_dtids and lp_dtzids each hold one string, so several ids must be joined by the caller.
     */
    private String lp_dtids;
    private String lp_dtzids;
    /**
     * lat and lng are Strings, so coordinates keep the caller's text form with no parsing or range
     * check.
     */
    private String lat;
    private String lng;
    /**
     * time and edittime come from the caller; this class reads no clock.
     */
    private String time;
    private String edittime;
    private String webname;
    private String weburl;
    private String webid;
    private String yz_laiyuan;
    /**
     * yajin through pay_type are stored unconditionally, whatever jiaoyi_type holds.
     */
    private String yajin;
    private String zulin_type;
    private String zulin_qixian;
    private String pay_type;
    /**
     * gunali_remark is a field distinct from guanli_remark, each set from its own parameter, so a
     * value given for one does not fill the other.
     */
    private String gunali_remark;
    private String title;
    private String fydetail;
    private String yzxt;
    private String xqpt;
    private String fwjs;
    private String isshare;

    /**
     * All parameters are Strings taken by position, so the compiler cannot catch two swapped
     * arguments. A caller must follow this exact order, for example loupanid before loupanname and
     * louceng before zongceng.
     */
    public FyAddPram(String qucode, String loupanid_name, String jiaoyi_type, String wuye_type, String address, String loupanid, String loupanname, String qyid, String qyname, String dongzuo, String danyuan, String fanghao, String louceng, String zongceng, String xuequlist, String tarealist, String ditielist, String hasditie, String jianzhu_type, String fangxing_fang, String fangxing_ting, String fangxing_chu, String fangxing_wei, String fangxing_yangtai, String mianji, String price, String zongjia, String danjia, String zhuangxiu_id, String chaoxiang_id, String chanquan_id, String jianzhu_year, String jianzhu_jiegou, String jiaoge_time, String remark, String yz_card, String yz_remark, String yz_name, String yz_sex, String yz_age, String yz_telphone, String yz_links, String yz_type, String laiyuan_id, String yz_level, String tax_type, String shoukuan_type, String hasyongjin, String hasyaoshi, String hascheku, String guanli_remark, String ting_jiegou, String mianji_dixia, String mianji_garden, String fangxing_lutai, String wuye_fee, String shop_type, String shop_jyfw, String miankuan, String jinshen, String cenggao, String shiyong_type, String cheku_type, String shiyong_nx, String guanli_fee, String lp_jianjie, String lp_sypt, String lp_jypt, String lp_jtpt, String lp_qtpt, String lp_dtids, String lp_dtzids, String lat, String lng, String time, String edittime, String webname, String weburl, String webid, String yz_laiyuan, String yajin, String zulin_type, String zulin_qixian, String pay_type, String gunali_remark, String title, String fyxq, String yzxt, String xqpt, String fwjs, String isshare) {
        this.qucode = qucode;
        this.loupanid_name = loupanid_name;
        this.jiaoyi_type = jiaoyi_type;
        this.wuye_type = wuye_type;
        this.address = address;
        this.loupanid = loupanid;
        this.loupanname = loupanname;
        this.qyid = qyid;
        this.qyname = qyname;
        this.dongzuo = dongzuo;
        this.danyuan = danyuan;
        this.fanghao = fanghao;
        this.louceng = louceng;
        this.zongceng = zongceng;
        this.xuequlist = xuequlist;
        this.tarealist = tarealist;
        this.ditielist = ditielist;
        this.hasditie = hasditie;
        this.jianzhu_type = jianzhu_type;
        this.fangxing_fang = fangxing_fang;
        this.fangxing_ting = fangxing_ting;
        this.fangxing_chu = fangxing_chu;
        this.fangxing_wei = fangxing_wei;
        this.fangxing_yangtai = fangxing_yangtai;
        this.mianji = mianji;
        this.price = price;
        this.zongjia = zongjia;
        this.danjia = danjia;
        this.zhuangxiu_id = zhuangxiu_id;
        this.chaoxiang_id = chaoxiang_id;
        this.chanquan_id = chanquan_id;
        this.jianzhu_year = jianzhu_year;
        this.jianzhu_jiegou = jianzhu_jiegou;
        this.jiaoge_time = jiaoge_time;
        this.remark = remark;
        this.yz_card = yz_card;
        this.yz_remark = yz_remark;
        this.yz_name = yz_name;
        this.yz_sex = yz_sex;
        this.yz_age = yz_age;
        this.yz_telphone = yz_telphone;
        this.yz_links = yz_links;
        this.yz_type = yz_type;
        this.laiyuan_id = laiyuan_id;
        this.yz_level = yz_level;
        this.tax_type = tax_type;
        this.shoukuan_type = shoukuan_type;
        this.hasyongjin = hasyongjin;
        this.hasyaoshi = hasyaoshi;
        this.hascheku = hascheku;
        this.guanli_remark = guanli_remark;
        this.ting_jiegou = ting_jiegou;
        this.mianji_dixia = mianji_dixia;
        this.mianji_garden = mianji_garden;
        this.fangxing_lutai = fangxing_lutai;
        this.wuye_fee = wuye_fee;
        this.shop_type = shop_type;
        this.shop_jyfw = shop_jyfw;
        this.miankuan = miankuan;
        this.jinshen = jinshen;
        this.cenggao = cenggao;
        this.shiyong_type = shiyong_type;
        this.cheku_type = cheku_type;
        this.shiyong_nx = shiyong_nx;
        this.guanli_fee = guanli_fee;
        this.lp_jianjie = lp_jianjie;
        this.lp_sypt = lp_sypt;
        this.lp_jypt = lp_jypt;
        this.lp_jtpt = lp_jtpt;
        this.lp_qtpt = lp_qtpt;
        this.lp_dtids = lp_dtids;
        this.lp_dtzids = lp_dtzids;
        this.lat = lat;
        this.lng = lng;
        this.time = time;
        this.edittime = edittime;
        this.webname = webname;
        this.weburl = weburl;
        this.webid = webid;
        this.yz_laiyuan = yz_laiyuan;
        this.yajin = yajin;
        this.zulin_type = zulin_type;
        this.zulin_qixian = zulin_qixian;
        this.pay_type = pay_type;
        this.gunali_remark = gunali_remark;
        this.title = title;
        // Parameter and field names differ here: the value passed as fyxq is stored under the
        // field name fydetail.
        this.fydetail = fyxq;
        this.yzxt = yzxt;
        this.xqpt = xqpt;
        this.fwjs = fwjs;
        this.isshare = isshare;
    }
}
