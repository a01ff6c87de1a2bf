/*
 * Holds the full record of one client source: the outer object carries a response String and a
 * ResultBean with the record's fields plus its gjdata, sheshilist and kygj_type lists. Many
 * properties come in pairs, a code field such as wuye_type next to a name field such as
 * wuye_typename, and nothing here keeps the two in step. Ranges are split into separate min and
 * max Strings. The three int fields read 0 when not filled; every String or list field reads null.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 客源详情 (ky.GetKyDataRequest) */
public class SoftKyDetailBean {

    /**
     * The class does not interpret response; any check on it, and on result being null, is left to
     * the caller.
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
     * ResultBean offers getters only, so a loaded record cannot be edited through it; only the
     * nested GjdataBean items have setters.
     */
    public static class ResultBean {

        /**
         * gjdata is the one list here whose items can be built or altered in code as well as
         * loaded.
         */
        private List<GjdataBean> gjdata;
        /**
         * Each name field is stored apart from its code field and neither is derived from the
         * other: an answer that fills only wuye_type leaves getWuye_typename() returning null.
         */
        private String wuye_typename;
        private String jiaoyi_typename;
        private String jiaoyi_type;
        private String wuye_type;
        private String kh_category;
        /**
         * sheshilist holds Sheshilist id and name pairs, a different class from SoftKyMoreBean's
         * SheshiBean, which adds a selected flag; the two types share no supertype, so relating
         * them has to go through their id values.
         */
        private List<Sheshilist> sheshilist;
        private String jianzhu_type;
        /**
         * shi and maxshi form a range as two Strings; for shi "2" and maxshi "3" a caller must
         * parse both before comparing, and nothing here checks that either is set.
         */
        private String shi;
        private String maxshi;
        private String zhuangxiu_id;
        private String jianfang_year;
        private String chaoxiang_id;
        private String pay_type;
        private String needtime_type;
        private String shop_type;
        private String garage_type;
        private String warehouse_type;
        private String kh_zhiye;
        private String kh_age;
        private String kh_laiyuan;
        private String pan_type;
        private String kh_zhuangtai;
        private String kh_level;
        private String gf_level;
        private String kh_type;
        private String zulin_type;
        private String zulin_qixian;
        /**
         * This and the later min and max pairs (louceng, zongceng, mianji, danjia, managerfee) are
         * each two independent Strings; the class does not check that min is below max.
         */
        private String minprice;
        private String maxprice;
        /**
         * qulist and qulistname are plain Strings rather than lists, so several entries, if sent,
         * come packed in one String whose format this class does not parse.
         */
        private String qulist;
        private String qulistname;
        private String loupanlist;
        private String xuequlist;
        private String tarealist;
        private String kh_category_name;
        private String jianzhu_typename;
        private String shop_typename;
        private String warehouse_typename;
        private String garage_typename;
        private String hastchwname;
        private String minlouceng;
        private String maxlouceng;
        private String minzongceng;
        private String maxzongceng;
        private String minmianji;
        private String maxmianji;
        private String mindanjia;
        private String maxdanjia;
        private String miankuan;
        private String jinshen;
        private String cenggao;
        private String minmanagerfee;
        private String maxmanagerfee;
        private String zhuangxiu_idname;
        private String chaoxiang_idname;
        private String pay_typename;
        private String goufang_mudiname;
        /**
         * need_typename and need_type_name are two separate fields with separate getters; a value
         * sent under one key is not visible through the other.
         */
        private String need_typename;
        private String zulin_typename;
        private String kh_name;
        /**
         * kh_telphone is returned as stored whatever pri_tel_show holds, so any hiding based on
         * that flag has to be done by the caller.
         */
        private String kh_telphone;
        private String kh_links;
        private String kh_adress;
        private String kh_zhiyename;
        private String kh_agename;
        private String kh_sex;
        private String kh_laiyuanname;
        private String pan_typename;
        private String kh_zhuangtainame;
        private String kh_levelname;
        private String gf_levelname;
        private String kh_typename;
        private String remark;
        private String id;
        /**
         * kygj_type carries id and name pairs inside the record itself, apart from the option
         * lists of SoftKyMoreBean.
         */
        private List<KygjTypeBean> kygj_type;
        /**
         * _pri_edit, _pri_del and pri_tel_show are ints, so a missing value reads as 0 and cannot
         * be told apart from an explicit 0.
         */
        private int _pri_edit;
        private int _pri_del;
        private int pri_tel_show;
        private String msg;
        private String issc;
        private String lururenname;
        private String time;
        private String need_type_name;
        private String shopname;

        public List<GjdataBean> getGjdata() {
            return gjdata;
        }

        public String getWuye_typename() {
            return wuye_typename;
        }

        public String getJiaoyi_typename() {
            return jiaoyi_typename;
        }

        public String getJiaoyi_type() {
            return jiaoyi_type;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public String getKh_category() {
            return kh_category;
        }

        public List<Sheshilist> getSheshilist() {
            return sheshilist;
        }

        public String getJianzhu_type() {
            return jianzhu_type;
        }

        public String getShi() {
            return shi;
        }

        public String getMaxshi() {
            return maxshi;
        }

        public String getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public String getJianfang_year() {
            return jianfang_year;
        }

        public String getChaoxiang_id() {
            return chaoxiang_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getNeedtime_type() {
            return needtime_type;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getGarage_type() {
            return garage_type;
        }

        public String getWarehouse_type() {
            return warehouse_type;
        }

        public String getKh_zhiye() {
            return kh_zhiye;
        }

        public String getKh_age() {
            return kh_age;
        }

        public String getKh_laiyuan() {
            return kh_laiyuan;
        }

        public String getPan_type() {
            return pan_type;
        }

        public String getKh_zhuangtai() {
            return kh_zhuangtai;
        }

        public String getKh_level() {
            return kh_level;
        }

        public String getGf_level() {
            return gf_level;
        }

        public String getKh_type() {
            return kh_type;
        }

        public String getZulin_type() {
            return zulin_type;
        }

        public String getZulin_qixian() {
            return zulin_qixian;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public String getQulist() {
            return qulist;
        }

        public String getQulistname() {
            return qulistname;
        }

        public String getLoupanlist() {
            return loupanlist;
        }

        public String getXuequlist() {
            return xuequlist;
        }

        public String getTarealist() {
            return tarealist;
        }

        public String getKh_category_name() {
            return kh_category_name;
        }

        public String getJianzhu_typename() {
            return jianzhu_typename;
        }

        public String getShop_typename() {
            return shop_typename;
        }

        public String getWarehouse_typename() {
            return warehouse_typename;
        }

        public String getGarage_typename() {
            return garage_typename;
        }

        public String getHastchwname() {
            return hastchwname;
        }

        public String getMinlouceng() {
            return minlouceng;
        }

        public String getMaxlouceng() {
            return maxlouceng;
        }

        public String getMinzongceng() {
            return minzongceng;
        }

        public String getMaxzongceng() {
            return maxzongceng;
        }

        public String getMinmianji() {
            return minmianji;
        }

        public String getMaxmianji() {
            return maxmianji;
        }

        public String getMindanjia() {
            return mindanjia;
        }

        public String getMaxdanjia() {
            return maxdanjia;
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

        public String getMinmanagerfee() {
            return minmanagerfee;
        }

        public String getMaxmanagerfee() {
            return maxmanagerfee;
        }

        public String getZhuangxiu_idname() {
            return zhuangxiu_idname;
        }

        public String getChaoxiang_idname() {
            return chaoxiang_idname;
        }

        public String getPay_typename() {
            return pay_typename;
        }

        public String getGoufang_mudiname() {
            return goufang_mudiname;
        }

        public String getNeed_typename() {
            return need_typename;
        }

        public String getZulin_typename() {
            return zulin_typename;
        }

        public String getKh_name() {
            return kh_name;
        }

        public String getKh_telphone() {
            return kh_telphone;
        }

        public String getKh_links() {
            return kh_links;
        }

        public String getKh_adress() {
            return kh_adress;
        }

        public String getKh_zhiyename() {
            return kh_zhiyename;
        }

        public String getKh_agename() {
            return kh_agename;
        }

        public String getKh_sex() {
            return kh_sex;
        }

        public String getKh_laiyuanname() {
            return kh_laiyuanname;
        }

        public String getPan_typename() {
            return pan_typename;
        }

        public String getKh_zhuangtainame() {
            return kh_zhuangtainame;
        }

        public String getKh_levelname() {
            return kh_levelname;
        }

        public String getGf_levelname() {
            return gf_levelname;
        }

        public String getKh_typename() {
            return kh_typename;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public List<KygjTypeBean> getKygj_type() {
            return kygj_type;
        }

        /**
         * The getter keeps the field's leading underscore, so it is get_pri_edit() rather than
         * getPri_edit(); the same holds for get_pri_del().
         */
        public int get_pri_edit() {
            return _pri_edit;
        }

        public int get_pri_del() {
            return _pri_del;
        }

        public int getPri_tel_show() {
            return pri_tel_show;
        }

        public String getMsg() {
            return msg;
        }

        public String getIssc() {
            return issc;
        }

        public String getLururenname() {
            return lururenname;
        }

        public String getTime() {
            return time;
        }

        public String getNeed_type_name() {
            return need_type_name;
        }

        public String getShopname() {
            return shopname;
        }

        /**
         * GjdataBean is the only type in this file with a setter for every field, so an entry can
         * be created empty and filled one field at a time.
         */
        public static class GjdataBean {

            private String lrrname;
            private String lasttime;
            private String content;
            private String mode;
            private String fyid;

            public String getLrrname() {
                return lrrname;
            }

            public void setLrrname(String lrrname) {
                this.lrrname = lrrname;
            }

            public String getLasttime() {
                return lasttime;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getFyid() {
                return fyid;
            }

            public void setFyid(String fyid) {
                this.fyid = fyid;
            }
        }

        /**
         * Sheshilist and KygjTypeBean have the same id and name fields but are distinct classes,
         * so an item of one cannot be put into a list of the other.
         */
        public static class Sheshilist {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class KygjTypeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
