/*
 * Carries one record under a top-level response String: a ResultBean of many String fields and
 * four lists of small name entries, each with a plain accessor pair. The outer class, ResultBean
 * and all four entry types implement Serializable, so the whole object graph can be written with
 * Java serialization. Four lookups appear twice, once as a String (qulist, tarealist, xuequlist,
 * loupanlist) and once as a typed list (qu_arr, tarea_arr, xuequ_arr, loupan_arr). Each side is
 * set independently, and nothing keeps the two sides consistent.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a SourcePo walks result and its lists, so every nested type must stay Serializable;
 * a field of a non-serializable type makes writeObject throw NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from the class structure, and adding,
 * removing or retyping a field makes instances written earlier fail to read back.
 */
public class SourcePo implements Serializable {

    private String response;
    /**
     * result is null until set, so code calling getResult() must check it before reaching any
     * field.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every ResultBean field except the four lists is a String, so numeric, flag and time values
     * come in and go out as text. Parse them where a number or boolean is needed, and expect null
     * for any field never set.
     */
    public static class ResultBean implements Serializable{

        /**
         * kyid, like every scalar here, is a String, so comparing two records by it needs equals,
         * not ==.
         */
        private String kyid;
        private String jiaoyi_type;
        private String wuye_type;
        /**
         * citycode is a String here, while the field of the same name in
         * SoftXqDetailBean.ResultBean is an Object, so a value moved between them needs
         * conversion.
         */
        private String citycode;
        private String qulist;
        private String tarealist;
        private String xuequlist;
        private String loupanlist;
        /**
         * sheshilist has no typed-list counterpart, unlike qulist, tarealist, xuequlist and
         * loupanlist.
         */
        private String sheshilist;
        /**
         * miankuan, jinshen and cenggao are single values, not min/max pairs, and like the rest
         * are unparsed text.
         */
        private String miankuan;
        private String jinshen;
        private String shiyong_type;
        private String shop_type;
        /**
         * The kh_ fields are split into two groups, one here and one near kh_name further down.
         * Each has its own getter and setter, and none depends on another.
         */
        private String kh_laiyuan;
        private String kh_zhuangtai;
        private String gf_level;
        private String kh_zhiye;
        private String kh_age;
        private String kh_links;
        private String kh_adress;
        private String kh_sex;
        private String needtime_type;
        private String pay_type;
        private String goufang_mudi;
        /**
         * The min/max fields for mianji, price, danjia, louceng and zongceng are stored as
         * free-text pairs. Nothing enforces that min is below max or that both are present. A
         * consumer comparing them must parse each value and handle a one-sided range, such as only
         * maxprice being set.
         */
        private String minmianji;
        private String maxmianji;
        private String minprice;
        private String maxprice;
        private String zufang_mudi;
        private String zulin_qixian;
        private String mindanjia;
        private String maxdanjia;
        private String minlouceng;
        private String maxlouceng;
        private String minzongceng;
        private String maxzongceng;
        private String cenggao;
        private String chaoxiang_id;
        private String hasditie;
        /**
         * fangxing is held beside fangxing_fang, _ting, _chu, _wei and _yangtai. Each setter
         * touches only its own field, so setting the parts does not update fangxing, and setting
         * fangxing does not update the parts.
         */
        private String fangxing;
        private String fangxing_fang;
        private String fangxing_ting;
        private String fangxing_chu;
        private String fangxing_wei;
        private String fangxing_yangtai;
        /**
         * zhuangxiu_id and chaoxiang_id are Strings despite the id suffix, so any numeric use must
         * parse them first.
         */
        private String zhuangxiu_id;
        private String jianzhu_type;
        private String jianfang_year;
        private String hastchw;
        private String remark;
        private String kh_name;
        private String kh_telphone;
        private String kh_telurl;
        private String kh_level;
        /**
         * isshare, isread, iscome and issc are Strings, not booleans, so tests must compare text.
         * Calling equals on a field that is still null throws NullPointerException, so put the
         * literal on the left or check for null first.
         */
        private String isshare;
        private String isread;
        /**
         * time and edittime are kept as raw text; nothing here parses them or orders one against
         * the other.
         */
        private String time;
        private String edittime;
        private String iscome;
        private String issc;
        /**
         * msg and status live inside ResultBean, apart from the outer response String, and reading
         * one level tells nothing about the other.
         */
        private String msg;
        /**
         * uid and puid are independent String fields with separate setters; nothing here links one
         * to the other.
         */
        private String uid;
        private String puid;
        private String status;
        /**
         * The four lists stay null unless set. Setters store the given reference and getters
         * return the same object, so a change made through either side shows up in this bean.
         */
        private List<QuBean> qu_arr;
        private List<TareaBean> tarea_arr;
        private List<XuequBean> xuequ_arr;
        private List<LoupanBean> loupan_arr;

        /**
         * Every accessor below plainly reads or writes one field, with no validation, trimming or
         * defaulting, so a null given to a setter comes back as null from the matching getter.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPuid() {
            return puid;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<XuequBean> getXuequ_arr() {
            return xuequ_arr;
        }

        public void setXuequ_arr(List<XuequBean> xuequ_arr) {
            this.xuequ_arr = xuequ_arr;
        }

        public List<TareaBean> getTarea_arr() {
            return tarea_arr;
        }

        public void setTarea_arr(List<TareaBean> tarea_arr) {
            this.tarea_arr = tarea_arr;
        }

        public List<LoupanBean> getLoupan_arr() {
            return loupan_arr;
        }

        public void setLoupan_arr(List<LoupanBean> loupan_arr) {
            this.loupan_arr = loupan_arr;
        }

        public List<QuBean> getQu_arr() {
            return qu_arr;
        }

        public void setQu_arr(List<QuBean> qu_arr) {
            this.qu_arr = qu_arr;
        }

        public String getHastchw() {
            return hastchw;
        }

        public void setHastchw(String hastchw) {
            this.hastchw = hastchw;
        }

        public String getZufang_mudi() {
            return zufang_mudi;
        }

        public void setZufang_mudi(String zufang_mudi) {
            this.zufang_mudi = zufang_mudi;
        }

        public String getZulin_qixian() {
            return zulin_qixian;
        }

        public void setZulin_qixian(String zulin_qixian) {
            this.zulin_qixian = zulin_qixian;
        }

        public String getSheshilist() {
            return sheshilist;
        }

        public void setSheshilist(String sheshilist) {
            this.sheshilist = sheshilist;
        }

        public String getMiankuan() {
            return miankuan;
        }

        public void setMiankuan(String miankuan) {
            this.miankuan = miankuan;
        }

        public String getJinshen() {
            return jinshen;
        }

        public void setJinshen(String jinshen) {
            this.jinshen = jinshen;
        }

        public String getShiyong_type() {
            return shiyong_type;
        }

        public void setShiyong_type(String shiyong_type) {
            this.shiyong_type = shiyong_type;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getKh_laiyuan() {
            return kh_laiyuan;
        }

        public void setKh_laiyuan(String kh_laiyuan) {
            this.kh_laiyuan = kh_laiyuan;
        }

        public String getKh_zhuangtai() {
            return kh_zhuangtai;
        }

        public void setKh_zhuangtai(String kh_zhuangtai) {
            this.kh_zhuangtai = kh_zhuangtai;
        }

        public String getGf_level() {
            return gf_level;
        }

        public void setGf_level(String gf_level) {
            this.gf_level = gf_level;
        }

        public String getKh_zhiye() {
            return kh_zhiye;
        }

        public void setKh_zhiye(String kh_zhiye) {
            this.kh_zhiye = kh_zhiye;
        }

        public String getKh_age() {
            return kh_age;
        }

        public void setKh_age(String kh_age) {
            this.kh_age = kh_age;
        }

        public String getKh_links() {
            return kh_links;
        }

        public void setKh_links(String kh_links) {
            this.kh_links = kh_links;
        }

        public String getKh_adress() {
            return kh_adress;
        }

        public void setKh_adress(String kh_adress) {
            this.kh_adress = kh_adress;
        }

        public String getKh_sex() {
            return kh_sex;
        }

        public void setKh_sex(String kh_sex) {
            this.kh_sex = kh_sex;
        }

        public String getNeedtime_type() {
            return needtime_type;
        }

        public void setNeedtime_type(String needtime_type) {
            this.needtime_type = needtime_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getGoufang_mudi() {
            return goufang_mudi;
        }

        public void setGoufang_mudi(String goufang_mudi) {
            this.goufang_mudi = goufang_mudi;
        }

        public String getChaoxiang_id() {
            return chaoxiang_id;
        }

        public void setChaoxiang_id(String chaoxiang_id) {
            this.chaoxiang_id = chaoxiang_id;
        }

        public String getHasditie() {
            return hasditie;
        }

        public void setHasditie(String hasditie) {
            this.hasditie = hasditie;
        }

        public String getJianzhu_type() {
            return jianzhu_type;
        }

        public void setJianzhu_type(String jianzhu_type) {
            this.jianzhu_type = jianzhu_type;
        }

        public String getJianfang_year() {
            return jianfang_year;
        }

        public void setJianfang_year(String jianfang_year) {
            this.jianfang_year = jianfang_year;
        }

        public String getMindanjia() {
            return mindanjia;
        }

        public void setMindanjia(String mindanjia) {
            this.mindanjia = mindanjia;
        }

        public String getMaxdanjia() {
            return maxdanjia;
        }

        public void setMaxdanjia(String maxdanjia) {
            this.maxdanjia = maxdanjia;
        }

        public String getMinlouceng() {
            return minlouceng;
        }

        public void setMinlouceng(String minlouceng) {
            this.minlouceng = minlouceng;
        }

        public String getMaxlouceng() {
            return maxlouceng;
        }

        public void setMaxlouceng(String maxlouceng) {
            this.maxlouceng = maxlouceng;
        }

        public String getMinzongceng() {
            return minzongceng;
        }

        public void setMinzongceng(String minzongceng) {
            this.minzongceng = minzongceng;
        }

        public String getMaxzongceng() {
            return maxzongceng;
        }

        public void setMaxzongceng(String maxzongceng) {
            this.maxzongceng = maxzongceng;
        }

        public String getFangxing_fang() {
            return fangxing_fang;
        }

        public void setFangxing_fang(String fangxing_fang) {
            this.fangxing_fang = fangxing_fang;
        }

        public String getFangxing_ting() {
            return fangxing_ting;
        }

        public void setFangxing_ting(String fangxing_ting) {
            this.fangxing_ting = fangxing_ting;
        }

        public String getFangxing_chu() {
            return fangxing_chu;
        }

        public void setFangxing_chu(String fangxing_chu) {
            this.fangxing_chu = fangxing_chu;
        }

        public String getFangxing_wei() {
            return fangxing_wei;
        }

        public void setFangxing_wei(String fangxing_wei) {
            this.fangxing_wei = fangxing_wei;
        }

        public String getFangxing_yangtai() {
            return fangxing_yangtai;
        }

        public void setFangxing_yangtai(String fangxing_yangtai) {
            this.fangxing_yangtai = fangxing_yangtai;
        }

        public String getTarealist() {
            return tarealist;
        }

        public void setTarealist(String tarealist) {
            this.tarealist = tarealist;
        }

        public void setIsshare(String isshare) {
            this.isshare = isshare;
        }

        public String getXuequlist() {
            return xuequlist;
        }

        public void setXuequlist(String xuequlist) {
            this.xuequlist = xuequlist;
        }

        public String getIsshare() {
            return isshare;
        }

        public String getIscome() {
            return iscome;
        }

        public void setIscome(String iscome) {
            this.iscome = iscome;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getJiaoyi_type() {
            return jiaoyi_type;
        }

        public void setJiaoyi_type(String jiaoyi_type) {
            this.jiaoyi_type = jiaoyi_type;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(String wuye_type) {
            this.wuye_type = wuye_type;
        }

        public String getQulist() {
            return qulist;
        }

        public void setQulist(String qulist) {
            this.qulist = qulist;
        }

        public String getLoupanlist() {
            return loupanlist;
        }

        public void setLoupanlist(String loupanlist) {
            this.loupanlist = loupanlist;
        }

        public String getMinmianji() {
            return minmianji;
        }

        public void setMinmianji(String minmianji) {
            this.minmianji = minmianji;
        }

        public String getMaxmianji() {
            return maxmianji;
        }

        public void setMaxmianji(String maxmianji) {
            this.maxmianji = maxmianji;
        }

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public void setZhuangxiu_id(String zhuangxiu_id) {
            this.zhuangxiu_id = zhuangxiu_id;
        }

        public String getCenggao() {
            return cenggao;
        }

        public void setCenggao(String cenggao) {
            this.cenggao = cenggao;
        }

        public String getKh_name() {
            return kh_name;
        }

        public void setKh_name(String kh_name) {
            this.kh_name = kh_name;
        }

        public String getKh_telphone() {
            return kh_telphone;
        }

        public void setKh_telphone(String kh_telphone) {
            this.kh_telphone = kh_telphone;
        }

        public String getKh_telurl() {
            return kh_telurl;
        }

        public void setKh_telurl(String kh_telurl) {
            this.kh_telurl = kh_telurl;
        }

        public String getKh_level() {
            return kh_level;
        }

        public void setKh_level(String kh_level) {
            this.kh_level = kh_level;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getEdittime() {
            return edittime;
        }

        public void setEdittime(String edittime) {
            this.edittime = edittime;
        }

        public String getKyid() {
            return kyid;
        }

        public void setKyid(String kyid) {
            this.kyid = kyid;
        }

        public String getIssc() {
            return issc;
        }

        public void setIssc(String issc) {
            this.issc = issc;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public String getFangxing() {
            return fangxing;
        }

        public void setFangxing(String fangxing) {
            this.fangxing = fangxing;
        }

        /**
         * QuBean keys its entries by code, while TareaBean, XuequBean and LoupanBean use id, so
         * code written generically over these entries must allow for that difference.
         */
        public static class QuBean implements Serializable {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * TareaBean, XuequBean and LoupanBean have identical id and name fields but are separate
         * types, so one cannot stand in for another in the typed lists.
         */
        public static class TareaBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * XuequBean has only id and name, unlike SoftXqDetailBean's XuequlistBean, which also
         * carries qu_code, so the two are not interchangeable.
         */
        public static class XuequBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * LoupanBean elements fill loupan_arr; like the other entry types it implements
         * Serializable, so writing the parent does not fail on these elements.
         */
        public static class LoupanBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
