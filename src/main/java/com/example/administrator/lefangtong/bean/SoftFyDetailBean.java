/*
 * Holds one detail record as a plain object graph: an outer holder with a response string and a
 * ResultBean. The ResultBean carries many scalar strings, seven int fields, several item lists and
 * an EditdataBean of option lists. No method computes anything; each member is a field reached
 * through plain get or set calls, so values arrive through setters. Fields with no setter are
 * never assigned by any code in these classes. Every class in the graph implements Serializable,
 * so the whole tree can be written with ObjectOutputStream in one call. Strings and lists start
 * null and ints start at 0, and no call order is required.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose two fields are independent, so a non-null response says nothing about
 * whether result is set. Serializable covers only this object: every object it references must
 * also be serializable, or writeObject throws NotSerializableException, which is why each nested
 * class below implements it too. No serialVersionUID is declared, so the JVM derives one from the
 * class shape. Changing fields or non-private methods therefore makes bytes written before the
 * change fail to read back, with InvalidClassException.
 */
public class SoftFyDetailBean implements Serializable {

    /**
     * Stored exactly as given, with no check or default, so it stays null until setResponse runs;
     * an empty string and null are kept as distinct values.
     */
    private String response;
    /**
     * Null until setResult runs, so a chained call such as getResult().getId() on a fresh holder
     * throws NullPointerException; callers check it first.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Returns the stored reference itself, so changing fields on the returned object changes what
     * this holder reports afterwards.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole record in one step; passing null clears it, and nothing from the previous
     * ResultBean is merged or kept.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing SoftFyDetailBean. It
     * can be created on its own as new SoftFyDetailBean.ResultBean(), and serializing it writes
     * only its own graph. Nearly every value is a String, even ones that look numeric, so
     * arithmetic or ordering needs parsing first.
     */
    public static class ResultBean implements Serializable {
        /**
         * The scalar string fields from here on are stored exactly as assigned. Nothing trims,
         * validates or converts them, and each reads null until something assigns it.
         */
        private String id;
        private String fyno;
        private String uid;
        private String atcity;
        private String atorg;
        private String porg;
        private String org_join_type;
        private String isxxb;
        private String address;
        private String atdistrict;
        private String lasttime;
        private String loudong;
        private String danyuan;
        private String louceng;
        private String fanghao;
        private String lururenname;
        /**
         * Kept apart from ditielist below; setting one never updates the other, so a caller that
         * changes both must set each.
         */
        private String ditielistname;
        /**
         * Although named like the list fields further down, xuequlist, tarealist and ditielist are
         * single Strings. Any splitting into parts is left to callers, since no method here does
         * it.
         */
        private String xuequlist;
        private String tarealist;
        private String ditielist;
        private String shi;
        private String ting;
        private String wei;
        private String chu;
        private String yangtai;
        private String lutai;
        /**
         * A separate string from louceng; no method ties the two together, so either can be null
         * while the other is set.
         */
        private String louceng_flag;
        private String zongceng;
        /**
         * Parsing these numeric-looking strings with Double.parseDouble throws
         * NumberFormatException for an empty or non-numeric value and NullPointerException for
         * null. A value of "89.5" parses to 89.5, while "" throws, so converting code must guard
         * both cases.
         */
        private String mianji;
        private String price;
        private String danjia;
        private String zhuangxiuname;
        private String jianzhu_type;
        private String jianzhu_type_name;
        private String jianzhu_year;
        private String jianzhu_jiegou;
        private String jianzhu_jiegou_name;
        private String quname;
        private String xuequname;
        /**
         * Only a getter is declared for this field, so no method in these classes assigns it. On
         * an instance filled through setters, getPay_type() returns null even when pay_typename
         * has been set.
         */
        private String pay_type;
        private String pay_typename;
        private String issc;
        private String cheku_type;
        private String fy_status;
        private String shop_type;
        private String shop_type_name;
        private String shop_jyfw;
        private String shop_jyfw_name;
        private String zulin_type;
        private String zulin_typename;
        private String yajin;
        private String zulin_qixian;
        private String zulin_name;
        private String orgname;
        private String taxname;
        /**
         * fy_level_name, fy_level and fylevel are three separate strings that are set and read
         * independently; nothing here keeps them in agreement.
         */
        private String fy_level_name;
        private String fy_laiyuan_name;
        private String chaoxiangname;
        private String cityname;
        private String wuyename;
        private String jiaoyiname;
        private String taxtypename;
        private String tareaname;
        private String py_type_name;
        private String shiyong_type_name;
        private String shiyong_nx_name;
        /**
         * These three are Strings here, while EditdataBean declares fields named chaoxiang_id and
         * zhuangxiu_id as Lists of option objects. The same name means a different type depending
         * on which class the getter is called on.
         */
        private String chaoxiang_id;
        private String chanquan_id;
        private String zhuangxiu_id;
        private String chanquan_name;
        private String fy_status_name;
        /**
         * A List of FygjTypeBean items; it stays null, not empty, until setFygj_type runs, so
         * callers iterating it check for null first.
         */
        private List<FygjTypeBean> fygj_type;
        /**
         * These six picture lists share the FyPiclistBean element type, so code written for one of
         * them accepts any of the others. Each is null rather than empty when unset, so a record
         * with no pictures of one kind gives a null list, not a size of 0.
         */
        private List<FyPiclistBean> fy_piclist;
        private List<FyPiclistBean> hx_piclist;
        private List<FyPiclistBean> xqrk_piclist;
        private List<FyPiclistBean> xqhj_piclist;
        private List<FyPiclistBean> shn_piclist;
        private List<FyPiclistBean> shw_piclist;
        /**
         * Each has* field has a matching has*name field, and the two are set separately; updating
         * one leaves the other unchanged.
         */
        private String hasyongjin;
        private String hasyongjinname;
        private String hasyaoshi;
        private String hasyaoshiname;
        private String hascheku;
        private String haschekuname;
        private String guanli_remark;
        private String ting_jiegou;
        private String ting_jiegouname;
        private String mianji_dixia;
        private String mianji_garden;
        private String wuye_fee;
        private String wuye_type;
        private String shiyong_type;
        private String shiyong_nx;
        private String miankuan;
        private String jinshen;
        private String cenggao;
        private String guanli_fee;
        private String msg;
        private String yz_name;
        private String yz_name_ex;
        private String yz_sex;
        private String yz_telphone;
        private String yz_telphone_ex;
        private String yz_sectel;
        private String yz_remark;
        private String time;
        private String edittime;
        private String tags;
        private String title;
        private String fy_level;
        private String py_type;
        private String tax_type;
        private String weituo_type;
        private String weituo_typename;
        private String weituo_code;
        private String lp_jianjie;
        private String lp_qtpt;
        private String fylevel;
        private String tax;
        private String xiaoquid;
        private String xiaoquname;
        private String jiaoge_time;
        private String lat;
        private String lng;
        private String fy_laiyuan;
        private String fy_category;
        private String fy_categoryname;
        /**
         * Holds the option lists described in EditdataBean. It is null until setEditdata runs, so
         * calls such as getEditdata().getTax() need a null check.
         */
        private ResultBean.EditdataBean editdata;
        private String garage_type;
        /**
         * Entries of GjdataBean type; unset means null, not an empty list.
         */
        private List<GjdataBean> gjdata;
        /**
         * The two facility lists have different element types: SheshilistBean adds a selected
         * string that Sheshilist lacks. Generics are invariant, so a List of one type cannot be
         * passed to the other's setter.
         */
        private List<ResultBean.Sheshilist> sheshilist;
        private List<ResultBean.SheshilistBean> sheshilist_all;
        private String jiaoyi_type;

        /**
         * int fields default to 0 when never assigned, so an absent value and an explicit 0 read
         * the same through these getters.
         */
        private  int _pri_read;
        private  int _pri_del;
        private  int _pri_edit;


        /**
         * Four more int fields with the same 0 default; unlike the String fields, they can never
         * be null, so no null check is needed when reading them.
         */
        private int needgj;
        private int linkky;
        private int isroom;
        private int isoinfo;


        public int get_pri_read() {
            return _pri_read;
        }

        public void set_pri_read(int _pri_read) {
            this._pri_read = _pri_read;
        }

        public int get_pri_del() {
            return _pri_del;
        }

        public void set_pri_del(int _pri_del) {
            this._pri_del = _pri_del;
        }

        public int get_pri_edit() {
            return _pri_edit;
        }

        public void set_pri_edit(int _pri_edit) {
            this._pri_edit = _pri_edit;
        }

        /**
         * msg is stored and returned unchanged; this class never fills it from any other field.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getShiyong_nx_name() {
            return shiyong_nx_name;
        }

        public void setShiyong_nx_name(String shiyong_nx_name) {
            this.shiyong_nx_name = shiyong_nx_name;
        }

        public String getChanquan_name() {
            return chanquan_name;
        }

        public void setChanquan_name(String chanquan_name) {
            this.chanquan_name = chanquan_name;
        }

        /**
         * List getters return the field itself, not a copy. Adding or removing items through the
         * returned list changes this bean's list directly.
         */
        public List<FyPiclistBean> getHx_piclist() {
            return hx_piclist;
        }

        /**
         * Stores the caller's list reference. If that list is still held and changed elsewhere,
         * the change shows up here as well.
         */
        public void setHx_piclist(List<FyPiclistBean> hx_piclist) {
            this.hx_piclist = hx_piclist;
        }

        public List<FyPiclistBean> getXqrk_piclist() {
            return xqrk_piclist;
        }

        public void setXqrk_piclist(List<FyPiclistBean> xqrk_piclist) {
            this.xqrk_piclist = xqrk_piclist;
        }

        public List<FyPiclistBean> getXqhj_piclist() {
            return xqhj_piclist;
        }

        public void setXqhj_piclist(List<FyPiclistBean> xqhj_piclist) {
            this.xqhj_piclist = xqhj_piclist;
        }

        public List<FyPiclistBean> getShn_piclist() {
            return shn_piclist;
        }

        public void setShn_piclist(List<FyPiclistBean> shn_piclist) {
            this.shn_piclist = shn_piclist;
        }

        public List<FyPiclistBean> getShw_piclist() {
            return shw_piclist;
        }

        public void setShw_piclist(List<FyPiclistBean> shw_piclist) {
            this.shw_piclist = shw_piclist;
        }

        /**
         * These accessors appear above the field they use. Java lets a method use a field declared
         * anywhere in its class, so the order has no effect. cheku_name is a separate field from
         * cheku_type and hascheku.
         */
        public String getCheku_name() {
            return cheku_name;
        }

        public void setCheku_name(String cheku_name) {
            this.cheku_name = cheku_name;
        }

        private String cheku_name;

        public String getFy_categoryname() {
            return fy_categoryname;
        }

        public void setFy_categoryname(String fy_categoryname) {
            this.fy_categoryname = fy_categoryname;
        }

        public String getWeituo_typename() {
            return weituo_typename;
        }

        public void setWeituo_typename(String weituo_typename) {
            this.weituo_typename = weituo_typename;
        }

        public String getFylevel() {
            return fylevel;
        }

        public void setFylevel(String fylevel) {
            this.fylevel = fylevel;
        }

        public String getFy_category() {
            return fy_category;
        }

        public void setFy_category(String fy_category) {
            this.fy_category = fy_category;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        /**
         * zhuangxiuname is read independently of zhuangxiu_id; neither getter looks at the other
         * field.
         */
        public String getZhuangxiuname() {
            return zhuangxiuname;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

        public String getShop_jyfw_name() {
            return shop_jyfw_name;
        }

        public void setShop_jyfw_name(String shop_jyfw_name) {
            this.shop_jyfw_name = shop_jyfw_name;
        }

        /**
         * Like every setter here, this stores the argument with no validation. A second call
         * replaces the earlier value, and null is accepted and clears the field.
         */
        public void setOrg_join_type(String org_join_type) {
            this.org_join_type = org_join_type;
        }

        public void setIsxxb(String isxxb) {
            this.isxxb = isxxb;
        }

        public void setZhuangxiuname(String zhuangxiuname) {
            this.zhuangxiuname = zhuangxiuname;
        }

        public void setIssc(String issc) {
            this.issc = issc;
        }

        /**
         * Keeps the caller's list reference; later edits made through the caller's list are
         * visible through getGjdata.
         */
        public void setGjdata(List<GjdataBean> gjdata) {
            this.gjdata = gjdata;
        }

        /**
         * Replaces the whole EditdataBean at once. EditdataBean declares no setters, so the only
         * other way to change its option lists is through the list objects its getters return.
         */
        public void setEditdata(ResultBean.EditdataBean editdata) {
            this.editdata = editdata;
        }

        public void setGarage_type(String garage_type) {
            this.garage_type = garage_type;
        }

        public void setZulin_type(String zulin_type) {
            this.zulin_type = zulin_type;
        }

        public void setPay_typename(String pay_typename) {
            this.pay_typename = pay_typename;
        }

        public void setYajin(String yajin) {
            this.yajin = yajin;
        }

        public void setZulin_qixian(String zulin_qixian) {
            this.zulin_qixian = zulin_qixian;
        }

        public void setXuequname(String xuequname) {
            this.xuequname = xuequname;
        }

        public void setChaoxiangname(String chaoxiangname) {
            this.chaoxiangname = chaoxiangname;
        }

        public void setJianzhu_jiegou_name(String jianzhu_jiegou_name) {
            this.jianzhu_jiegou_name = jianzhu_jiegou_name;
        }

        public void setFy_laiyuan_name(String fy_laiyuan_name) {
            this.fy_laiyuan_name = fy_laiyuan_name;
        }

        public void setFy_level_name(String fy_level_name) {
            this.fy_level_name = fy_level_name;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public void setShiyong_type_name(String shiyong_type_name) {
            this.shiyong_type_name = shiyong_type_name;
        }

        public void setZulin_typename(String zulin_typename) {
            this.zulin_typename = zulin_typename;
        }

        public String getTing_jiegouname() {
            return ting_jiegouname;
        }

        public void setTing_jiegouname(String ting_jiegouname) {
            this.ting_jiegouname = ting_jiegouname;
        }

        public void setFy_piclist(List<FyPiclistBean> fy_piclist) {
            this.fy_piclist = fy_piclist;
        }

        public void setFygj_type(List<FygjTypeBean> fygj_type) {
            this.fygj_type = fygj_type;
        }

        public String getZulin_name() {
            return zulin_name;
        }

        public void setZulin_name(String zulin_name) {
            this.zulin_name = zulin_name;
        }


        /**
         * Accepts only a List of Sheshilist. A List of SheshilistBean will not compile here, even
         * though the two item classes have matching id and name fields.
         */
        public void setSheshilist(List<ResultBean.Sheshilist> sheshilist) {
            this.sheshilist = sheshilist;
        }

        public List<ResultBean.SheshilistBean> getSheshilist_all() {
            return sheshilist_all;
        }

        public void setSheshilist_all(List<ResultBean.SheshilistBean> sheshilist_all) {
            this.sheshilist_all = sheshilist_all;
        }

        public void setPorg(String porg) {
            this.porg = porg;
        }

        /**
         * Returns 0 when nothing set it, the same as an explicit 0.
         */
        public int getNeedgj() {
            return needgj;
        }

        public void setNeedgj(int needgj) {
            this.needgj = needgj;
        }

        public int getLinkky() {
            return linkky;
        }

        public void setLinkky(int linkky) {
            this.linkky = linkky;
        }


        public void setAtcity(String atcity) {
            this.atcity = atcity;
        }

        public int getIsroom() {
            return isroom;
        }

        public void setIsroom(int isroom) {
            this.isroom = isroom;
        }

        public int getIsoinfo() {
            return isoinfo;
        }

        public void setIsoinfo(int isoinfo) {
            this.isoinfo = isoinfo;
        }


        /**
         * May return null when setSheshilist was never called, so loop over it only after a null
         * check.
         */
        public List<ResultBean.Sheshilist> getSheshilist() {
            return sheshilist;
        }

        public String getZulin_typename() {
            return zulin_typename;
        }

        public String getShiyong_type_name() {
            return shiyong_type_name;
        }


        public String getTaxname() {
            return taxname;
        }

        public String getFy_level_name() {
            return fy_level_name;
        }

        public String getFy_laiyuan_name() {
            return fy_laiyuan_name;
        }

        public String getJianzhu_jiegou_name() {
            return jianzhu_jiegou_name;
        }

        public String getChaoxiangname() {
            return chaoxiangname;
        }

        public String getXuequname() {
            return xuequname;
        }

        public String getZulin_qixian() {
            return zulin_qixian;
        }

        public String getYajin() {
            return yajin;
        }




        public String getZulin_type() {
            return zulin_type;
        }



        /**
         * Always returns null on an instance built through setters alone, since no setter exists
         * for pay_type.
         */
        public String getPay_type() {
            return pay_type;
        }

        public String getPay_typename() {
            return pay_typename;
        }



        /**
         * Returns the stored EditdataBean or null; each of its lists can itself be null, so a
         * two-level null check is needed before iterating.
         */
        public ResultBean.EditdataBean getEditdata() {
            return editdata;
        }

        public String getGarage_type() {
            return garage_type;
        }

        public String getIssc() {
            return issc;
        }

        /**
         * For a record with three main pictures this returns a list whose size is 3. With none set
         * it returns null, so counting pictures needs a null test that yields 0.
         */
        public List<FyPiclistBean> getFy_piclist() {
            return fy_piclist;
        }

        public List<FygjTypeBean> getFygj_type() {
            return fygj_type;
        }

        /**
         * The id is a String, so comparing two records needs equals rather than ==, which only
         * matches the same object.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFyno() {
            return fyno;
        }

        public void setFyno(String fyno) {
            this.fyno = fyno;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }


        /**
         * Returns the atcity string as stored by setAtcity; no lookup against cityname takes
         * place.
         */
        public String getAtcity() {
            return atcity;
        }


        public String getAtorg() {
            return atorg;
        }

        public void setAtorg(String atorg) {
            this.atorg = atorg;
        }

        public String getPorg() {
            return porg;
        }

        public String getOrg_join_type() {
            return org_join_type;
        }

        public String getIsxxb() {
            return isxxb;
        }

        /**
         * wuye_type and wuyename are distinct fields, each with its own setter.
         */
        public String getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(String wuye_type) {
            this.wuye_type = wuye_type;
        }

        public String getJiaoyi_type() {
            return jiaoyi_type;
        }

        public void setJiaoyi_type(String jiaoyi_type) {
            this.jiaoyi_type = jiaoyi_type;
        }

        public String getXiaoquid() {
            return xiaoquid;
        }

        public void setXiaoquid(String xiaoquid) {
            this.xiaoquid = xiaoquid;
        }

        public String getXiaoquname() {
            return xiaoquname;
        }

        public void setXiaoquname(String xiaoquname) {
            this.xiaoquname = xiaoquname;
        }

        public String getAtdistrict() {
            return atdistrict;
        }

        public void setAtdistrict(String atdistrict) {
            this.atdistrict = atdistrict;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }


        public String getXuequlist() {
            return xuequlist;
        }

        public void setXuequlist(String xuequlist) {
            this.xuequlist = xuequlist;
        }

        public String getTarealist() {
            return tarealist;
        }

        public void setTarealist(String tarealist) {
            this.tarealist = tarealist;
        }

        public String getDitielist() {
            return ditielist;
        }

        public void setDitielist(String ditielist) {
            this.ditielist = ditielist;
        }

        /**
         * shi, ting, wei, chu, yangtai and lutai are Strings. Integer.parseInt("3") gives 3, but
         * "" or a non-digit value throws NumberFormatException, so counts need guarded parsing.
         */
        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getTing() {
            return ting;
        }

        public void setTing(String ting) {
            this.ting = ting;
        }

        public String getWei() {
            return wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }

        public String getChu() {
            return chu;
        }

        public void setChu(String chu) {
            this.chu = chu;
        }

        public String getYangtai() {
            return yangtai;
        }

        public void setYangtai(String yangtai) {
            this.yangtai = yangtai;
        }

        public String getLutai() {
            return lutai;
        }

        public void setLutai(String lutai) {
            this.lutai = lutai;
        }

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        /**
         * Returned as stored; it is not derived from louceng or zongceng.
         */
        public String getLouceng_flag() {
            return louceng_flag;
        }

        public void setLouceng_flag(String louceng_flag) {
            this.louceng_flag = louceng_flag;
        }

        public String getZongceng() {
            return zongceng;
        }

        public void setZongceng(String zongceng) {
            this.zongceng = zongceng;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDanjia() {
            return danjia;
        }

        public void setDanjia(String danjia) {
            this.danjia = danjia;
        }

        /**
         * A String here, while EditdataBean.getZhuangxiu_id returns a List of ZhuangxiuId, so the
         * two calls are not interchangeable.
         */
        public String getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public void setZhuangxiu_id(String zhuangxiu_id) {
            this.zhuangxiu_id = zhuangxiu_id;
        }

        public String getChaoxiang_id() {
            return chaoxiang_id;
        }

        public void setChaoxiang_id(String chaoxiang_id) {
            this.chaoxiang_id = chaoxiang_id;
        }

        public String getChanquan_id() {
            return chanquan_id;
        }

        public void setChanquan_id(String chanquan_id) {
            this.chanquan_id = chanquan_id;
        }

        public String getJianzhu_type() {
            return jianzhu_type;
        }

        public void setJianzhu_type(String jianzhu_type) {
            this.jianzhu_type = jianzhu_type;
        }

        public String getJianzhu_year() {
            return jianzhu_year;
        }

        public void setJianzhu_year(String jianzhu_year) {
            this.jianzhu_year = jianzhu_year;
        }

        public String getJianzhu_jiegou() {
            return jianzhu_jiegou;
        }

        public void setJianzhu_jiegou(String jianzhu_jiegou) {
            this.jianzhu_jiegou = jianzhu_jiegou;
        }

        public String getLoudong() {
            return loudong;
        }

        public void setLoudong(String loudong) {
            this.loudong = loudong;
        }

        public String getDanyuan() {
            return danyuan;
        }

        public void setDanyuan(String danyuan) {
            this.danyuan = danyuan;
        }

        /**
         * Kept as a String with no date parsing. Any date arithmetic needs an explicit parse by
         * the caller.
         */
        public String getJiaoge_time() {
            return jiaoge_time;
        }

        public void setJiaoge_time(String jiaoge_time) {
            this.jiaoge_time = jiaoge_time;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * yz_name and yz_name_ex are separate strings, as are yz_telphone, yz_telphone_ex and
         * yz_sectel; setting one leaves the others unchanged.
         */
        public String getYz_name() {
            return yz_name;
        }

        public void setYz_name(String yz_name) {
            this.yz_name = yz_name;
        }

        public String getYz_name_ex() {
            return yz_name_ex;
        }

        public void setYz_name_ex(String yz_name_ex) {
            this.yz_name_ex = yz_name_ex;
        }

        public String getYz_sex() {
            return yz_sex;
        }

        public void setYz_sex(String yz_sex) {
            this.yz_sex = yz_sex;
        }

        public String getYz_telphone() {
            return yz_telphone;
        }

        public void setYz_telphone(String yz_telphone) {
            this.yz_telphone = yz_telphone;
        }

        public String getYz_telphone_ex() {
            return yz_telphone_ex;
        }

        public void setYz_telphone_ex(String yz_telphone_ex) {
            this.yz_telphone_ex = yz_telphone_ex;
        }

        public String getYz_sectel() {
            return yz_sectel;
        }

        public void setYz_sectel(String yz_sectel) {
            this.yz_sectel = yz_sectel;
        }

        public String getYz_remark() {
            return yz_remark;
        }

        public void setYz_remark(String yz_remark) {
            this.yz_remark = yz_remark;
        }


        public String getFy_laiyuan() {
            return fy_laiyuan;
        }

        public void setFy_laiyuan(String fy_laiyuan) {
            this.fy_laiyuan = fy_laiyuan;
        }

        /**
         * fy_level has its own accessors apart from fylevel; reading one never reflects a value
         * set on the other.
         */
        public String getFy_level() {
            return fy_level;
        }

        public void setFy_level(String fy_level) {
            this.fy_level = fy_level;
        }

        public String getPy_type() {
            return py_type;
        }

        public void setPy_type(String py_type) {
            this.py_type = py_type;
        }

        /**
         * tax is a single String here, while EditdataBean.getTax returns a List of TaxBean,
         * despite the shared name.
         */
        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTax_type() {
            return tax_type;
        }

        public void setTax_type(String tax_type) {
            this.tax_type = tax_type;
        }

        public String getFy_status() {
            return fy_status;
        }

        public void setFy_status(String fy_status) {
            this.fy_status = fy_status;
        }

        public String getHasyongjin() {
            return hasyongjin;
        }

        public void setHasyongjin(String hasyongjin) {
            this.hasyongjin = hasyongjin;
        }

        public String getHasyaoshi() {
            return hasyaoshi;
        }

        public void setHasyaoshi(String hasyaoshi) {
            this.hasyaoshi = hasyaoshi;
        }

        public String getHascheku() {
            return hascheku;
        }

        public void setHascheku(String hascheku) {
            this.hascheku = hascheku;
        }

        public String getGuanli_remark() {
            return guanli_remark;
        }

        public void setGuanli_remark(String guanli_remark) {
            this.guanli_remark = guanli_remark;
        }

        public String getTing_jiegou() {
            return ting_jiegou;
        }

        public void setTing_jiegou(String ting_jiegou) {
            this.ting_jiegou = ting_jiegou;
        }

        public String getMianji_dixia() {
            return mianji_dixia;
        }

        public void setMianji_dixia(String mianji_dixia) {
            this.mianji_dixia = mianji_dixia;
        }

        public String getMianji_garden() {
            return mianji_garden;
        }

        public void setMianji_garden(String mianji_garden) {
            this.mianji_garden = mianji_garden;
        }

        public String getWuye_fee() {
            return wuye_fee;
        }

        public void setWuye_fee(String wuye_fee) {
            this.wuye_fee = wuye_fee;
        }

        public String getShiyong_type() {
            return shiyong_type;
        }

        public void setShiyong_type(String shiyong_type) {
            this.shiyong_type = shiyong_type;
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

        public String getCenggao() {
            return cenggao;
        }

        public void setCenggao(String cenggao) {
            this.cenggao = cenggao;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getShop_jyfw() {
            return shop_jyfw;
        }

        public void setShop_jyfw(String shop_jyfw) {
            this.shop_jyfw = shop_jyfw;
        }

        public String getCheku_type() {
            return cheku_type;
        }

        public void setCheku_type(String cheku_type) {
            this.cheku_type = cheku_type;
        }

        public String getShiyong_nx() {
            return shiyong_nx;
        }

        public void setShiyong_nx(String shiyong_nx) {
            this.shiyong_nx = shiyong_nx;
        }

        public String getGuanli_fee() {
            return guanli_fee;
        }

        public void setGuanli_fee(String guanli_fee) {
            this.guanli_fee = guanli_fee;
        }

        /**
         * lat and lng are Strings, so map use needs Double.parseDouble. For example, "31.2"
         * becomes 31.2, while null throws NullPointerException.
         */
        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        /**
         * time, edittime and lasttime are plain Strings. String compareTo orders by characters, so
         * "9" sorts after "10" unless all values share a fixed-width format.
         */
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

        public String getLasttime() {
            return lasttime;
        }

        public void setLasttime(String lasttime) {
            this.lasttime = lasttime;
        }


        public String getFanghao() {
            return fanghao;
        }

        public void setFanghao(String fanghao) {
            this.fanghao = fanghao;
        }


        public String getWeituo_type() {
            return weituo_type;
        }

        public void setWeituo_type(String weituo_type) {
            this.weituo_type = weituo_type;
        }


        public String getWeituo_code() {
            return weituo_code;
        }

        public void setWeituo_code(String weituo_code) {
            this.weituo_code = weituo_code;
        }


        public String getLp_jianjie() {
            return lp_jianjie;
        }

        public void setLp_jianjie(String lp_jianjie) {
            this.lp_jianjie = lp_jianjie;
        }

        public String getLp_qtpt() {
            return lp_qtpt;
        }

        public void setLp_qtpt(String lp_qtpt) {
            this.lp_qtpt = lp_qtpt;
        }


        public String getQuname() {
            return quname;
        }

        public void setQuname(String quname) {
            this.quname = quname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getWuyename() {
            return wuyename;
        }

        public void setWuyename(String wuyename) {
            this.wuyename = wuyename;
        }

        public String getJiaoyiname() {
            return jiaoyiname;
        }

        public void setJiaoyiname(String jiaoyiname) {
            this.jiaoyiname = jiaoyiname;
        }

        public String getTaxtypename() {
            return taxtypename;
        }

        public void setTaxtypename(String taxtypename) {
            this.taxtypename = taxtypename;
        }

        public String getTareaname() {
            return tareaname;
        }

        public void setTareaname(String tareaname) {
            this.tareaname = tareaname;
        }

        public String getLururenname() {
            return lururenname;
        }

        public void setLururenname(String lururenname) {
            this.lururenname = lururenname;
        }


        public String getPy_type_name() {
            return py_type_name;
        }

        public void setPy_type_name(String py_type_name) {
            this.py_type_name = py_type_name;
        }

        public String getFy_status_name() {
            return fy_status_name;
        }

        public void setFy_status_name(String fy_status_name) {
            this.fy_status_name = fy_status_name;
        }

        public String getJianzhu_type_name() {
            return jianzhu_type_name;
        }

        public void setJianzhu_type_name(String jianzhu_type_name) {
            this.jianzhu_type_name = jianzhu_type_name;
        }


        public String getHasyongjinname() {
            return hasyongjinname;
        }

        public void setHasyongjinname(String hasyongjinname) {
            this.hasyongjinname = hasyongjinname;
        }

        public String getHasyaoshiname() {
            return hasyaoshiname;
        }

        public void setHasyaoshiname(String hasyaoshiname) {
            this.hasyaoshiname = hasyaoshiname;
        }


        public String getDitielistname() {
            return ditielistname;
        }

        public void setDitielistname(String ditielistname) {
            this.ditielistname = ditielistname;
        }


        public String getHaschekuname() {
            return haschekuname;
        }

        public void setHaschekuname(String haschekuname) {
            this.haschekuname = haschekuname;
        }


        public List<GjdataBean> getGjdata() {
            return gjdata;
        }

        /**
         * Groups eleven option lists and exposes getters only. No method here assigns its fields,
         * so on an instance created with new, every getter returns null. Some field names repeat
         * ResultBean field names with List types instead of String.
         */
        public static class EditdataBean implements Serializable{

            /**
             * Each list holds a distinct item class. Ten of those classes have id and name fields;
             * HasyaoshiBean alone uses name and value instead.
             */
            private List<PytypeBean> pytype;
            private List<FylevelBean> fylevel;
            private List<ChanquanBean> chanquan;
            private List<HasyaoshiBean> hasyaoshi;
            private List<JianzhuJiegouBean> jianzhu_jiegou;
            private List<TaxtypeBean> taxtype;
            private List<TaxBean> tax;
            private List<JianzhuType> jianzhu_type;
            private List<FyLaiyuan> fy_laiyuan;
            private List<ZhuangxiuId> zhuangxiu_id;
            private List<ChaoxiangId> chaoxiang_id;

            public List<ChaoxiangId> getChaoxiang_id() {
                return chaoxiang_id;
            }

            public List<PytypeBean> getPytype() {
                return pytype;
            }

            /**
             * Returns a List of FylevelBean, unlike ResultBean.getFylevel, which returns a String;
             * check which class a variable holds before calling.
             */
            public List<FylevelBean> getFylevel() {
                return fylevel;
            }

            public List<ChanquanBean> getChanquan() {
                return chanquan;
            }

            public List<HasyaoshiBean> getHasyaoshi() {
                return hasyaoshi;
            }

            public List<JianzhuJiegouBean> getJianzhu_jiegou() {
                return jianzhu_jiegou;
            }

            public List<TaxtypeBean> getTaxtype() {
                return taxtype;
            }

            public List<TaxBean> getTax() {
                return tax;
            }

            public List<JianzhuType> getJianzhu_type() {
                return jianzhu_type;
            }

            public List<FyLaiyuan> getFy_laiyuan() {
                return fy_laiyuan;
            }

            public List<ZhuangxiuId> getZhuangxiu_id() {
                return zhuangxiu_id;
            }

            /**
             * Each id/name option class declares getters only. Instances made with new report null
             * for both fields, since nothing here assigns them.
             */
            public static class ChaoxiangId  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }


                public String getName() {
                    return name;
                }

            }

            public static class ZhuangxiuId  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }


                public String getName() {
                    return name;
                }

            }

            public static class FyLaiyuan  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }


                public String getName() {
                    return name;
                }
            }

            public static class JianzhuType  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }


                public String getName() {
                    return name;
                }

            }

            /**
             * Separate from TaxtypeBean even though both hold the same id and name fields; a list
             * of one cannot be used where the other is declared.
             */
            public static class TaxBean  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class TaxtypeBean  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }


                public String getName() {
                    return name;
                }

            }

            public static class JianzhuJiegouBean  implements Serializable {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

            }

            /**
             * Uses name and value rather than id and name. Code that reads getId from the other
             * option lists cannot be reused here unchanged.
             */
            public static class HasyaoshiBean  implements Serializable{

                private String name;

                public String getValue() {
                    return value;
                }



                public String getName() {
                    return name;
                }


                /**
                 * Declared after the getter that reads it; field order within a class has no
                 * effect on access.
                 */
                private String value;
            }

            public static class ChanquanBean  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

            }

            public static class FylevelBean  implements Serializable{

                private String id;
                private String name;

                public String getId() {
                    return id;
                }


                public String getName() {
                    return name;
                }

            }

            public static class PytypeBean  implements Serializable{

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

        /**
         * Unlike the EditdataBean option classes, this one has setters, so instances can be built
         * and filled in code before being passed to setSheshilist.
         */
        public static class Sheshilist  implements Serializable{

            private String id;
            private String name;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
        /**
         * Adds a selected field to the id and name pair. Instances go only into sheshilist_all,
         * never into sheshilist.
         */
        public static class SheshilistBean  implements Serializable{
            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            /**
             * selected is a String, not a boolean. A check must compare the text with equals and
             * handle null, which is what an instance reports before setSelected runs.
             */
            private String selected;
            private String id;
            private String name;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Same fields and setters as Sheshilist, but a distinct type, so an item of one cannot be
         * added to a list of the other.
         */
        public static class FygjTypeBean  implements Serializable{

            private String id;
            private String name;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Five independent strings per entry, all null until their setters run; nothing here
         * orders the entries, so list order is whatever the list was given.
         */
        public static class GjdataBean  implements Serializable{

            private String kyid;
            private String gjrname;
            /**
             * lrtime is kept as text. Sorting entries by it with String compareTo follows
             * character order, not time order.
             */
            private String lrtime;
            private String content;
            private String mode;

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getKyid() {
                return kyid;
            }

            public void setKyid(String kyid) {
                this.kyid = kyid;
            }

            public String getGjrname() {
                return gjrname;
            }

            public void setGjrname(String gjrname) {
                this.gjrname = gjrname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLrtime() {
                return lrtime;
            }

            public void setLrtime(String lrtime) {
                this.lrtime = lrtime;
            }
        }

        /**
         * width and height are Strings. To get a ratio, parse both first: "800" and "600" become
         * 800 and 600, and integer division gives 1, so cast to double to get about 1.33. A null
         * or empty value throws on parsing.
         */
        public static class FyPiclistBean  implements Serializable{

            /**
             * imgcode and picurl are stored separately; neither setter touches the other field.
             */
            private String imgcode;
            private String picurl;
            private String width;
            private String height;

            public String getImgcode() {
                return imgcode;
            }

            public void setImgcode(String imgcode) {
                this.imgcode = imgcode;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }
        }
    }
}
