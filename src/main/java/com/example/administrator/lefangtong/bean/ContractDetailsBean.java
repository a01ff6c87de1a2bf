/*
 * Holds one record as plain mutable data: the outer object carries a response string and one
 * ResultBean, which holds a long run of text fields plus a list of FendanBean entries and one
 * PeoplelistBean that in turn holds separate YzBean and KhBean lists. No method here computes,
 * validates, parses or converts anything: each getter hands back the stored reference and each
 * setter overwrites it. Whatever fills the object decides every value, and any field it skips
 * stays null. All nested classes are static, so each can be built with its no-argument constructor
 * without an enclosing instance. No call order is needed beyond creating an object before setting
 * its fields.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/**
 * Top-level holder with two independent slots; nothing links response to result, so a caller that
 * reads getResult() must cope with null when setResult was never called or was given null.
 */
public class ContractDetailsBean {

    /**
     * Kept as raw text; no method in this class inspects or compares it, so any meaning given to
     * its value lives in the caller.
     */
    private String response;
    /**
     * Starts null and stays null until setResult runs; the setter stores the given instance
     * itself, so later changes made through that reference show up here too.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Returns the same ResultBean object that was stored, so edits made through the returned value
     * change this holder's data as well.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every scalar field in this class is a String, including ones that look like amounts, areas,
     * counts or times. Arithmetic, sorting or date handling must therefore parse at the caller,
     * and must handle null as well as text that does not parse. For example, Double.parseDouble on
     * a null price throws NullPointerException, and on text like "abc" it throws
     * NumberFormatException. Fields are declared in several scattered blocks, not all at the top,
     * but all of them belong to this one class.
     */
    public static class ResultBean {

        /**
         * Distinct from FendanBean.id further down; nothing here copies or compares the two
         * values.
         */
        private String id;
        private String uid;
        /**
         * Kept as text with no allowed-value check; a setter accepts any string, including empty
         * or null.
         */
        private String ht_type;
        /**
         * FendanBean has its own jiaoyi_type; setting this one does not change the values held by
         * the list entries.
         */
        private String jiaoyi_type;
        private String address;
        private String house_id;
        private String xiaoqu_name;
        private String lp_name;
        private String ld_name;
        private String manage_area_id;
        private String manage_area_name;
        private String branch_company_id;
        private String branch_company_name;
        private String lr_uid;//录入人
        private String lr_time;
        private String bank_account;
        private String bank_record;
        private String house_num;
        private String qucode;
        private String quname;
        private String mianji;
        /**
         * Held as text with no numeric check, so a value such as "1,200" or "" is stored as given
         * and only fails when a caller tries to parse it.
         */
        private String price;
        private String d_price;
        private String mortgage_company;
        private String split;
        /**
         * base_yongjin, prem_yongjin, ss_yongjin, yongjin, purchase_yongjin and sell_yongjin are
         * separate fields; no method sums or reconciles them, so a caller that needs a total must
         * add the parsed values itself.
         */
        private String base_yongjin;
        private String prem_yongjin;
        private String ss_yongjin;
        private String gd_uid;
        private String gj_uid;
        private String gj_remark;
        private String gj_matters;
        private String lc_jindu;
        private String orgtype;
        /**
         * time and time_date are two independent fields; setting one leaves the other untouched,
         * so a caller that shows both must fill both.
         */
        private String time;
        private String edittime;
        private String bc_time;
        /**
         * bc_list is plain text, not a List, even though fendan and the peoplelist lists are typed
         * collections; splitting it into items, if needed, happens outside this class.
         */
        private String bc_list;
        private String bc_str;
        private String house_time;
        private String fkfs;
        private String cz_fkfs;
        private String fkfs_time;
        private String zulin_type;
        private String zujin;
        private String zujin_begin;
        private String zujin_end;
        private String fyno;
        private String yongjin;
        private String earnest_money;
        /**
         * transfer_time here and Transfer_time_date further down are separate fields whose names
         * differ by more than case; writing one never updates the other.
         */
        private String transfer_time;
        private String entrust_certificate;
        private String qy_time;
        private String bb_time;
        private String weituo_type;
        private String wtno;
        private String taxation;
        private String ywfp_time;
        private String mortgage;
        private String purchase_share_people;//购房共有人
        private String purchase_num;//购房证号
        private String purchase_merry;
        private String purchase_merry_name;
        private String income_prove;//收入证明
        private String is_xl;
        private String is_xiangou;//是否限购
        private String has_shebao;//是否社保
        private String downpayment;
        private String purchase_loan;//购买贷款
        private String purchase_fkfs;//购买付款方式
        private String purchase_info_agree;//购买信息
        private String a_fktime;
        private String a_fkprice;
        private String a_fangtime;
        private String a_daiprice;
        private String a_serive;
        private String sf_time;
        private String sf_price;
        private String qy_jl_name;
        private String qy_name;
        private String weituo_type_name;
        private String er_fktime;
        private String er_fkprice;
        private String san_fktime;
        private String san_fkprice;
        /**
         * This block of *_date fields stands beside same-named fields without the suffix, such as
         * zujin_end_date beside zujin_end. Each pair is stored separately, and no method converts
         * between them.
         */
        private String zujin_end_date;
        private String zujin_begin_date;
        /**
         * The field name starts with a capital T, unlike its neighbours, but its accessors are
         * still named getTransfer_time_date and setTransfer_time_date. A rename must keep the
         * field and the accessors in step by hand.
         */
        private String Transfer_time_date;
        private String house_time_date;
        private String qy_time_date;
        private String sf_time_date;
        private String a_fktime_date;
        private String a_fangtime_date;
        private String time_date;
        private String fkfs_time_date;
        private String gh_time_date;
        private String gh_time;
        private String yi_fktime_date;
        private String er_fktime_date;
        private String san_fktime_date;
        private String yi_fktime;
        private String yi_fkprice;
        private String qy_place;
        private String wuye_type;
        private String qy_jl;
        private String division_property;
        private String equipment_handling;
        /**
         * kh_name and yz_name here are single text slots, while peoplelist holds lists of KhBean
         * and YzBean; the class keeps the two forms apart and never fills one from the other.
         */
        private String kh_name;
        private String yz_name;
        private String is_db;
        private String sell_only;//唯一住房
        private String repay_loan;
        private String sell_merry;
        private String sell_merry_name;
        private String sell_info_agree;
        private String cz_fkfs_name;

        /**
         * The flat kh_* contact fields and the flat yz_* fields below are independent of the
         * entries inside peoplelist, so changing a list entry does not change these values, and
         * the reverse holds too.
         */
        private String kh_telphone;
        private String kh_id;
        private String kh_sectel;
        private String kh_address;
        private String kh_papers;
        private String kh_num;
        /**
         * kh_name_str and kh_name are separate fields; nothing builds one from the other.
         */
        private String kh_name_str;
        private String yz_telphone;
        private String yz_sectel;
        private String yz_address;
        private String yz_papers;
        private String yz_num;
        private String yz_name_str;

        /**
         * A message field inside the result object, separate from the outer response field;
         * neither is derived from the other.
         */
        private String msg;

        /**
         * These *_name fields sit beside same-stem fields such as taxation, fkfs, jianzhu_jiegou
         * and wuye_type. Each pair is stored independently, and no lookup maps one to the other
         * here.
         */
        private String taxation_name;
        private String fkfs_name;
        private String jianzhu_jiegou_name;
        private String wuye_name;


        /**
         * Returns cz_fkfs_name only; cz_fkfs is held in its own field and is not consulted.
         */
        public String getCz_fkfs_name() {
            return cz_fkfs_name;
        }

        public void setCz_fkfs_name(String cz_fkfs_name) {
            this.cz_fkfs_name = cz_fkfs_name;
        }

        public String getZujin_begin_date() {
            return zujin_begin_date;
        }

        public void setZujin_begin_date(String zujin_begin_date) {
            this.zujin_begin_date = zujin_begin_date;
        }

        public String getZujin_end_date() {
            return zujin_end_date;
        }

        public void setZujin_end_date(String zujin_end_date) {
            this.zujin_end_date = zujin_end_date;
        }

        /**
         * Returns the capital-T field; for example, after setTransfer_time_date("x") this returns
         * "x", while getTransfer_time() still returns whatever setTransfer_time last stored.
         */
        public String getTransfer_time_date() {
            return Transfer_time_date;
        }

        /**
         * No "this." is needed because the parameter name differs from the field only in the case
         * of its first letter. If the parameter were renamed to Transfer_time_date, the line would
         * assign the parameter to itself and the field would stay null.
         */
        public void setTransfer_time_date(String transfer_time_date) {
            Transfer_time_date = transfer_time_date;
        }

        public String getHouse_time_date() {
            return house_time_date;
        }

        public void setHouse_time_date(String house_time_date) {
            this.house_time_date = house_time_date;
        }

        public String getQy_time_date() {
            return qy_time_date;
        }

        public void setQy_time_date(String qy_time_date) {
            this.qy_time_date = qy_time_date;
        }

        public String getSf_time_date() {
            return sf_time_date;
        }

        public void setSf_time_date(String sf_time_date) {
            this.sf_time_date = sf_time_date;
        }

        public String getA_fktime_date() {
            return a_fktime_date;
        }

        public void setA_fktime_date(String a_fktime_date) {
            this.a_fktime_date = a_fktime_date;
        }

        public String getA_fangtime_date() {
            return a_fangtime_date;
        }

        public void setA_fangtime_date(String a_fangtime_date) {
            this.a_fangtime_date = a_fangtime_date;
        }

        public String getTime_date() {
            return time_date;
        }

        public void setTime_date(String time_date) {
            this.time_date = time_date;
        }

        public String getFkfs_time_date() {
            return fkfs_time_date;
        }

        public void setFkfs_time_date(String fkfs_time_date) {
            this.fkfs_time_date = fkfs_time_date;
        }

        public String getGh_time_date() {
            return gh_time_date;
        }

        public void setGh_time_date(String gh_time_date) {
            this.gh_time_date = gh_time_date;
        }

        public String getYi_fktime_date() {
            return yi_fktime_date;
        }

        public void setYi_fktime_date(String yi_fktime_date) {
            this.yi_fktime_date = yi_fktime_date;
        }

        public String getEr_fktime_date() {
            return er_fktime_date;
        }

        public void setEr_fktime_date(String er_fktime_date) {
            this.er_fktime_date = er_fktime_date;
        }

        public String getSan_fktime_date() {
            return san_fktime_date;
        }

        public void setSan_fktime_date(String san_fktime_date) {
            this.san_fktime_date = san_fktime_date;
        }

        /**
         * qy_name, qy_jl_name and qy_jl are separate slots; the getter returns only the value last
         * passed to setQy_name.
         */
        public String getQy_name() {
            return qy_name;
        }

        public void setQy_name(String qy_name) {
            this.qy_name = qy_name;
        }

        public String getWeituo_type_name() {
            return weituo_type_name;
        }

        public void setWeituo_type_name(String weituo_type_name) {
            this.weituo_type_name = weituo_type_name;
        }

        public String getQy_jl_name() {
            return qy_jl_name;
        }

        public void setQy_jl_name(String qy_jl_name) {
            this.qy_jl_name = qy_jl_name;
        }

        public String getManage_area_name() {
            return manage_area_name;
        }

        public void setManage_area_name(String manage_area_name) {
            this.manage_area_name = manage_area_name;
        }

        /**
         * These accessors appear before the purchase_fkfs_name declaration further down; Java
         * allows this because a field is in scope throughout its class body wherever it is
         * declared.
         */
        public String getPurchase_fkfs_name() {
            return purchase_fkfs_name;
        }

        public void setPurchase_fkfs_name(String purchase_fkfs_name) {
            this.purchase_fkfs_name = purchase_fkfs_name;
        }


        public String getSell_merry_name() {
            return sell_merry_name;
        }

        public void setSell_merry_name(String sell_merry_name) {
            this.sell_merry_name = sell_merry_name;
        }

        /**
         * Declared after its accessors; moving the declaration does not change behaviour, but the
         * field must keep this exact name or both accessors above stop compiling.
         */
        private String purchase_fkfs_name;

        /**
         * garage_jiegou_name is stored apart from garage_jiegou further down; neither setter
         * updates the other.
         */
        private String garage_jiegou_name;

        public String getGarage_jiegou_name() {
            return garage_jiegou_name;
        }

        public void setGarage_jiegou_name(String garage_jiegou_name) {
            this.garage_jiegou_name = garage_jiegou_name;
        }


        /**
         * Returns msg exactly as stored, including null when no setter call filled it.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        /**
         * house_time and house_time_date are independent; reading this getter never falls back to
         * the _date field when this one is null.
         */
        public String getHouse_time() {
            return house_time;
        }

        public void setHouse_time(String house_time) {
            this.house_time = house_time;
        }

        public String getQucode() {
            return qucode;
        }

        public void setQucode(String qucode) {
            this.qucode = qucode;
        }

        /**
         * Like the other time fields here, qy_time is text; ordering records by it is string
         * ordering unless the caller parses it first.
         */
        public String getQy_time() {
            return qy_time;
        }

        public void setQy_time(String qy_time) {
            this.qy_time = qy_time;
        }

        public String getHt_type() {
            return ht_type;
        }

        public void setHt_type(String ht_type) {
            this.ht_type = ht_type;
        }

        public String getJiaoyi_type() {
            return jiaoyi_type;
        }

        public void setJiaoyi_type(String jiaoyi_type) {
            this.jiaoyi_type = jiaoyi_type;
        }

        public String getManage_area_id() {
            return manage_area_id;
        }

        public void setManage_area_id(String manage_area_id) {
            this.manage_area_id = manage_area_id;
        }

        public String getBranch_company_id() {
            return branch_company_id;
        }

        public void setBranch_company_id(String branch_company_id) {
            this.branch_company_id = branch_company_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getQy_jl() {
            return qy_jl;
        }

        public void setQy_jl(String qy_jl) {
            this.qy_jl = qy_jl;
        }

        public String getQy_place() {
            return qy_place;
        }

        public void setQy_place(String qy_place) {
            this.qy_place = qy_place;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(String wuye_type) {
            this.wuye_type = wuye_type;
        }

        /**
         * Returns the area exactly as text; a caller computing, for example, price per unit area
         * must parse both mianji and price and guard against a zero or empty area before dividing.
         */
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

        /**
         * d_price is a separate field from price; nothing here checks any relation between them.
         */
        public String getD_price() {
            return d_price;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public String getZulin_type() {
            return zulin_type;
        }

        public void setZulin_type(String zulin_type) {
            this.zulin_type = zulin_type;
        }

        /**
         * zujin, zujin_begin and zujin_end are stored separately from zujin_begin_date and
         * zujin_end_date; no range check makes the begin value precede the end value.
         */
        public String getZujin() {
            return zujin;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        public String getZujin_begin() {
            return zujin_begin;
        }

        public void setZujin_begin(String zujin_begin) {
            this.zujin_begin = zujin_begin;
        }

        public String getZujin_end() {
            return zujin_end;
        }

        public void setZujin_end(String zujin_end) {
            this.zujin_end = zujin_end;
        }

        public String getFyno() {
            return fyno;
        }

        public void setFyno(String fyno) {
            this.fyno = fyno;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getXiaoqu_name() {
            return xiaoqu_name;
        }

        public void setXiaoqu_name(String xiaoqu_name) {
            this.xiaoqu_name = xiaoqu_name;
        }

        public String getLp_name() {
            return lp_name;
        }

        public void setLp_name(String lp_name) {
            this.lp_name = lp_name;
        }

        public String getLd_name() {
            return ld_name;
        }

        public void setLd_name(String ld_name) {
            this.ld_name = ld_name;
        }

        public String getHouse_num() {
            return house_num;
        }

        public void setHouse_num(String house_num) {
            this.house_num = house_num;
        }

        /**
         * A second block of fields declared partway through the class; they behave like the others
         * and start null until their setters run.
         */
        private String louceng;
        private String zongceng;
        /**
         * shi and ting, like louceng and zongceng, are held as text, so comparing them numerically
         * requires parsing at the caller.
         */
        private String shi;
        private String ting;
        private String jianzhu_year;
        private String jianzhu_jiegou;
        private String nature_land;

        /**
         * loan_total and loan_balance are unrelated in code; no check keeps the balance at or
         * below the total.
         */
        private String loan_total;
        private String loan_balance;
        private String attic;
        private String attic_area;
        /**
         * The garage_* fields are independent of each other; setting garage does not clear or fill
         * garage_ld_name, garage_ld_name2, garage_jiegou or garage_mianji.
         */
        private String garage;
        private String garage_ld_name;
        private String garage_ld_name2;
        private String garage_jiegou;
        private String garage_mianji;
        private String purchase_yongjin;
        private String sell_yongjin;

        private String qtdes;

        private String ancillary_facilities;
        private String decoration_treatment;

        private String housing_reform;
        private String move_house;
        private String vacate_house;
        private String gift_inherit;

        private String judicial_preser;
        private String sell_property;
        private String sell_share_people;//出售共有人

        /**
         * One PeoplelistBean that groups two separate lists; it starts null, so callers must check
         * it before calling getYz() or getKh().
         */
        private PeoplelistBean peoplelist;

        public String getBranch_company_name() {
            return branch_company_name;
        }

        public void setBranch_company_name(String branch_company_name) {
            this.branch_company_name = branch_company_name;
        }

        public String getSplit() {
            return split;
        }

        public void setSplit(String split) {
            this.split = split;
        }

        public String getBase_yongjin() {
            return base_yongjin;
        }

        public void setBase_yongjin(String base_yongjin) {
            this.base_yongjin = base_yongjin;
        }

        public String getPrem_yongjin() {
            return prem_yongjin;
        }

        public void setPrem_yongjin(String prem_yongjin) {
            this.prem_yongjin = prem_yongjin;
        }

        public String getBc_str() {
            return bc_str;
        }

        public void setBc_str(String bc_str) {
            this.bc_str = bc_str;
        }

        public String getTaxation_name() {
            return taxation_name;
        }

        public void setTaxation_name(String taxation_name) {
            this.taxation_name = taxation_name;
        }

        public String getFkfs_name() {
            return fkfs_name;
        }

        public void setFkfs_name(String fkfs_name) {
            this.fkfs_name = fkfs_name;
        }

        public String getJianzhu_jiegou_name() {
            return jianzhu_jiegou_name;
        }

        public void setJianzhu_jiegou_name(String jianzhu_jiegou_name) {
            this.jianzhu_jiegou_name = jianzhu_jiegou_name;
        }

        public String getWuye_name() {
            return wuye_name;
        }

        public void setWuye_name(String wuye_name) {
            this.wuye_name = wuye_name;
        }

        public String getQuname() {
            return quname;
        }

        public void setQuname(String quname) {
            this.quname = quname;
        }

        public String getPurchase_merry_name() {
            return purchase_merry_name;
        }

        public void setPurchase_merry_name(String purchase_merry_name) {
            this.purchase_merry_name = purchase_merry_name;
        }

        /**
         * Returns the stored PeoplelistBean itself, so adding to or removing from its lists
         * through this reference changes this record's data.
         */
        public PeoplelistBean getPeoplelist() {
            return peoplelist;
        }

        /**
         * Stores the given object without copying it; passing null clears the grouped lists from
         * this record.
         */
        public void setPeoplelist(PeoplelistBean peoplelist) {
            this.peoplelist = peoplelist;
        }

        /**
         * Typed list of FendanBean entries; it starts null, which a caller must tell apart from an
         * empty list before iterating or reading its size.
         */
        private List<FendanBean> fendan;

        public String getOrgtype() {
            return orgtype;
        }

        public void setOrgtype(String orgtype) {
            this.orgtype = orgtype;
        }

        /**
         * Returns the raw text of time; time_date and the FendanBean time fields are stored and
         * read separately.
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

        /**
         * Hands back bc_list as one string; parsing it into parts is the caller's job.
         */
        public String getBc_list() {
            return bc_list;
        }

        public void setBc_list(String bc_list) {
            this.bc_list = bc_list;
        }

        public String getBc_time() {
            return bc_time;
        }

        public void setBc_time(String bc_time) {
            this.bc_time = bc_time;
        }


        /**
         * qtdes is free text with no length or content check.
         */
        public String getQtdes() {
            return qtdes;
        }

        public void setQtdes(String qtdes) {
            this.qtdes = qtdes;
        }


        public String getAncillary_facilities() {
            return ancillary_facilities;
        }

        public void setAncillary_facilities(String ancillary_facilities) {
            this.ancillary_facilities = ancillary_facilities;
        }

        public String getDecoration_treatment() {
            return decoration_treatment;
        }

        public void setDecoration_treatment(String decoration_treatment) {
            this.decoration_treatment = decoration_treatment;
        }

        public String getEquipment_handling() {
            return equipment_handling;
        }

        public void setEquipment_handling(String equipment_handling) {
            this.equipment_handling = equipment_handling;
        }

        /**
         * Held as text rather than boolean, so a caller must compare against whatever string
         * values are used; null here means never set, not false.
         */
        public String getIs_xiangou() {
            return is_xiangou;
        }

        public void setIs_xiangou(String is_xiangou) {
            this.is_xiangou = is_xiangou;
        }

        /**
         * Like is_xiangou, has_shebao is text; a missing value is null and must not be assumed to
         * mean no.
         */
        public String getHas_shebao() {
            return has_shebao;
        }

        public void setHas_shebao(String has_shebao) {
            this.has_shebao = has_shebao;
        }

        public String getDownpayment() {
            return downpayment;
        }

        public void setDownpayment(String downpayment) {
            this.downpayment = downpayment;
        }

        public String getPurchase_merry() {
            return purchase_merry;
        }

        public void setPurchase_merry(String purchase_merry) {
            this.purchase_merry = purchase_merry;
        }

        public String getBank_record() {
            return bank_record;
        }

        public void setBank_record(String bank_record) {
            this.bank_record = bank_record;
        }

        public String getPurchase_share_people() {
            return purchase_share_people;
        }

        public void setPurchase_share_people(String purchase_share_people) {
            this.purchase_share_people = purchase_share_people;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_loan() {
            return purchase_loan;
        }

        public void setPurchase_loan(String purchase_loan) {
            this.purchase_loan = purchase_loan;
        }

        public String getPurchase_fkfs() {
            return purchase_fkfs;
        }

        public void setPurchase_fkfs(String purchase_fkfs) {
            this.purchase_fkfs = purchase_fkfs;
        }

        public String getPurchase_info_agree() {
            return purchase_info_agree;
        }

        public void setPurchase_info_agree(String purchase_info_agree) {
            this.purchase_info_agree = purchase_info_agree;
        }

        public String getIncome_prove() {
            return income_prove;
        }

        public void setIncome_prove(String income_prove) {
            this.income_prove = income_prove;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        /**
         * is_xl and is_db are text flags like the others; nothing here converts them to boolean.
         */
        public String getIs_xl() {
            return is_xl;
        }

        public void setIs_xl(String is_xl) {
            this.is_xl = is_xl;
        }

        public String getIs_db() {
            return is_db;
        }

        public void setIs_db(String is_db) {
            this.is_db = is_db;
        }

        public String getSell_merry() {
            return sell_merry;
        }

        public void setSell_merry(String sell_merry) {
            this.sell_merry = sell_merry;
        }

        public String getSell_info_agree() {
            return sell_info_agree;
        }

        public void setSell_info_agree(String sell_info_agree) {
            this.sell_info_agree = sell_info_agree;
        }

        public String getSell_property() {
            return sell_property;
        }

        public void setSell_property(String sell_property) {
            this.sell_property = sell_property;
        }

        public String getDivision_property() {
            return division_property;
        }

        public void setDivision_property(String division_property) {
            this.division_property = division_property;
        }

        public String getSell_share_people() {
            return sell_share_people;
        }

        public void setSell_share_people(String sell_share_people) {
            this.sell_share_people = sell_share_people;
        }

        public String getEntrust_certificate() {
            return entrust_certificate;
        }

        public void setEntrust_certificate(String entrust_certificate) {
            this.entrust_certificate = entrust_certificate;
        }

        public String getGift_inherit() {
            return gift_inherit;
        }

        public void setGift_inherit(String gift_inherit) {
            this.gift_inherit = gift_inherit;
        }

        public String getRepay_loan() {
            return repay_loan;
        }

        public void setRepay_loan(String repay_loan) {
            this.repay_loan = repay_loan;
        }

        public String getJudicial_preser() {
            return judicial_preser;
        }

        public void setJudicial_preser(String judicial_preser) {
            this.judicial_preser = judicial_preser;
        }

        public String getHousing_reform() {
            return housing_reform;
        }

        public void setHousing_reform(String housing_reform) {
            this.housing_reform = housing_reform;
        }

        public String getMove_house() {
            return move_house;
        }

        public void setMove_house(String move_house) {
            this.move_house = move_house;
        }

        public String getVacate_house() {
            return vacate_house;
        }

        public void setVacate_house(String vacate_house) {
            this.vacate_house = vacate_house;
        }

        public String getSell_only() {
            return sell_only;
        }

        public void setSell_only(String sell_only) {
            this.sell_only = sell_only;
        }

        /**
         * Returns the text stored by setLr_uid; lr_time is a separate field and is not derived
         * from it.
         */
        public String getLr_uid() {
            return lr_uid;
        }

        public void setLr_uid(String lr_uid) {
            this.lr_uid = lr_uid;
        }

        public String getLr_time() {
            return lr_time;
        }

        public void setLr_time(String lr_time) {
            this.lr_time = lr_time;
        }


        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getZongceng() {
            return zongceng;
        }

        public void setZongceng(String zongceng) {
            this.zongceng = zongceng;
        }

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

        public String getNature_land() {
            return nature_land;
        }

        public void setNature_land(String nature_land) {
            this.nature_land = nature_land;
        }

        public String getBb_time() {
            return bb_time;
        }

        public void setBb_time(String bb_time) {
            this.bb_time = bb_time;
        }

        /**
         * fkfs, cz_fkfs, purchase_fkfs and their *_name counterparts are six separate fields; none
         * of these accessors reads another.
         */
        public String getFkfs() {
            return fkfs;
        }

        public void setFkfs(String fkfs) {
            this.fkfs = fkfs;
        }

        public String getFkfs_time() {
            return fkfs_time;
        }

        public void setFkfs_time(String fkfs_time) {
            this.fkfs_time = fkfs_time;
        }

        public String getCz_fkfs() {
            return cz_fkfs;
        }

        public void setCz_fkfs(String cz_fkfs) {
            this.cz_fkfs = cz_fkfs;
        }

        public String getWeituo_type() {
            return weituo_type;
        }

        public void setWeituo_type(String weituo_type) {
            this.weituo_type = weituo_type;
        }

        public String getWtno() {
            return wtno;
        }

        public void setWtno(String wtno) {
            this.wtno = wtno;
        }

        /**
         * Returns yongjin only; ss_yongjin and the other commission fields are not added in.
         */
        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getSs_yongjin() {
            return ss_yongjin;
        }

        public void setSs_yongjin(String ss_yongjin) {
            this.ss_yongjin = ss_yongjin;
        }

        public String getGh_time() {
            return gh_time;
        }

        public void setGh_time(String gh_time) {
            this.gh_time = gh_time;
        }

        /**
         * gd_uid and gj_uid are separate text fields; no link to uid or lr_uid is kept here.
         */
        public String getGd_uid() {
            return gd_uid;
        }

        public void setGd_uid(String gd_uid) {
            this.gd_uid = gd_uid;
        }

        public String getYwfp_time() {
            return ywfp_time;
        }

        public void setYwfp_time(String ywfp_time) {
            this.ywfp_time = ywfp_time;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public String getMortgage_company() {
            return mortgage_company;
        }

        public void setMortgage_company(String mortgage_company) {
            this.mortgage_company = mortgage_company;
        }

        /**
         * The loan amount comes back as text; arithmetic with loan_balance needs parsing and null
         * handling at the caller.
         */
        public String getLoan_total() {
            return loan_total;
        }

        public void setLoan_total(String loan_total) {
            this.loan_total = loan_total;
        }

        public String getLoan_balance() {
            return loan_balance;
        }

        public void setLoan_balance(String loan_balance) {
            this.loan_balance = loan_balance;
        }

        public String getAttic() {
            return attic;
        }

        public void setAttic(String attic) {
            this.attic = attic;
        }

        public String getAttic_area() {
            return attic_area;
        }

        public void setAttic_area(String attic_area) {
            this.attic_area = attic_area;
        }

        public String getGarage() {
            return garage;
        }

        public void setGarage(String garage) {
            this.garage = garage;
        }

        public String getGarage_ld_name() {
            return garage_ld_name;
        }

        public void setGarage_ld_name(String garage_ld_name) {
            this.garage_ld_name = garage_ld_name;
        }

        public String getGarage_ld_name2() {
            return garage_ld_name2;
        }

        public void setGarage_ld_name2(String garage_ld_name2) {
            this.garage_ld_name2 = garage_ld_name2;
        }

        public String getGarage_jiegou() {
            return garage_jiegou;
        }

        public void setGarage_jiegou(String garage_jiegou) {
            this.garage_jiegou = garage_jiegou;
        }

        public String getGarage_mianji() {
            return garage_mianji;
        }

        public void setGarage_mianji(String garage_mianji) {
            this.garage_mianji = garage_mianji;
        }

        public String getPurchase_yongjin() {
            return purchase_yongjin;
        }

        public void setPurchase_yongjin(String purchase_yongjin) {
            this.purchase_yongjin = purchase_yongjin;
        }

        public String getSell_yongjin() {
            return sell_yongjin;
        }

        public void setSell_yongjin(String sell_yongjin) {
            this.sell_yongjin = sell_yongjin;
        }

        public String getTaxation() {
            return taxation;
        }

        public void setTaxation(String taxation) {
            this.taxation = taxation;
        }

        public String getEarnest_money() {
            return earnest_money;
        }

        public void setEarnest_money(String earnest_money) {
            this.earnest_money = earnest_money;
        }

        public String getTransfer_time() {
            return transfer_time;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }

        /**
         * The yi_, er_ and san_ payment pairs are stored separately; nothing checks that their
         * times are ordered or that their amounts add up to price.
         */
        public String getYi_fktime() {
            return yi_fktime;
        }

        public void setYi_fktime(String yi_fktime) {
            this.yi_fktime = yi_fktime;
        }

        public String getYi_fkprice() {
            return yi_fkprice;
        }

        public void setYi_fkprice(String yi_fkprice) {
            this.yi_fkprice = yi_fkprice;
        }

        public String getEr_fktime() {
            return er_fktime;
        }

        public void setEr_fktime(String er_fktime) {
            this.er_fktime = er_fktime;
        }

        public String getEr_fkprice() {
            return er_fkprice;
        }

        public void setEr_fkprice(String er_fkprice) {
            this.er_fkprice = er_fkprice;
        }

        public String getSan_fktime() {
            return san_fktime;
        }

        public void setSan_fktime(String san_fktime) {
            this.san_fktime = san_fktime;
        }

        public String getSan_fkprice() {
            return san_fkprice;
        }

        public void setSan_fkprice(String san_fkprice) {
            this.san_fkprice = san_fkprice;
        }

        public String getSf_time() {
            return sf_time;
        }

        public void setSf_time(String sf_time) {
            this.sf_time = sf_time;
        }

        /**
         * Returns sf_price as text; sf_time and sf_time_date are held in their own fields.
         */
        public String getSf_price() {
            return sf_price;
        }

        public void setSf_price(String sf_price) {
            this.sf_price = sf_price;
        }

        /**
         * The a_* fields are five independent slots; no method checks them against each other.
         */
        public String getA_fktime() {
            return a_fktime;
        }

        public void setA_fktime(String a_fktime) {
            this.a_fktime = a_fktime;
        }

        public String getA_fkprice() {
            return a_fkprice;
        }

        public void setA_fkprice(String a_fkprice) {
            this.a_fkprice = a_fkprice;
        }

        public String getA_fangtime() {
            return a_fangtime;
        }

        public void setA_fangtime(String a_fangtime) {
            this.a_fangtime = a_fangtime;
        }

        public String getA_daiprice() {
            return a_daiprice;
        }

        public void setA_daiprice(String a_daiprice) {
            this.a_daiprice = a_daiprice;
        }

        public String getA_serive() {
            return a_serive;
        }

        public void setA_serive(String a_serive) {
            this.a_serive = a_serive;
        }

        /**
         * Returns only the flat yz_name slot; the names inside peoplelist's YzBean entries are not
         * consulted.
         */
        public String getYz_name() {
            return yz_name;
        }

        public void setYz_name(String yz_name) {
            this.yz_name = yz_name;
        }

        public String getYz_telphone() {
            return yz_telphone;
        }

        public void setYz_telphone(String yz_telphone) {
            this.yz_telphone = yz_telphone;
        }

        public String getYz_sectel() {
            return yz_sectel;
        }

        public void setYz_sectel(String yz_sectel) {
            this.yz_sectel = yz_sectel;
        }

        public String getYz_address() {
            return yz_address;
        }

        public void setYz_address(String yz_address) {
            this.yz_address = yz_address;
        }

        public String getYz_papers() {
            return yz_papers;
        }

        public void setYz_papers(String yz_papers) {
            this.yz_papers = yz_papers;
        }

        public String getYz_num() {
            return yz_num;
        }

        public void setYz_num(String yz_num) {
            this.yz_num = yz_num;
        }

        /**
         * yz_name_str is separate from yz_name and from the YzBean entries; whoever fills this
         * object keeps them consistent, not this class.
         */
        public String getYz_name_str() {
            return yz_name_str;
        }

        public void setYz_name_str(String yz_name_str) {
            this.yz_name_str = yz_name_str;
        }

        /**
         * Returns the flat kh_name slot; it is not computed from peoplelist's KhBean entries.
         */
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

        public String getKh_id() {
            return kh_id;
        }

        public void setKh_id(String kh_id) {
            this.kh_id = kh_id;
        }

        public String getKh_sectel() {
            return kh_sectel;
        }

        public void setKh_sectel(String kh_sectel) {
            this.kh_sectel = kh_sectel;
        }

        public String getKh_address() {
            return kh_address;
        }

        public void setKh_address(String kh_address) {
            this.kh_address = kh_address;
        }

        public String getKh_papers() {
            return kh_papers;
        }

        public void setKh_papers(String kh_papers) {
            this.kh_papers = kh_papers;
        }

        public String getKh_num() {
            return kh_num;
        }

        public void setKh_num(String kh_num) {
            this.kh_num = kh_num;
        }

        /**
         * kh_name_str is independent of kh_name; each comes back exactly as last set.
         */
        public String getKh_name_str() {
            return kh_name_str;
        }

        public void setKh_name_str(String kh_name_str) {
            this.kh_name_str = kh_name_str;
        }

        public String getGj_uid() {
            return gj_uid;
        }

        public void setGj_uid(String gj_uid) {
            this.gj_uid = gj_uid;
        }

        public String getGj_remark() {
            return gj_remark;
        }

        public void setGj_remark(String gj_remark) {
            this.gj_remark = gj_remark;
        }

        public String getGj_matters() {
            return gj_matters;
        }

        public void setGj_matters(String gj_matters) {
            this.gj_matters = gj_matters;
        }

        /**
         * Returns lc_jindu as text; no ordering or range check is applied.
         */
        public String getLc_jindu() {
            return lc_jindu;
        }

        public void setLc_jindu(String lc_jindu) {
            this.lc_jindu = lc_jindu;
        }

        /**
         * Returns the stored list itself, so it may be null, and changes made through it change
         * this record's list.
         */
        public List<FendanBean> getFendan() {
            return fendan;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, so later changes the caller
         * makes to that list are visible here.
         */
        public void setFendan(List<FendanBean> fendan) {
            this.fendan = fendan;
        }

        /**
         * One list entry with its own id, jiaoyi_type, uid, time and edittime fields, kept apart
         * from the same-named ResultBean fields; nothing copies values between an entry and the
         * enclosing record.
         */
        public static class FendanBean {

            private String id;
            private String jiaoyi_type;
            /**
             * Stored as text; this class does not check it against any ResultBean id.
             */
            private String ht_id;
            private String fd_variety;
            private String atarea;
            private String atorg;
            private String uid;
            /**
             * fd_ratio and fd_price are text and are not checked against each other or across
             * entries. A caller that, for example, sums the parsed ratios of three entries such as
             * 0.5, 0.3 and 0.2 to get 1.0 does that arithmetic outside this class.
             */
            private String fd_ratio;
            private String fd_price;
            private String time;
            private String edittime;
            /**
             * flag is plain text; no allowed values are enforced.
             */
            private String flag;
            /**
             * atorgname is stored separately from atorg; the setter for one does not touch the
             * other.
             */
            private String atorgname;
            private String name;
            /**
             * fd_uid sits beside uid in the same entry; each is read and written on its own.
             */
            private String fd_uid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public String getHt_id() {
                return ht_id;
            }

            public void setHt_id(String ht_id) {
                this.ht_id = ht_id;
            }

            public String getFd_variety() {
                return fd_variety;
            }

            public void setFd_variety(String fd_variety) {
                this.fd_variety = fd_variety;
            }

            public String getAtarea() {
                return atarea;
            }

            public void setAtarea(String atarea) {
                this.atarea = atarea;
            }

            public String getAtorg() {
                return atorg;
            }

            public void setAtorg(String atorg) {
                this.atorg = atorg;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Returns the ratio text as stored, with no parsing or percent conversion.
             */
            public String getFd_ratio() {
                return fd_ratio;
            }

            public void setFd_ratio(String fd_ratio) {
                this.fd_ratio = fd_ratio;
            }

            /**
             * Returns the amount text as stored; it is not derived from fd_ratio and the record
             * price.
             */
            public String getFd_price() {
                return fd_price;
            }

            public void setFd_price(String fd_price) {
                this.fd_price = fd_price;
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

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getAtorgname() {
                return atorgname;
            }

            public void setAtorgname(String atorgname) {
                this.atorgname = atorgname;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFd_uid() {
                return fd_uid;
            }

            public void setFd_uid(String fd_uid) {
                this.fd_uid = fd_uid;
            }
        }

        /**
         * Groups two lists that are set independently; either may be null while the other holds
         * entries, so each needs its own null check.
         */
        public static class PeoplelistBean {
            /**
             * The yz list holds YzBean entries with no limit on their number and no check for
             * duplicates.
             */
            private List<YzBean> yz;
            private List<KhBean> kh;

            /**
             * Returns the stored list reference, null when setYz was never called.
             */
            public List<YzBean> getYz() {
                return yz;
            }

            /**
             * Stores the caller's list itself; no copy is made and no entries are checked.
             */
            public void setYz(List<YzBean> yz) {
                this.yz = yz;
            }

            /**
             * Returns the kh list reference, which may be null independently of the yz list.
             */
            public List<KhBean> getKh() {
                return kh;
            }

            /**
             * Same rule as setYz: the list object is kept as given, without a copy.
             */
            public void setKh(List<KhBean> kh) {
                this.kh = kh;
            }

            /**
             * Per-entry fields for the yz list; the document field here is yz_paper_name, while
             * the flat field in ResultBean is yz_papers, so code moving values between the two
             * forms must map the names itself.
             */
            public static class YzBean {

                private String yz_name;
                private String yz_telphone;
                private String yz_paper_name;
                /**
                 * yz_num is text, so leading zeros or letters in it survive as given.
                 */
                private String yz_num;

                public String getYz_name() {
                    return yz_name;
                }

                public void setYz_name(String yz_name) {
                    this.yz_name = yz_name;
                }

                public String getYz_telphone() {
                    return yz_telphone;
                }

                public void setYz_telphone(String yz_telphone) {
                    this.yz_telphone = yz_telphone;
                }

                public String getYz_paper_name() {
                    return yz_paper_name;
                }

                public void setYz_paper_name(String yz_paper_name) {
                    this.yz_paper_name = yz_paper_name;
                }

                public String getYz_num() {
                    return yz_num;
                }

                public void setYz_num(String yz_num) {
                    this.yz_num = yz_num;
                }
            }

            /**
             * Per-entry fields for the kh list, mirroring YzBean; kh_paper_name here corresponds
             * in position to the flat kh_papers field in ResultBean, but nothing links them.
             */
            public static class KhBean {

                private String kh_name;
                private String kh_telphone;
                private String kh_paper_name;
                /**
                 * Held as text like yz_num, so its exact characters are kept without numeric
                 * conversion.
                 */
                private String kh_num;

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

                public String getKh_paper_name() {
                    return kh_paper_name;
                }

                public void setKh_paper_name(String kh_paper_name) {
                    this.kh_paper_name = kh_paper_name;
                }

                /**
                 * Returns the entry's kh_num, not the flat ResultBean.kh_num.
                 */
                public String getKh_num() {
                    return kh_num;
                }

                /**
                 * Last setter in the file; like the others, it assigns without checks, so null or
                 * empty text is stored as given.
                 */
                public void setKh_num(String kh_num) {
                    this.kh_num = kh_num;
                }
            }
        }
    }
}
