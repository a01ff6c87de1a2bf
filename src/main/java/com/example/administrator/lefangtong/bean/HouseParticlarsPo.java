/*
 * Holds a detail answer: a response string and a ResultBean with many mostly String fields,
 * several picture lists and nested maps of named items. The outer class and every nested class
 * implement Serializable, so the whole tree can be written as one serialized object. ResultBean
 * exposes getters only and nothing here assigns its fields, so each reads null, or false for isjj,
 * until filled from outside. Numbers, codes and flags are all kept as text, which leaves parsing
 * and comparison to whoever reads them.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** 房源详情 (fyapp.FyDetailRequest, FyxxDetailRequest, FyMyDetailRequest) */
public class HouseParticlarsPo implements Serializable {

    /**
     * Nothing here checks response against result, so a caller must handle a null result even when
     * response is set.
     */
    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Serialization only succeeds if every object reachable from here is serializable, so each
     * nested class implements Serializable and the concrete List and Map instances stored in
     * fields must be serializable too. With no serialVersionUID declared, the JVM derives one from
     * the class structure, so adding, removing or retyping a field makes earlier serialized
     * instances fail to read with InvalidClassException.
     */
    public static class ResultBean implements Serializable {

        private String loupanname;
        private String address;
        private String qucode;
        private String quname;
        private String xuequlist_name;
        private String tarealist_name;
        private String jiaoge_time_name;
        private String dongzuo;
        private String danyuan;
        private String fanghao;
        /**
         * louceng and zongceng are strings, so comparing them as text gives the wrong order:
         * "5".compareTo("18") is positive because '5' sorts after '1'. Parse both first, which
         * gives 5 and 18 and the expected result.
         */
        private String louceng;
        private String zongceng;
        /**
         * The fangxing_ parts are separate strings, and fangxing and fangxing_name further down
         * are separate again. Nothing here builds one from the others, so changing a part leaves
         * the combined fields as they were.
         */
        private String fangxing_fang;
        private String fangxing_ting;
        private String fangxing_wei;
        private String fangxing_chu;
        private String fangxing_yangtai;
        /**
         * mianji, price and danjia are independent text, and nothing here computes danjia from the
         * other two. For arithmetic, Double.parseDouble("89.5") gives 89.5, null throws
         * NullPointerException, and non-numeric text throws NumberFormatException.
         */
        private String mianji;
        private String price;
        private String danjia;
        /**
         * Many fields come in pairs of a code and a matching _name string, such as jianzhu_type
         * with jianzhu_type_name or chaoxiang_id with chaoxiang_name. Each pair is two unlinked
         * strings, so showing a name and sending a code read different fields that nothing here
         * keeps in step.
         */
        private String jianzhu_type;
        private String jianzhu_type_name;
        /**
         * Flags such as hasditie, hascheku, hasyongjin, hasyaoshi, iscome, isshare, isgood and
         * issc, and ids such as fyid, uid, puid and webid, are all strings. Compare them with
         * equals, since == on strings compares references, not text.
         */
        private String hasditie;
        private String hasditie_name;
        private String chaoxiang_id;
        private String chaoxiang_name;
        private String zhuangxiu_id;
        private String zhuangxiu_name;
        private String chanquan_id;
        private String chanquan_name;
        private String jianzhu_jiegou;
        private String jianzhu_jiegou_name;
        private String jianzhu_year_id;
        private String jianzhu_year_name;
        private String remark;
        private String mianji_dixia;
        private String mianji_garden;
        private String ting_jiegou;
        private String ting_jiegou_name;
        private String hascheku;
        private String hascheku_name;
        private String wuye_fee;
        private String miankuan;
        private String jinshen;
        private String cenggao;
        private String shop_type;
        private String shop_type_name;
        private String shop_jyfw;
        private String shop_jyfw_name;
        private String shiyong_type;
        private String shiyong_type_name;
        private String guanli_fee;
        private String shiyong_nx;
        private String shiyong_nx_name;
        private String cheku_type;
        private String cheku_type_name;
        private String zulin_type;
        private String zulin_type_name;
        private String pay_type;
        private String pay_type_name;
        private String zulin_qixian;
        /**
         * Uses this file's own SheshilistBean, which has a name only. It is a different class from
         * FyTabBean.ResultBean.SheshilistBean, so items cannot be assigned from one list to the
         * other.
         */
        private List<SheshilistBean> sheshilist;
        /**
         * The yz_ fields are plain strings, including yz_sex and the yz_laiyuan and yz_level code
         * and name pairs. yz_telurl, declared further down, is just as separate from yz_telphone.
         */
        private String yz_name;
        private String yz_telphone;
        private String yz_links;
        private String yz_remark;
        private String yz_sex;
        private String yz_laiyuan;
        private String yz_laiyuan_name;
        private String yz_level;
        private String yz_level_name;
        private String hasyongjin;
        private String hasyongjin_name;
        private String tax_type;
        private String tax_type_name;
        private String shoukuan_type;
        private String shoukuan_type_name;
        private String hasyaoshi;
        private String hasyaoshi_name;
        private String guanli_remark;
        private String title;
        private String fydetail;
        private String yzxt;
        private String xqpt;
        private String fwjs;
        /**
         * Five picture lists hold FyPiclistBean items, while lbt_pic and shn_piclist hold plain
         * strings. Nothing here links shn_pic to shn_piclist, so updating one leaves the other
         * unchanged.
         */
        private List<FyPiclistBean> hx_pic;
        private List<FyPiclistBean> xqrk_pic;
        private List<FyPiclistBean> xqhj_pic;
        private List<FyPiclistBean> shn_pic;
        private List<FyPiclistBean> shw_pic;
        private String jiaoyi_type;
        private String iscome;
        private String msg;
        private String weburl;
        private List<String> lbt_pic;
        private String fyid;
        /**
         * lp_sypt, lp_jypt and lp_jtpt are nested objects, while lp_qtpt is a plain string and
         * cannot be read the same way.
         */
        private LpSyptBean lp_sypt;
        private LpJyptBean lp_jypt;
        private LpJtptBean lp_jtpt;
        private String zhuangxiu;
        private String tarealist;
        private List<String> shn_piclist;
        private String uid;
        private String puid;
        private String isshare;
        private String isgood;
        private String fangxing_name;
        private String fangxing;
        private String edittime;
        private String fyms;
        private String webid;
        private String yz_telurl;
        private String lp_qtpt;
        private String time;
        private String wuye_type_name;
        private String issc;
        private String fyflag;
        /**
         * Nothing here relates these lists to the single zulin_type and pay_type strings, so any
         * lookup between them has to compare the String ids with equals.
         */
        private List<ZulinlistBean> zulinlist;
        private List<PaytypelistBean> paytypelist;
        private String wuye_type;
        /**
         * Being a primitive, it reads false when unset and is never null, unlike the string flags
         * above.
         */
        private boolean isjj;  // 已设降价通知

        public String getLoupanname() {
            return loupanname;
        }

        public String getAddress() {
            return address;
        }

        public String getQucode() {
            return qucode;
        }

        public String getQuname() {
            return quname;
        }

        public String getXuequlist_name() {
            return xuequlist_name;
        }

        public String getTarealist_name() {
            return tarealist_name;
        }

        public String getJiaoge_time_name() {
            return jiaoge_time_name;
        }

        public String getDongzuo() {
            return dongzuo;
        }

        public String getDanyuan() {
            return danyuan;
        }

        public String getFanghao() {
            return fanghao;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getZongceng() {
            return zongceng;
        }

        public String getFangxing_fang() {
            return fangxing_fang;
        }

        public String getFangxing_ting() {
            return fangxing_ting;
        }

        public String getFangxing_wei() {
            return fangxing_wei;
        }

        public String getFangxing_chu() {
            return fangxing_chu;
        }

        public String getFangxing_yangtai() {
            return fangxing_yangtai;
        }

        public String getMianji() {
            return mianji;
        }

        public String getPrice() {
            return price;
        }

        public String getDanjia() {
            return danjia;
        }

        public String getJianzhu_type() {
            return jianzhu_type;
        }

        public String getJianzhu_type_name() {
            return jianzhu_type_name;
        }

        public String getHasditie() {
            return hasditie;
        }

        public String getHasditie_name() {
            return hasditie_name;
        }

        public String getChaoxiang_id() {
            return chaoxiang_id;
        }

        public String getChaoxiang_name() {
            return chaoxiang_name;
        }

        public String getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public String getZhuangxiu_name() {
            return zhuangxiu_name;
        }

        public String getChanquan_id() {
            return chanquan_id;
        }

        public String getChanquan_name() {
            return chanquan_name;
        }

        public String getJianzhu_jiegou() {
            return jianzhu_jiegou;
        }

        public String getJianzhu_jiegou_name() {
            return jianzhu_jiegou_name;
        }

        public String getJianzhu_year_id() {
            return jianzhu_year_id;
        }

        public String getJianzhu_year_name() {
            return jianzhu_year_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getMianji_dixia() {
            return mianji_dixia;
        }

        public String getMianji_garden() {
            return mianji_garden;
        }

        public String getTing_jiegou() {
            return ting_jiegou;
        }

        public String getTing_jiegou_name() {
            return ting_jiegou_name;
        }

        public String getHascheku() {
            return hascheku;
        }

        public String getHascheku_name() {
            return hascheku_name;
        }

        public String getWuye_fee() {
            return wuye_fee;
        }

        public String getMiankuan() {
            return miankuan;
        }

        public String getJinshen() {
            return jinshen;
        }

        public String getCenggao() {
            return cenggao;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public String getShop_jyfw() {
            return shop_jyfw;
        }

        public String getShop_jyfw_name() {
            return shop_jyfw_name;
        }

        public String getShiyong_type() {
            return shiyong_type;
        }

        public String getShiyong_type_name() {
            return shiyong_type_name;
        }

        public String getGuanli_fee() {
            return guanli_fee;
        }

        public String getShiyong_nx() {
            return shiyong_nx;
        }

        public String getShiyong_nx_name() {
            return shiyong_nx_name;
        }

        public String getCheku_type() {
            return cheku_type;
        }

        public String getCheku_type_name() {
            return cheku_type_name;
        }

        public String getZulin_type() {
            return zulin_type;
        }

        public String getZulin_type_name() {
            return zulin_type_name;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getZulin_qixian() {
            return zulin_qixian;
        }

        /**
         * Like every list getter here, this returns the stored list itself, so adding to it
         * changes this object and what a later serialization writes.
         */
        public List<SheshilistBean> getSheshilist() {
            return sheshilist;
        }

        public String getYz_name() {
            return yz_name;
        }

        public String getYz_telphone() {
            return yz_telphone;
        }

        public String getYz_links() {
            return yz_links;
        }

        public String getYz_remark() {
            return yz_remark;
        }

        public String getYz_sex() {
            return yz_sex;
        }

        public String getYz_laiyuan() {
            return yz_laiyuan;
        }

        public String getYz_laiyuan_name() {
            return yz_laiyuan_name;
        }

        public String getYz_level() {
            return yz_level;
        }

        public String getYz_level_name() {
            return yz_level_name;
        }

        public String getHasyongjin() {
            return hasyongjin;
        }

        public String getHasyongjin_name() {
            return hasyongjin_name;
        }

        public String getTax_type() {
            return tax_type;
        }

        public String getTax_type_name() {
            return tax_type_name;
        }

        public String getShoukuan_type() {
            return shoukuan_type;
        }

        public String getShoukuan_type_name() {
            return shoukuan_type_name;
        }

        public String getHasyaoshi() {
            return hasyaoshi;
        }

        public String getHasyaoshi_name() {
            return hasyaoshi_name;
        }

        public String getGuanli_remark() {
            return guanli_remark;
        }

        public String getTitle() {
            return title;
        }

        public String getFydetail() {
            return fydetail;
        }

        public String getYzxt() {
            return yzxt;
        }

        public String getXqpt() {
            return xqpt;
        }

        public String getFwjs() {
            return fwjs;
        }

        public List<FyPiclistBean> getHx_pic() {
            return hx_pic;
        }

        public List<FyPiclistBean> getXqrk_pic() {
            return xqrk_pic;
        }

        public List<FyPiclistBean> getXqhj_pic() {
            return xqhj_pic;
        }

        public List<FyPiclistBean> getShn_pic() {
            return shn_pic;
        }

        public List<FyPiclistBean> getShw_pic() {
            return shw_pic;
        }

        public String getJiaoyi_type() {
            return jiaoyi_type;
        }

        public String getIscome() {
            return iscome;
        }

        public String getMsg() {
            return msg;
        }

        public String getWeburl() {
            return weburl;
        }

        public List<String> getLbt_pic() {
            return lbt_pic;
        }

        public String getFyid() {
            return fyid;
        }

        public LpSyptBean getLp_sypt() {
            return lp_sypt;
        }

        public LpJyptBean getLp_jypt() {
            return lp_jypt;
        }

        public LpJtptBean getLp_jtpt() {
            return lp_jtpt;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getTarealist() {
            return tarealist;
        }

        public List<String> getShn_piclist() {
            return shn_piclist;
        }

        public String getUid() {
            return uid;
        }

        public String getPuid() {
            return puid;
        }

        public String getIsshare() {
            return isshare;
        }

        public String getIsgood() {
            return isgood;
        }

        public String getFangxing_name() {
            return fangxing_name;
        }

        public String getFangxing() {
            return fangxing;
        }

        public String getEdittime() {
            return edittime;
        }

        public String getFyms() {
            return fyms;
        }

        public String getWebid() {
            return webid;
        }

        public String getYz_telurl() {
            return yz_telurl;
        }

        public String getLp_qtpt() {
            return lp_qtpt;
        }

        public String getTime() {
            return time;
        }

        public String getWuye_type_name() {
            return wuye_type_name;
        }

        public String getIssc() {
            return issc;
        }

        public String getFyflag() {
            return fyflag;
        }

        public List<ZulinlistBean> getZulinlist() {
            return zulinlist;
        }

        public List<PaytypelistBean> getPaytypelist() {
            return paytypelist;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public boolean isjj() {
            return isjj;
        }

        /**
         * Mutable picture item: all four fields have setters, but only picurl has a getter, so
         * imgcode, height and width written here cannot be read back through this class's methods.
         * height and width are strings, so an int from InstallPicBean.ResultBean.getWidth() must
         * be converted first; for example, String.valueOf(640) gives "640".
         */
        public static class FyPiclistBean implements Serializable {

            private String picurl;
            private String imgcode;
            private String height;
            private String width;

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public void setImgcode(String imgcode) {
                this.imgcode = imgcode;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * Holds a name only, with no id.
         */
        public static class SheshilistBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * The four maps are public fields with no getters and are read directly. Each key maps to
         * a list of SqptBeen, so a caller must check for a null map and for a null from get on a
         * missing key before iterating.
         */
        public static class LpSyptBean implements Serializable {

            public Map<String, List<SqptBeen>> yuleinfo;
            public Map<String, List<SqptBeen>> gouwuinfo;
            public Map<String, List<SqptBeen>> lifeinfo;
            public Map<String, List<SqptBeen>> yiliaoinfo;

            public static class SqptBeen implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Same shape and access as LpSyptBean, with JyptBean list elements under each key.
         */
        public static class LpJyptBean implements Serializable {

            public Map<String, List<JyptBean>> highinfo;
            public Map<String, List<JyptBean>> middleinfo;
            public Map<String, List<JyptBean>> pupilinfo;
            public Map<String, List<JyptBean>> yryinfo;

            public static class JyptBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Unlike the two classes above, the maps here are private behind getters, and each key
         * maps to a single BusBean rather than a list.
         */
        public static class LpJtptBean implements Serializable {

            private Map<String, BusBean> ditieinfo;
            private Map<String, BusBean> businfo;

            /**
             * Returns the stored map reference, not a copy, so changing the returned map changes
             * this object.
             */
            public Map<String, BusBean> getDitieinfo() {
                return ditieinfo;
            }

            public Map<String, BusBean> getBusinfo() {
                return businfo;
            }

            /**
             * distance is text, so sorting by it needs parsing: "1200".compareTo("900") is
             * negative, which puts 1200 before 900 as strings.
             */
            public static class BusBean implements Serializable {

                private String name;
                private String distance;
                private String linestr;

                public String getName() {
                    return name;
                }

                public String getDistance() {
                    return distance;
                }

                public String getLinestr() {
                    return linestr;
                }
            }
        }

        /**
         * ZulinlistBean and PaytypelistBean have the same shape, a String name and a String id,
         * but are separate classes and cannot be swapped for each other.
         */
        public static class ZulinlistBean implements Serializable {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class PaytypelistBean implements Serializable {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
