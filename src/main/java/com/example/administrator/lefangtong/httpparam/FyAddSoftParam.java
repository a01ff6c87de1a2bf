/*
 * Bundles 80 String fields into one object that a single constructor fills and that has no methods
 * of its own. Each argument is assigned to the field of the same name, in the order the fields are
 * declared, with no parsing, trimming or null checks. The fields are package-private, so once
 * built the values can be read or changed only by code in this package or through reflection.
 * FyAddSoftParamTwo holds just two of these fields, jiaoyi_type and wuye_type.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 甩房传它，加软件的
 */

public class FyAddSoftParam {

    /**
     * jiaoyi_type is the first constructor argument and, with wuye_type, one of the two fields
     * that FyAddSoftParamTwo also carries.
     */
    String jiaoyi_type;
    String id;
    String wuye_type;
    String xiaoquid;
    String xiaoquname;
    String atdistrict;
    String address;
    /**
     * xuequlist, tarealist and ditielist are single Strings despite the list suffix; whatever
     * joined form the caller builds is stored verbatim and nothing here splits it.
     */
    String xuequlist;
    String tarealist;
    String ditielist;
    String fanghao;
    /**
     * fang through lutai are seven neighbouring String fields filled by seven neighbouring
     * arguments; because all share one type, passing two of them in swapped order still compiles
     * and is stored without complaint.
     */
    String fang;
    String shi;
    String ting;
    String wei;
    String chu;
    String yangtai;
    String lutai;
    String louceng;
    /**
     * mianji and price are kept as text, not numbers: an argument such as "89.5", or even "abc",
     * is stored exactly as given, since this class does no parsing or range check.
     */
    String mianji;
    String price;
    String zhuangxiu_id;
    String chaoxiang_id;
    String chanquan_id;
    String jianzhu_type;
    String jianzhu_year;
    String jianzhu_jiegou;
    String yajin;
    String zulin_type;
    String zulin_qixian;
    String pay_type;
    String sheshilist;
    String uid;
    String org_join_type;
    String loudong;
    String danyuan;
    String jiaoge_time;
    String tags;
    String title;
    /**
     * The five yz_ fields sit together and are set from five adjacent arguments; an empty string
     * and null stay distinct because neither is replaced.
     */
    String yz_name;
    String yz_sex;
    String yz_telphone;
    String yz_sectel;
    String yz_remark;
    String fy_laiyuan;
    String fy_level;
    String py_type;
    String tax;
    String tax_type;
    String fy_status;
    /**
     * hasyongjin, hasyaoshi and hascheku are Strings rather than booleans, so any text the caller
     * chooses, for instance "1" or "true", is kept as is.
     */
    String hasyongjin;
    String hasyaoshi;
    String hascheku;
    String guanli_remark;
    /**
     * Five fields end in piclist (hx, xqrk, xqhj, shn, shw), each a single String; zongceng sits
     * between them, so the argument order has to be copied from the declarations rather than
     * grouped by suffix.
     */
    String hx_piclist;
    String xqrk_piclist;
    String zongceng;
    String xqhj_piclist;
    String shn_piclist;
    String shw_piclist;
    String ting_jiegou;
    String mianji_dixia;
    String mianji_garden;
    String wuye_fee;
    String shiyong_type;
    String miankuan;
    String jinshen;
    String cenggao;
    String shop_type;
    String shop_jyfw;
    String cheku_type;
    String shiyong_nx;
    String guanli_fee;
    String atcity;
    String atorg;
    String porg;
    String isxxb;
    String weituo_type;
    String weituo_code;
    String danjia;
    /**
     * Takes 80 Strings in exactly the declared field order, ending with danjia. A call site
     * written by counting positions must be rechecked whenever a field is inserted, because the
     * shift still compiles and silently moves every later value.
     */
    public FyAddSoftParam(String jiaoyi_type,String id,String wuye_type,String xiaoquid,String xiaoquname,String atdistrict,String address,String xuequlist,String tarealist,
                    String ditielist,String fanghao,String fang, String shi, String ting, String wei, String chu, String yangtai, String lutai, String louceng,
                    String mianji,String price,String zhuangxiu_id,String chaoxiang_id,String chanquan_id,String jianzhu_type,String jianzhu_year,
                    String jianzhu_jiegou,String yajin,String zulin_type,String zulin_qixian,String pay_type,String sheshilist,String uid,String org_join_type,
                    String loudong,String danyuan,String jiaoge_time,String tags,String title,String yz_name,
                    String yz_sex,String yz_telphone,String yz_sectel,String yz_remark,String fy_laiyuan,String fy_level,
                    String py_type,String tax,String tax_type,String fy_status,String hasyongjin,String hasyaoshi,
                    String hascheku,String guanli_remark,String hx_piclist,String xqrk_piclist,String zongceng,String xqhj_piclist,
                    String shn_piclist,String shw_piclist, String ting_jiegou, String mianji_dixia, String mianji_garden, String wuye_fee,
                    String shiyong_type, String miankuan, String jinshen,String cenggao, String shop_type, String shop_jyfw,
                    String cheku_type, String shiyong_nx, String guanli_fee,String atcity,String atorg,String porg,String isxxb,String weituo_type,String weituo_code,String danjia){
        this.jiaoyi_type = jiaoyi_type;

        this.id = id;
        this.wuye_type = wuye_type;
        this.xiaoquid = xiaoquid;
        this.xiaoquname = xiaoquname;
        this.atdistrict = atdistrict;
        this.address = address;
        this.xuequlist = xuequlist;
        this.tarealist = tarealist;
        this.ditielist = ditielist;
        this.fanghao = fanghao;
        this.fang = fang;
        this.shi = shi;
        this.ting = ting;
        this.wei = wei;
        this.chu = chu;
        this.yangtai = yangtai;
        this.lutai = lutai;
        this.louceng = louceng;
        this.mianji = mianji;
        this.price = price;
        this.zhuangxiu_id = zhuangxiu_id;
        this.chaoxiang_id = chaoxiang_id;
        this.chanquan_id = chanquan_id;
        this.jianzhu_type = jianzhu_type;
        this.jianzhu_year = jianzhu_year;
        this.jianzhu_jiegou = jianzhu_jiegou;
        this.yajin = yajin;
        this.zulin_type = zulin_type;

        this.zulin_qixian = zulin_qixian;
        this.pay_type = pay_type;
        this.sheshilist = sheshilist;
        this.uid = uid;
        this.org_join_type = org_join_type;
        this.loudong = loudong;
        this.danyuan = danyuan;
        this.jiaoge_time = jiaoge_time;
        this.tags = tags;
        this.title = title;
        this.yz_name = yz_name;

        this.yz_sex = yz_sex;
        this.yz_telphone = yz_telphone;
        this.yz_sectel = yz_sectel;
        this.yz_remark = yz_remark;
        this.fy_laiyuan = fy_laiyuan;
        this.fy_level = fy_level;
        this.py_type = py_type;
        this.tax = tax;
        this.tax_type = tax_type;
        this.fy_status = fy_status;

        this.hasyongjin = hasyongjin;
        this.hasyaoshi = hasyaoshi;
        this.hascheku = hascheku;
        this.guanli_remark = guanli_remark;
        this.hx_piclist = hx_piclist;
        this.xqrk_piclist = xqrk_piclist;
        this.zongceng = zongceng;
        this.xqhj_piclist = xqhj_piclist;
        this.shn_piclist = shn_piclist;
        this.shw_piclist = shw_piclist;
        this.ting_jiegou = ting_jiegou;
        this.mianji_dixia = mianji_dixia;
        this.mianji_garden = mianji_garden;
        this.wuye_fee = wuye_fee;
        this.shiyong_type = shiyong_type;


        this.miankuan = miankuan;
        this.jinshen = jinshen;
        this.cenggao = cenggao;
        this.shop_type = shop_type;
        this.shop_jyfw = shop_jyfw;
        this.cheku_type = cheku_type;
        this.shiyong_nx = shiyong_nx;
        this.guanli_fee = guanli_fee;
        this.atcity = atcity;
        this.atorg = atorg;

        this.porg = porg;
        this.isxxb = isxxb;
        this.weituo_type = weituo_type;
        this.weituo_code = weituo_code;
        this.danjia = danjia;
    }

}
