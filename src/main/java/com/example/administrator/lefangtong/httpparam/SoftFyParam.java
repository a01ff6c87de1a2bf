/*
 * Holds 39 search filters, mostly Strings plus int page and num, all supplied through one
 * positional constructor. There are no accessors, so the private fields can only be read by
 * reflection. Three fields, lrr, fgs and glqu, receive constructor arguments that have other
 * names.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 客户端房源查询参数
 */

public class SoftFyParam {
    /**
     * The "1" initializer runs before the constructor body, and the only constructor then always
     * overwrites lishi with its argument. Passing null therefore leaves null, not "1".
     */
    private String lishi = "1";   //历史查询：1近一个月，2近二个月，3近六个月 ，4近一年
    private String jiaoyi_type;  //人气_交易类型ID
    private String qucode;  //区域ID
    private String wuye_type;  //商圈_物业类型
    private String huxing;  //户型
    private String zhuangxiu_id;  //装修
    private String shop_type;  //商圈_房源类型
    private String shop_jyfw;  //商圈_交易范围
    private String cangkumianji;  //仓库_仓库面积
    private String zulin_type;  //租赁_租赁方式
    private String pay_type;  //租赁_付款方式
    private String chaoxiang_id;  //朝向
    private String py_type;  //是否商户
    private String fy_laiyuan;  //房源来源
    private String fy_level;  //房源评级
    private String fy_status;  //续佣状态
    private String hasyaoshi;  //是否有钥匙
    private String hasyongjin;  //是否有佣金
    private String tax;  //税费
    private String tax_type;  //税费类型
    private String shiyong_type;  //实用率
    private String cheku_type;  //车库_车库状态
    private String keyword;  //关键词，商圈名称，楼盘名称，地铁线/站名，校区名等均可用
    private String shangquan;  //商圈ID
    private String xuequ;  //学区ID
    /**
     * Each range is a pair of Strings in min, max order, and the class never compares them; for
     * example, minprice "500" with maxprice "100" is stored as is.
     */
    private String minmianji;  //面积区间1
    private String maxmianji;  //面积区间2
    private String minprice;  //价格区间1
    private String maxprice;  //价格区间2
    private String mindanjia;  //单价区间1
    private String maxdanjia;  //单价区间2
    private String loudong;  //楼栋
    private String danyuan;  //单元
    private String fanghao;  //房号
    /**
     * page and num are primitives, so they always hold a number and a caller cannot leave them
     * unset.
     */
    private int page;
    private int num;
    private String lrr;   //录入人ID
    private String fgs;   //公司ID
    private String glqu;  //管理区ID



    /**
     * The last three arguments, luru_id, company_id and guanli_id, are stored in lrr, fgs and
     * glqu; the other 36 match the field names and follow field order.
     */
    public SoftFyParam(String lishi, String jiaoyi_type, String qucode, String wuye_type, String huxing, String zhuangxiu_id, String shop_type, String shop_jyfw, String cangkumianji, String zulin_type, String pay_type, String chaoxiang_id, String py_type, String fy_laiyuan, String fy_level, String fy_status, String hasyaoshi, String hasyongjin, String tax, String tax_type, String shiyong_type, String cheku_type, String keyword, String shangquan, String xuequ, String minmianji, String maxmianji, String minprice, String maxprice, String mindanjia, String maxdanjia, String loudong, String danyuan, String fanghao, int page, int num, String luru_id, String company_id, String guanli_id) {
        this.lishi = lishi;
        this.jiaoyi_type = jiaoyi_type;
        this.qucode = qucode;
        this.wuye_type = wuye_type;
        this.huxing = huxing;
        this.zhuangxiu_id = zhuangxiu_id;
        this.shop_type = shop_type;
        this.shop_jyfw = shop_jyfw;
        this.cangkumianji = cangkumianji;
        this.zulin_type = zulin_type;
        this.pay_type = pay_type;
        this.chaoxiang_id = chaoxiang_id;
        this.py_type = py_type;
        this.fy_laiyuan = fy_laiyuan;
        this.fy_level = fy_level;
        this.fy_status = fy_status;
        this.hasyaoshi = hasyaoshi;
        this.hasyongjin = hasyongjin;
        this.tax = tax;
        this.tax_type = tax_type;
        this.shiyong_type = shiyong_type;
        this.cheku_type = cheku_type;
        this.keyword = keyword;
        this.shangquan = shangquan;
        this.xuequ = xuequ;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.mindanjia = mindanjia;
        this.maxdanjia = maxdanjia;
        this.loudong = loudong;
        this.danyuan = danyuan;
        this.fanghao = fanghao;
        this.page = page;
        this.num = num;
        this.lrr = luru_id;
        this.fgs = company_id;
        this.glqu = guanli_id;
    }
}
