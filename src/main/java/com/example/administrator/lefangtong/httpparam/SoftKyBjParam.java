package com.example.administrator.lefangtong.httpparam;

/**
 * 客源编辑
 */

public class SoftKyBjParam {
    /**
     * Every field is a String even where its note says int or float. Numbers are sent exactly as
     * the caller formats them, for example "0" for shi.
     */
    String kyid;  //	string	必须	更新客源时传
    String qulist;  //	string	可以为空	区域，传区域id
    String loupanlist;  //	string	可以为空	传楼盘id，可以传多个
    String xuequlist;  //	string	可以为空	学区id，可以传多个
    String tarealist;  //	string	必须	商圈id，多个
    String hasditie;  //	int	必须	是否有地铁，有地铁就不用传地铁线
    String shop_type;  //	int	可以为空	房源类型
    String warehouse_type;  //	int	可以为空	仓库状态
    String garage_type;  //	int	可以为空	车库状态
    String shiyong_type;  //	int	可以为空	实用状态
    String miankuan;  //	float	可以为空	面宽
    String jinshen;  //	float	可以为空	进深
    String cenggao;  //	float	可以为空	层高
    String needtime_type;  //	int	可以为空	需求时间
    String remark;  //	string	必须	需求描述
    String pan_type;  //	int	可以为空	能否付现金：1 不能 2能
    String jianzhu_type;  //	int	必须	建筑类型ID
    String wuye_type_make;  //	int	必须	物业类型ID
    String chaoxiang_id;  //	int	必须	朝向ID
    String zhuangxiu_id;  //	int	必须	装修ID
    String pay_type;  //	int	必须	付款类型，租用需要传
    /**
     * Ranges are passed as min/max String pairs. Their order is not compared here.
     */
    String minmianji;  //	float	必须	最小面积
    String maxmianji;  //	float	必须	最大面积
    String minprice;  //	float	必须	最小价格
    String maxprice;  //	float	必须	最大价格
    /**
     * The note allows 0, so "0" is a valid value and must not be treated as missing.
     */
    String shi;//	int	必须	房源室，可以为0
    String maxshi;  //	int	必须	最大室，可以为0
    String minlouceng;  //	int	必须	最小楼层，可以为0
    String maxlouceng;  //	int	必须	最大楼层，可以为0
    String jianzhu_year;  //	int	必须	建筑年代
    String kh_name;  //	string	必须	客源名称-->联系人
    String kh_telphone;  //	string	必须	客源电话
    String kh_links;  //	string	可以为空	客源链接

    /**
     * Takes 33 String arguments in field order. Fields marked required are not checked, so a null
     * reaches the request unchanged.
     */
    public SoftKyBjParam(String kyid, String qulist, String loupanlist, String xuequlist, String tarealist, String hasditie, String shop_type, String warehouse_type, String garage_type, String shiyong_type, String miankuan, String jinshen, String cenggao, String needtime_type, String remark, String pan_type, String jianzhu_type, String wuye_type_make, String chaoxiang_id, String zhuangxiu_id, String pay_type, String minmianji, String maxmianji, String minprice, String maxprice, String shi, String maxshi, String minlouceng, String maxlouceng, String jianzhu_year, String kh_name, String kh_telphone, String kh_links) {
        this.kyid = kyid;
        this.qulist = qulist;
        this.loupanlist = loupanlist;
        this.xuequlist = xuequlist;
        this.tarealist = tarealist;
        this.hasditie = hasditie;
        this.shop_type = shop_type;
        this.warehouse_type = warehouse_type;
        this.garage_type = garage_type;
        this.shiyong_type = shiyong_type;
        this.miankuan = miankuan;
        this.jinshen = jinshen;
        this.cenggao = cenggao;
        this.needtime_type = needtime_type;
        this.remark = remark;
        this.pan_type = pan_type;
        this.jianzhu_type = jianzhu_type;
        this.wuye_type_make = wuye_type_make;
        this.chaoxiang_id = chaoxiang_id;
        this.zhuangxiu_id = zhuangxiu_id;
        this.pay_type = pay_type;
        this.minmianji = minmianji;
        this.maxmianji = maxmianji;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.shi = shi;
        this.maxshi = maxshi;
        this.minlouceng = minlouceng;
        this.maxlouceng = maxlouceng;
        this.jianzhu_year = jianzhu_year;
        this.kh_name = kh_name;
        this.kh_telphone = kh_telphone;
        this.kh_links = kh_links;
    }
}
