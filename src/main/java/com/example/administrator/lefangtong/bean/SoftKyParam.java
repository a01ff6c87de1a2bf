/*
 * Bundles a large set of search filter values and a page number into one object. The only way to
 * fill it is the 40-argument constructor, and the class declares no getters or setters. Its values
 * can therefore be read back only through reflection, such as a serializer that walks the declared
 * fields. Every filter is held as a String, so whatever text or null the caller passes is kept as
 * is.
 */
package com.example.administrator.lefangtong.bean;

public class SoftKyParam {

    /**
     * Each String field keeps exactly what the constructor received, null included; no default
     * value is substituted.
     */
    private String lishi;
    private String jiaoyi_type;
    private String wuye_type;
    private String qucode;
    private String jianzhu_type;

    private String huxing;
    private String zhuangxiu_id;
    private String chaoxiang_id;
    private String hasditie;
    private String pay_type;

    private String kh_zhiye;
    private String kh_laiyuan;
    private String pan_type;
    private String kh_zhuangtai;
    private String kh_level;

    private String gf_level;
    private String kh_type;
    private String goufang_mudi;
    private String needtime_type;
    /**
     * minmianji/maxmianji, minprice/maxprice and minkhage/maxkhage form pairs, but nothing checks
     * that the first is not larger than the second or that either parses as a number; "120" and
     * "80" would be stored unchanged.
     */
    private String minmianji;

    private String maxmianji;
    private String minprice;
    private String maxprice;
    private String zulin_type;
    private String price_zu;

    private String sheshi;
    private String hastchw;
    private String shop_type;
    private String num;
    private String keyword;

    private String kh_name;
    private String kh_telphone;
    private String minkhage;
    private String maxkhage;
    private String kh_links;

    private String kh_age;
    private String lrr;
    private String fgs;
    private String glqu;

    /**
     * page is the one primitive field, so it can never be null; it holds any int passed, including
     * 0 or negatives, because the constructor does no range check.
     */
    private int page;

    /**
     * Arguments are positional and all but the last are Strings, so swapping two of them still
     * compiles and quietly puts a value into the wrong field; match the order against the
     * assignments below when adding or removing a filter.
     */
    public SoftKyParam(String lishi, String jiaoyi_type, String wuye_type, String qucode, String jianzhu_type, String huxing,
                       String zhuangxiu_id, String chaoxiang_id, String hasditie, String pay_type, String kh_zhiye,
                       String kh_laiyuan, String pan_type, String kh_zhuangtai, String kh_level, String gf_level,
                       String kh_type, String goufang_mudi, String needtime_type, String minmianji, String maxmianji,
                       String minprice, String maxprice, String zulin_type, String price_zu,String sheshi, String hastchw,
                       String shop_type, String num, String keyword, String kh_name, String kh_telphone, String minkhage,
                       String maxkhage, String kh_links, String kh_age, String luru_id, String company_id, String guanli_id, int page) {
        this.lishi = lishi;
        this.jiaoyi_type = jiaoyi_type;
        this.wuye_type = wuye_type;
        this.qucode = qucode;
        this.jianzhu_type = jianzhu_type;
        this.huxing = huxing;
        this.zhuangxiu_id = zhuangxiu_id;
        this.chaoxiang_id = chaoxiang_id;
        this.hasditie = hasditie;
        this.pay_type = pay_type;
        this.kh_zhiye = kh_zhiye;
        this.kh_laiyuan = kh_laiyuan;
        this.pan_type = pan_type;
        this.kh_zhuangtai = kh_zhuangtai;
        this.kh_level = kh_level;
        this.gf_level = gf_level;
        this.kh_type = kh_type;
        this.goufang_mudi = goufang_mudi;
        this.needtime_type = needtime_type;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.zulin_type = zulin_type;
        this.price_zu = price_zu;
        this.sheshi = sheshi;
        this.hastchw = hastchw;
        this.shop_type = shop_type;
        this.num = num;
        this.keyword = keyword;
        this.kh_name = kh_name;
        this.kh_telphone = kh_telphone;
        this.minkhage = minkhage;
        this.maxkhage = maxkhage;
        this.kh_links = kh_links;
        this.kh_age = kh_age;
        // The last three String parameters land in fields with different names: luru_id goes into
        // lrr, company_id into fgs and guanli_id into glqu. Anything that reads the object by
        // field name sees lrr, fgs and glqu.
        this.lrr = luru_id;
        this.fgs = company_id;
        this.glqu = guanli_id;
        this.page = page;
    }
}
