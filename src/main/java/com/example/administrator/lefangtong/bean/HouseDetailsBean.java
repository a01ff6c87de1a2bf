/*
 * Holds one detail record as plain mutable data: an outer object pairs a response string with a
 * nested ResultBean, which carries String values, untyped Object values and two lists of smaller
 * nested beans. Nothing here computes, validates or converts anything. Each getter returns exactly
 * what its setter last stored, or null if it was never set. Data enters only through setters and
 * leaves through getters, so these classes must keep the same shape as whatever produces the data.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/**
 * Top-level holder with an implicit no-argument constructor that leaves both fields null. Callers
 * must check getResult for null before reading anything inside the nested record.
 */
public class HouseDetailsBean {

    /**
     * Kept as a String, so any status check on it is a text comparison using equals, never ==. No
     * set of accepted values is enforced here.
     */
    private String response;
    /**
     * Stays null until setResult is called. Every read of a nested field goes through this
     * reference.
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
     * Static nested class, so an instance can be created and filled without an enclosing
     * HouseDetailsBean. Every field is typed String, Object or List. Any value a caller wants as a
     * number must be parsed first, and Integer.parseInt or Double.parseDouble throws on null or
     * non-numeric text.
     */
    public static class ResultBean {

        private String msg;
        /**
         * The identifier is a String, so comparing two records must use equals. Leading zeros or
         * spaces make otherwise equal values unequal.
         */
        private String id;
        private String citycode;
        private String qucode;
        private String name;
        private String alias;
        private String mmcode;
        private String wuye_type;
        private String xuequlist;
        private String tarealist;
        private String jz_mianji;
        private String zd_mianji;
        private String cw_peibi;
        private String zonghushu;
        private String wuye_fee;
        private String jiaoge_time;
        private String chanquan_id;
        private String lvhualv;
        private String rongjilv;
        private String builder;
        private String wuye_company;
        private String address;
        private String jianzhu_year;
        private String jianzhu_jiegou;
        private String jianzhu_type;
        /**
         * lng and lat are separate Strings with no range check. Code that needs them as numbers
         * must parse and validate both, and handle either one being null independently.
         */
        private String lng;
        private String lat;
        private String lp_jianjie;
        private String businfo;
        private String bus_range;
        private String station_range;
        /**
         * Declared as Object, while xq_piclist_list further down holds a typed list. The two are
         * independent fields, and setting one never fills or clears the other.
         */
        private Object xq_piclist;
        /**
         * Object-typed, so its runtime type is whatever was assigned. Callers must use an
         * instanceof check before casting, or risk a ClassCastException.
         */
        private Object othermapid;
        private String webids;
        private String time;
        private String edittime;
        /**
         * A String rather than a boolean. A check on it is a text comparison, and null has to be
         * handled as its own case.
         */
        private String isdel;
        private String fysellprice;
        private String fyzuprice;
        /**
         * fyzupricerange, fyzupricemin and fyzupricemax are stored separately. Nothing checks that
         * min is not greater than max, or that the range text agrees with them. For example, min
         * "5000" with max "3000" is accepted unchanged.
         */
        private String fyzupricerange;
        private String fyzupricemin;
        private String fyzupricemax;
        /**
         * Counts are held as text. A caller summing fysellcount and fyzucount must parse both
         * first, since "3" + "4" on Strings gives "34", not 7.
         */
        private String fysellcount;
        private String fyzucount;
        private String sellmprice;
        private String zumprice;
        private String agentfysellcount;
        private String agentfyzucount;
        private String agentsellmprice;
        private String agentfysellprice;
        private String agentfyzupricerange;
        private String zuqjprice;
        private String agentzuqjprice;
        private String repair_flag;
        private String gztimes;
        private String kindergarten;
        private String yry_range;
        private String primary_school;
        private String pupil_range;
        private String middle_school;
        private String middle_range;
        private String university;
        private String high_range;
        private String hospital;
        private String pharmacy;
        private String yiliao_range;
        private String market;
        private String supermarket;
        private String bazaar;
        private String gouwu_range;
        private String bank;
        private String atm;
        private String restaurant;
        private String cafe;
        private String life_range;
        private String park;
        private String cinema;
        private String gym;
        private String gymnasium;
        private String yule_range;
        private String heat;
        private String editnum;
        private String glzx_state;
        private String yyzx_state;
        /**
         * Object-typed like the other untyped fields. Its contents have no declared structure, so
         * any caller that uses it is responsible for checking its type.
         */
        private Object editlist;
        private String source;
        /**
         * The fields ending in _name are stored apart from their base fields, for example
         * fysellprice and fysellprice_name. Setting one never updates the other, so they can
         * disagree.
         */
        private String qu_code_name;
        private String fysellprice_name;
        private String jianzhu_year_name;
        private String jianzhu_type_name;
        private String wuye_type_name;
        private String fysellcount_name;
        private String fyzucount_name;
        private String jz_mianji_name;
        private String zd_mianji_name;
        private String zonghushu_name;
        private String wuye_fee_name;
        /**
         * The custom_ fields are plain Strings set one by one. Leaving any of them unset keeps it
         * null rather than empty.
         */
        private String custom_bus;
        private String custom_ditie;
        private String custom_yry;
        private String custom_primary;
        private String custom_middle;
        private String custom_university;
        private String custom_yiliao;
        private String custom_gouwu;
        private String custom_life;
        private String custom_yule;
        /**
         * shangquan_str and shangquan_arr are kept side by side with no link. Replacing the list
         * does not rebuild the string, and replacing the string does not change the list.
         */
        private String shangquan_str;
        /**
         * Typed list of ShangquanArrBean. It is null until assigned, and an empty list is a
         * different state from null that callers may need to handle separately.
         */
        private List<ShangquanArrBean> shangquan_arr;
        private List<XqPiclistListBean> xq_piclist_list;
        /**
         * buslist, ditielist, ditieinfo and remark are all Object. Their element types are unknown
         * here, so iteration or casting needs an instanceof check first.
         */
        private Object buslist;
        private Object ditielist;
        private Object ditieinfo;
        private Object remark;

        /**
         * Returns the raw Object reference. The declared type gives no guarantee about what kind
         * of value comes back.
         */
        public Object getRemark() {
            return remark;
        }

        /**
         * Accepts any Object, including null, with no type check, so a wrong type only shows up
         * later when a caller casts it.
         */
        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getShangquan_str() {
            return shangquan_str;
        }

        public void setShangquan_str(String shangquan_str) {
            this.shangquan_str = shangquan_str;
        }

        public Object getDitieinfo() {
            return ditieinfo;
        }

        public void setDitieinfo(Object ditieinfo) {
            this.ditieinfo = ditieinfo;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the stored String reference. An unset id comes back as null, not as an empty
         * string.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getQucode() {
            return qucode;
        }

        public void setQucode(String qucode) {
            this.qucode = qucode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getMmcode() {
            return mmcode;
        }

        public void setMmcode(String mmcode) {
            this.mmcode = mmcode;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(String wuye_type) {
            this.wuye_type = wuye_type;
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

        public String getJz_mianji() {
            return jz_mianji;
        }

        public void setJz_mianji(String jz_mianji) {
            this.jz_mianji = jz_mianji;
        }

        public String getZd_mianji() {
            return zd_mianji;
        }

        public void setZd_mianji(String zd_mianji) {
            this.zd_mianji = zd_mianji;
        }

        public String getCw_peibi() {
            return cw_peibi;
        }

        public void setCw_peibi(String cw_peibi) {
            this.cw_peibi = cw_peibi;
        }

        public String getZonghushu() {
            return zonghushu;
        }

        public void setZonghushu(String zonghushu) {
            this.zonghushu = zonghushu;
        }

        public String getWuye_fee() {
            return wuye_fee;
        }

        public void setWuye_fee(String wuye_fee) {
            this.wuye_fee = wuye_fee;
        }

        public String getJiaoge_time() {
            return jiaoge_time;
        }

        public void setJiaoge_time(String jiaoge_time) {
            this.jiaoge_time = jiaoge_time;
        }

        public String getChanquan_id() {
            return chanquan_id;
        }

        public void setChanquan_id(String chanquan_id) {
            this.chanquan_id = chanquan_id;
        }

        public String getLvhualv() {
            return lvhualv;
        }

        public void setLvhualv(String lvhualv) {
            this.lvhualv = lvhualv;
        }

        public String getRongjilv() {
            return rongjilv;
        }

        public void setRongjilv(String rongjilv) {
            this.rongjilv = rongjilv;
        }

        public String getBuilder() {
            return builder;
        }

        public void setBuilder(String builder) {
            this.builder = builder;
        }

        public String getWuye_company() {
            return wuye_company;
        }

        public void setWuye_company(String wuye_company) {
            this.wuye_company = wuye_company;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getJianzhu_type() {
            return jianzhu_type;
        }

        public void setJianzhu_type(String jianzhu_type) {
            this.jianzhu_type = jianzhu_type;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLp_jianjie() {
            return lp_jianjie;
        }

        public void setLp_jianjie(String lp_jianjie) {
            this.lp_jianjie = lp_jianjie;
        }

        public String getBusinfo() {
            return businfo;
        }

        public void setBusinfo(String businfo) {
            this.businfo = businfo;
        }

        public String getBus_range() {
            return bus_range;
        }

        public void setBus_range(String bus_range) {
            this.bus_range = bus_range;
        }

        public String getStation_range() {
            return station_range;
        }

        public void setStation_range(String station_range) {
            this.station_range = station_range;
        }

        /**
         * Returns the untyped field. For typed elements, use getXq_piclist_list instead, because
         * the two fields are not kept in sync.
         */
        public Object getXq_piclist() {
            return xq_piclist;
        }

        public void setXq_piclist(Object xq_piclist) {
            this.xq_piclist = xq_piclist;
        }

        public Object getOthermapid() {
            return othermapid;
        }

        public void setOthermapid(Object othermapid) {
            this.othermapid = othermapid;
        }

        public String getWebids() {
            return webids;
        }

        public void setWebids(String webids) {
            this.webids = webids;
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

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * The value is returned as stored text. Any formatting or unit handling is left entirely
         * to the caller.
         */
        public String getFysellprice() {
            return fysellprice;
        }

        public void setFysellprice(String fysellprice) {
            this.fysellprice = fysellprice;
        }

        public String getFyzuprice() {
            return fyzuprice;
        }

        public void setFyzuprice(String fyzuprice) {
            this.fyzuprice = fyzuprice;
        }

        /**
         * Returns the range text only. It is not derived from the min and max fields, and reading
         * those does not affect it.
         */
        public String getFyzupricerange() {
            return fyzupricerange;
        }

        public void setFyzupricerange(String fyzupricerange) {
            this.fyzupricerange = fyzupricerange;
        }

        /**
         * Each bound is read separately. A caller comparing them must parse both and must cope
         * with either being null.
         */
        public String getFyzupricemin() {
            return fyzupricemin;
        }

        public void setFyzupricemin(String fyzupricemin) {
            this.fyzupricemin = fyzupricemin;
        }

        public String getFyzupricemax() {
            return fyzupricemax;
        }

        public void setFyzupricemax(String fyzupricemax) {
            this.fyzupricemax = fyzupricemax;
        }

        public String getFysellcount() {
            return fysellcount;
        }

        public void setFysellcount(String fysellcount) {
            this.fysellcount = fysellcount;
        }

        public String getFyzucount() {
            return fyzucount;
        }

        public void setFyzucount(String fyzucount) {
            this.fyzucount = fyzucount;
        }

        public String getSellmprice() {
            return sellmprice;
        }

        public void setSellmprice(String sellmprice) {
            this.sellmprice = sellmprice;
        }

        public String getZumprice() {
            return zumprice;
        }

        public void setZumprice(String zumprice) {
            this.zumprice = zumprice;
        }

        public String getAgentfysellcount() {
            return agentfysellcount;
        }

        public void setAgentfysellcount(String agentfysellcount) {
            this.agentfysellcount = agentfysellcount;
        }

        public String getAgentfyzucount() {
            return agentfyzucount;
        }

        public void setAgentfyzucount(String agentfyzucount) {
            this.agentfyzucount = agentfyzucount;
        }

        public String getAgentsellmprice() {
            return agentsellmprice;
        }

        public void setAgentsellmprice(String agentsellmprice) {
            this.agentsellmprice = agentsellmprice;
        }

        public String getAgentfysellprice() {
            return agentfysellprice;
        }

        public void setAgentfysellprice(String agentfysellprice) {
            this.agentfysellprice = agentfysellprice;
        }

        public String getAgentfyzupricerange() {
            return agentfyzupricerange;
        }

        public void setAgentfyzupricerange(String agentfyzupricerange) {
            this.agentfyzupricerange = agentfyzupricerange;
        }

        public String getZuqjprice() {
            return zuqjprice;
        }

        public void setZuqjprice(String zuqjprice) {
            this.zuqjprice = zuqjprice;
        }

        public String getAgentzuqjprice() {
            return agentzuqjprice;
        }

        public void setAgentzuqjprice(String agentzuqjprice) {
            this.agentzuqjprice = agentzuqjprice;
        }

        public String getRepair_flag() {
            return repair_flag;
        }

        public void setRepair_flag(String repair_flag) {
            this.repair_flag = repair_flag;
        }

        public String getGztimes() {
            return gztimes;
        }

        public void setGztimes(String gztimes) {
            this.gztimes = gztimes;
        }

        public String getKindergarten() {
            return kindergarten;
        }

        public void setKindergarten(String kindergarten) {
            this.kindergarten = kindergarten;
        }

        public String getYry_range() {
            return yry_range;
        }

        public void setYry_range(String yry_range) {
            this.yry_range = yry_range;
        }

        public String getPrimary_school() {
            return primary_school;
        }

        public void setPrimary_school(String primary_school) {
            this.primary_school = primary_school;
        }

        public String getPupil_range() {
            return pupil_range;
        }

        public void setPupil_range(String pupil_range) {
            this.pupil_range = pupil_range;
        }

        public String getMiddle_school() {
            return middle_school;
        }

        public void setMiddle_school(String middle_school) {
            this.middle_school = middle_school;
        }

        public String getMiddle_range() {
            return middle_range;
        }

        public void setMiddle_range(String middle_range) {
            this.middle_range = middle_range;
        }

        public String getUniversity() {
            return university;
        }

        public void setUniversity(String university) {
            this.university = university;
        }

        public String getHigh_range() {
            return high_range;
        }

        public void setHigh_range(String high_range) {
            this.high_range = high_range;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getPharmacy() {
            return pharmacy;
        }

        public void setPharmacy(String pharmacy) {
            this.pharmacy = pharmacy;
        }

        public String getYiliao_range() {
            return yiliao_range;
        }

        public void setYiliao_range(String yiliao_range) {
            this.yiliao_range = yiliao_range;
        }

        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public String getSupermarket() {
            return supermarket;
        }

        public void setSupermarket(String supermarket) {
            this.supermarket = supermarket;
        }

        public String getBazaar() {
            return bazaar;
        }

        public void setBazaar(String bazaar) {
            this.bazaar = bazaar;
        }

        public String getGouwu_range() {
            return gouwu_range;
        }

        public void setGouwu_range(String gouwu_range) {
            this.gouwu_range = gouwu_range;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAtm() {
            return atm;
        }

        public void setAtm(String atm) {
            this.atm = atm;
        }

        public String getRestaurant() {
            return restaurant;
        }

        public void setRestaurant(String restaurant) {
            this.restaurant = restaurant;
        }

        public String getCafe() {
            return cafe;
        }

        public void setCafe(String cafe) {
            this.cafe = cafe;
        }

        public String getLife_range() {
            return life_range;
        }

        public void setLife_range(String life_range) {
            this.life_range = life_range;
        }

        public String getPark() {
            return park;
        }

        public void setPark(String park) {
            this.park = park;
        }

        public String getCinema() {
            return cinema;
        }

        public void setCinema(String cinema) {
            this.cinema = cinema;
        }

        public String getGym() {
            return gym;
        }

        public void setGym(String gym) {
            this.gym = gym;
        }

        public String getGymnasium() {
            return gymnasium;
        }

        public void setGymnasium(String gymnasium) {
            this.gymnasium = gymnasium;
        }

        public String getYule_range() {
            return yule_range;
        }

        public void setYule_range(String yule_range) {
            this.yule_range = yule_range;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public String getEditnum() {
            return editnum;
        }

        public void setEditnum(String editnum) {
            this.editnum = editnum;
        }

        public String getGlzx_state() {
            return glzx_state;
        }

        public void setGlzx_state(String glzx_state) {
            this.glzx_state = glzx_state;
        }

        public String getYyzx_state() {
            return yyzx_state;
        }

        public void setYyzx_state(String yyzx_state) {
            this.yyzx_state = yyzx_state;
        }

        /**
         * Object-typed getter, so callers cast after checking the type. A null return means either
         * never set or explicitly set to null, and the two cannot be told apart here.
         */
        public Object getEditlist() {
            return editlist;
        }

        public void setEditlist(Object editlist) {
            this.editlist = editlist;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns the separately stored name text, which can be non-null even when qucode is null,
         * because no code ties them together.
         */
        public String getQu_code_name() {
            return qu_code_name;
        }

        public void setQu_code_name(String qu_code_name) {
            this.qu_code_name = qu_code_name;
        }

        public String getFysellprice_name() {
            return fysellprice_name;
        }

        public void setFysellprice_name(String fysellprice_name) {
            this.fysellprice_name = fysellprice_name;
        }

        public String getJianzhu_year_name() {
            return jianzhu_year_name;
        }

        public void setJianzhu_year_name(String jianzhu_year_name) {
            this.jianzhu_year_name = jianzhu_year_name;
        }

        public String getJianzhu_type_name() {
            return jianzhu_type_name;
        }

        public void setJianzhu_type_name(String jianzhu_type_name) {
            this.jianzhu_type_name = jianzhu_type_name;
        }

        public String getWuye_type_name() {
            return wuye_type_name;
        }

        public void setWuye_type_name(String wuye_type_name) {
            this.wuye_type_name = wuye_type_name;
        }

        public String getFysellcount_name() {
            return fysellcount_name;
        }

        public void setFysellcount_name(String fysellcount_name) {
            this.fysellcount_name = fysellcount_name;
        }

        public String getFyzucount_name() {
            return fyzucount_name;
        }

        public void setFyzucount_name(String fyzucount_name) {
            this.fyzucount_name = fyzucount_name;
        }

        public String getJz_mianji_name() {
            return jz_mianji_name;
        }

        public void setJz_mianji_name(String jz_mianji_name) {
            this.jz_mianji_name = jz_mianji_name;
        }

        public String getZd_mianji_name() {
            return zd_mianji_name;
        }

        public void setZd_mianji_name(String zd_mianji_name) {
            this.zd_mianji_name = zd_mianji_name;
        }

        public String getZonghushu_name() {
            return zonghushu_name;
        }

        public void setZonghushu_name(String zonghushu_name) {
            this.zonghushu_name = zonghushu_name;
        }

        public String getWuye_fee_name() {
            return wuye_fee_name;
        }

        public void setWuye_fee_name(String wuye_fee_name) {
            this.wuye_fee_name = wuye_fee_name;
        }

        /**
         * Plain getter. A null result means the value was never supplied, since no default is
         * assigned anywhere.
         */
        public String getCustom_bus() {
            return custom_bus;
        }

        public void setCustom_bus(String custom_bus) {
            this.custom_bus = custom_bus;
        }

        public String getCustom_ditie() {
            return custom_ditie;
        }

        public void setCustom_ditie(String custom_ditie) {
            this.custom_ditie = custom_ditie;
        }

        public String getCustom_yry() {
            return custom_yry;
        }

        public void setCustom_yry(String custom_yry) {
            this.custom_yry = custom_yry;
        }

        public String getCustom_primary() {
            return custom_primary;
        }

        public void setCustom_primary(String custom_primary) {
            this.custom_primary = custom_primary;
        }

        public String getCustom_middle() {
            return custom_middle;
        }

        public void setCustom_middle(String custom_middle) {
            this.custom_middle = custom_middle;
        }

        public String getCustom_university() {
            return custom_university;
        }

        public void setCustom_university(String custom_university) {
            this.custom_university = custom_university;
        }

        public String getCustom_yiliao() {
            return custom_yiliao;
        }

        public void setCustom_yiliao(String custom_yiliao) {
            this.custom_yiliao = custom_yiliao;
        }

        public String getCustom_gouwu() {
            return custom_gouwu;
        }

        public void setCustom_gouwu(String custom_gouwu) {
            this.custom_gouwu = custom_gouwu;
        }

        public String getCustom_life() {
            return custom_life;
        }

        public void setCustom_life(String custom_life) {
            this.custom_life = custom_life;
        }

        public String getCustom_yule() {
            return custom_yule;
        }

        public void setCustom_yule(String custom_yule) {
            this.custom_yule = custom_yule;
        }

        /**
         * Returns whatever Object was stored. Its runtime type decides how, or whether, it can be
         * iterated.
         */
        public Object getBuslist() {
            return buslist;
        }

        /**
         * Stores any Object. Nothing here requires it to be a collection.
         */
        public void setBuslist(Object buslist) {
            this.buslist = buslist;
        }

        public Object getDitielist() {
            return ditielist;
        }

        public void setDitielist(Object ditielist) {
            this.ditielist = ditielist;
        }


        /**
         * Returns the same list instance the bean holds, not a copy. Adding or removing elements
         * through the returned list changes the bean's contents directly.
         */
        public List<ShangquanArrBean> getShangquan_arr() {
            return shangquan_arr;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show through this bean, and passing null clears it.
         */
        public void setShangquan_arr(List<ShangquanArrBean> shangquan_arr) {
            this.shangquan_arr = shangquan_arr;
        }

        /**
         * Returns the held list itself. Callers must null-check it before iterating, and any
         * changes they make affect this bean.
         */
        public List<XqPiclistListBean> getXq_piclist_list() {
            return xq_piclist_list;
        }

        /**
         * Keeps the passed reference, not a copy. Null or an empty list are both accepted, and
         * they remain distinguishable states.
         */
        public void setXq_piclist_list(List<XqPiclistListBean> xq_piclist_list) {
            this.xq_piclist_list = xq_piclist_list;
        }

        /**
         * One entry of the shangquan_arr list, with three independent String fields. Nothing
         * enforces unique ids across the list, so duplicates are kept in whatever order the list
         * holds them.
         */
        public static class ShangquanArrBean {

            /**
             * Text identifier compared with equals. Two entries with the same id are still
             * separate objects.
             */
            private String id;
            private String name;
            /**
             * The value is a String even when it looks numeric. Parse it before doing arithmetic
             * or numeric ordering, since as text "10" sorts before "9".
             */
            private String value;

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

            /**
             * Returns the stored text unchanged, or null if setValue was never called.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One element of xq_piclist_list, carrying a single String. Code that loads from it must
         * handle a null or empty value per element.
         */
        public static class XqPiclistListBean {

            /**
             * Stored exactly as given, with no format or emptiness check.
             */
            private String picurl;

            public String getPicurl() {
                return picurl;
            }

            /**
             * Accepts any String, including null. A bad value only fails later, in whatever code
             * consumes it.
             */
            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
