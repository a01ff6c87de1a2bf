/*
 * Carries every parameter of the client-source report form as 66 package-private String fields.
 * One constructor fills them by copying each argument into the same-named field in declaration
 * order. Besides the requirement and client fields, it carries a trailing group from webname
 * through agentuid. There are no methods beyond the constructor, so other classes in this package
 * may read or overwrite the fields directly, and code elsewhere only through reflection. Nothing
 * is validated, so nulls and empty strings pass through unchanged.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 客源报盘所有参数
 *
 */
public class KyAddSoftParam {
    String jiaoyi_type;
    String wuye_type;
    String qulist;
    String xiaoquid;
    String loupanlist;
    String xuequlist;
    String tarealist;
    String hasditie;
    String jianzhu_type;
    String shop_type;
    String warehouse_type;
    String garage_type;
    String shiyong_type;
    /**
     * Unlike KyAddPram, floor bounds here run min then max. The same values therefore go into
     * different argument positions in the two classes.
     */
    String minlouceng;
    String maxlouceng;
    String minzongceng;
    String maxzongceng;
    /**
     * Room counts use shi, maxshi, ting, chu, wei and yangtai instead of the fangxing_ fields of
     * the publish classes. Only shi has a max partner, while the other counts are single values.
     */
    String shi;
    String maxshi;
    String ting;
    String chu;
    String wei;
    String yangtai;
    String lutai;
    String minmianji;
    String maxmianji;
    String minprice;
    String maxprice;
    String mindanjia;
    String maxdanjia;
    /**
     * Management fee has a min, a max and a single managerfee value. The constructor stores all
     * three independently, so nothing keeps managerfee inside the range.
     */
    String minmanagerfee;
    String maxmanagerfee;
    String managerfee;
    String zhuangxiu_id;
    String jianfang_year;
    String chaoxiang_id;
    String miankuan;
    String jinshen;
    String cenggao;
    String pay_type;
    String goufang_mudi;
    String needtime_type;
    String kh_name;
    /**
     * kh_nameurl sits between kh_name and kh_sex in both the field list and the parameter list.
     */
    String kh_nameurl;
    String kh_sex;
    String kh_zhiye;
    String kh_age; //年龄
    String kh_telphone;
    String kh_links;
    String kh_adress;
    String kh_laiyuan;
    String kh_zhuangtai;
    String kh_type;
    String kh_level;
    String gf_level;
    String remark;
    String webname;
    String weburl;
    String webid;
    String laiyuan_id;
    String pan_type;
    String atorg;
    String porg;
    String org_join_type;
    String isxxb;  //是否为新小帮回传客源
    String agentuid; //代理人(母公司所属，或新小帮回传客源指定的人)

    /**
     * With 66 String parameters, dropping an argument fails to compile because the count becomes
     * 65. Swapping two neighbours, however, goes unnoticed: passing maxlouceng where minlouceng
     * belongs simply stores the two floors reversed.
     */
    public KyAddSoftParam(String jiaoyi_type, String wuye_type, String qulist, String xiaoquid, String loupanlist, String xuequlist, String tarealist, String hasditie, String jianzhu_type, String shop_type, String warehouse_type, String garage_type, String shiyong_type, String minlouceng, String maxlouceng, String minzongceng, String maxzongceng, String shi, String maxshi, String ting, String chu, String wei, String yangtai, String lutai, String minmianji, String maxmianji, String minprice, String maxprice, String mindanjia, String maxdanjia, String minmanagerfee, String maxmanagerfee, String managerfee, String zhuangxiu_id, String jianfang_year, String chaoxiang_id, String miankuan, String jinshen, String cenggao, String pay_type, String goufang_mudi, String needtime_type, String kh_name, String kh_nameurl, String kh_sex, String kh_zhiye, String kh_age, String kh_telphone, String kh_links, String kh_adress, String kh_laiyuan, String kh_zhuangtai, String kh_type, String kh_level, String gf_level, String remark, String webname, String weburl, String webid, String laiyuan_id, String pan_type, String atorg, String porg, String org_join_type, String isxxb, String agentuid) {
        this.jiaoyi_type = jiaoyi_type;
        this.wuye_type = wuye_type;
        this.qulist = qulist;
        this.xiaoquid = xiaoquid;
        this.loupanlist = loupanlist;
        this.xuequlist = xuequlist;
        this.tarealist = tarealist;
        this.hasditie = hasditie;
        this.jianzhu_type = jianzhu_type;
        this.shop_type = shop_type;
        this.warehouse_type = warehouse_type;
        this.garage_type = garage_type;
        this.shiyong_type = shiyong_type;
        this.minlouceng = minlouceng;
        this.maxlouceng = maxlouceng;
        this.minzongceng = minzongceng;
        this.maxzongceng = maxzongceng;
        this.shi = shi;
        this.maxshi = maxshi;
        this.ting = ting;
        this.chu = chu;
        this.wei = wei;
        this.yangtai = yangtai;
        this.lutai = lutai;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.minmanagerfee = minmanagerfee;
        this.maxmanagerfee = maxmanagerfee;
        this.managerfee = managerfee;
        this.zhuangxiu_id = zhuangxiu_id;
        this.jianfang_year = jianfang_year;
        this.chaoxiang_id = chaoxiang_id;
        this.miankuan = miankuan;
        this.jinshen = jinshen;
        this.cenggao = cenggao;
        this.pay_type = pay_type;
        this.goufang_mudi = goufang_mudi;
        this.needtime_type = needtime_type;
        this.kh_name = kh_name;
        this.kh_nameurl = kh_nameurl;
        this.kh_sex = kh_sex;
        this.kh_zhiye = kh_zhiye;
        this.kh_age = kh_age;
        this.kh_telphone = kh_telphone;
        this.kh_links = kh_links;
        this.kh_adress = kh_adress;
        this.kh_laiyuan = kh_laiyuan;
        this.kh_zhuangtai = kh_zhuangtai;
        this.kh_type = kh_type;
        this.kh_level = kh_level;
        this.gf_level = gf_level;
        this.remark = remark;
        this.webname = webname;
        this.weburl = weburl;
        this.webid = webid;
        this.laiyuan_id = laiyuan_id;
        this.pan_type = pan_type;
        this.atorg = atorg;
        this.porg = porg;
        this.org_join_type = org_join_type;
        this.isxxb = isxxb;
        this.agentuid = agentuid;
    }
}
