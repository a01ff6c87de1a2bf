/*
 * Holds the 46 string values for publishing a client source. They are set once through a single
 * constructor that copies each argument into the field of the same name, in declaration order. The
 * fields are private and the class has no getters, setters or other methods, so nothing inside the
 * class reads them, and code outside can reach them only by reflection. No value is parsed,
 * trimmed or checked, so null, empty or non-numeric strings are stored exactly as passed.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 发布客源参数
 *
 */
public class KyAddPram {

    /**
     * The list fields are stored as single strings, like every other field. Any joining of several
     * values into one string must be done by the caller before construction.
     */
    private String qulist;
    private String loupanlist;
    private String xuequlist;
    private String tarealist;
    private String fangxing_fang;
    private String fangxing_ting;
    private String fangxing_chu;
    private String fangxing_wei;
    private String fangxing_yangtai;
    private String cenggao;
    /**
     * Floor bounds are declared max before min, unlike the price, unit-price and area pairs below.
     * The constructor takes them in this same max-first order.
     */
    private String maxlouceng;
    private String minlouceng;
    private String maxzongceng;
    private String minzongceng;
    /**
     * Price and unit-price bounds run min then max. The class never compares a pair, so a min
     * larger than its max is kept as given.
     */
    private String minprice;
    private String maxprice;
    private String mindanjia;
    private String maxdanjia;
    private String jiaoyi_type;
    private String jianzhu_type;
    private String hasditie;
    private String chaoxiang_id;
    private String zhuangxiu_id;
    private String goufang_mudi;
    private String pay_type;
    private String jianfang_year;
    private String needtime_type;
    private String kh_name;
    private String kh_sex;
    private String kh_zhiye;
    private String kh_age;
    private String kh_telphone;
    private String kh_links;
    private String kh_laiyuan;
    private String kh_zhuangtai;
    private String kh_level;
    private String gf_level;
    private String kh_type;
    /**
     * Area bounds also run min then max, again with no check that they form a valid range.
     */
    private String minmianji;
    private String maxmianji;
    private String kh_adress;
    private String sheshilist;
    private String remark;

    /**
     * These three fields come after remark and are the last three constructor arguments.
     */
    private String wuye_type;
    private String miankuan;
    private String jinshen;

    /**
     * All 46 parameters are String, so values passed in the wrong slots still compile. For
     * example, swapping maxlouceng and minlouceng, the 11th and 12th arguments, silently stores
     * the lower floor as the maximum. Callers must follow this exact parameter order.
     */
    public KyAddPram(String qulist, String loupanlist, String xuequlist, String tarealist, String fangxing_fang, String fangxing_ting, String fangxing_chu, String fangxing_wei, String fangxing_yangtai, String cenggao, String maxlouceng, String minlouceng, String maxzongceng, String minzongceng, String minprice, String maxprice, String mindanjia, String maxdanjia, String jiaoyi_type, String jianzhu_type, String hasditie, String chaoxiang_id, String zhuangxiu_id, String goufang_mudi, String pay_type, String jianfang_year, String needtime_type, String kh_name, String kh_sex, String kh_zhiye, String kh_age, String kh_telphone, String kh_links, String kh_laiyuan, String kh_zhuangtai, String kh_level, String gf_level, String kh_type, String minmianji, String maxmianji, String kh_adress, String sheshilist, String remark, String wuye_type, String miankuan, String jinshen) {
        this.qulist = qulist;
        this.loupanlist = loupanlist;
        this.xuequlist = xuequlist;
        this.tarealist = tarealist;
        this.fangxing_fang = fangxing_fang;
        this.fangxing_ting = fangxing_ting;
        this.fangxing_chu = fangxing_chu;
        this.fangxing_wei = fangxing_wei;
        this.fangxing_yangtai = fangxing_yangtai;
        this.cenggao = cenggao;
        this.maxlouceng = maxlouceng;
        this.minlouceng = minlouceng;
        this.maxzongceng = maxzongceng;
        this.minzongceng = minzongceng;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.jiaoyi_type = jiaoyi_type;
        this.jianzhu_type = jianzhu_type;
        this.hasditie = hasditie;
        this.chaoxiang_id = chaoxiang_id;
        this.zhuangxiu_id = zhuangxiu_id;
        this.goufang_mudi = goufang_mudi;
        this.pay_type = pay_type;
        this.jianfang_year = jianfang_year;
        this.needtime_type = needtime_type;
        this.kh_name = kh_name;
        this.kh_sex = kh_sex;
        this.kh_zhiye = kh_zhiye;
        this.kh_age = kh_age;
        this.kh_telphone = kh_telphone;
        this.kh_links = kh_links;
        this.kh_laiyuan = kh_laiyuan;
        this.kh_zhuangtai = kh_zhuangtai;
        this.kh_level = kh_level;
        this.gf_level = gf_level;
        this.kh_type = kh_type;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.kh_adress = kh_adress;
        this.sheshilist = sheshilist;
        this.remark = remark;
        this.wuye_type = wuye_type;
        this.miankuan = miankuan;
        this.jinshen = jinshen;
    }
}
