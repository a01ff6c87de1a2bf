/*
 * Maps the answer for an entry form: a response string and one ResultBean holding 28 option lists,
 * each with its own nested entry type. Twenty-four of the entry types carry name and id. The other
 * four, JianzhuYearBean, ShiyongNxBean, HasyaoshiBean and HasyongjinBean, carry name and value, so
 * code reading the key must call the matching getter for each list. No field has a setter, so
 * every field stays null unless filled reflectively, and every list must be null-checked before
 * use. SoftFyAddInitBean reuses SoftFyMoreBean by inheritance, but this class stands alone and
 * shares no types with it.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 房源录入选项 (datasource.datasource, type "fydetail") */
public class SoftFyAddInitBeanTwo {

    /**
     * The response string is kept raw; nothing in this class checks it before result is read, so a
     * caller deciding success must test it itself.
     */
    private String response;
    /**
     * result is a single object here, not a list as in QYBean. When it is null, every getter chain
     * such as getResult().getQulist() throws NullPointerException.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * These private fields are written by no setter or constructor, so each field name,
         * underscores included, is the only handle an outside filler has. Renaming one breaks that
         * link without any compile error.
         */
        private List<WuyeTypeBean> wuye_type;
        /**
         * jiaoyi_type and wuye_type have same-named entry classes inside SoftContractMoreBean and
         * SoftFyMoreBean. Each ResultBean declares its own, so lists from different answers can't
         * be merged as one type.
         */
        private List<JiaoyiTypeBean> jiaoyi_type;
        /**
         * sheshilist entries here have no selected field, so any checked state for them has to be
         * kept outside these objects.
         */
        private List<SheshilistBean> sheshilist;
        /**
         * fy_category uses FyCategoryBean here, whereas SoftFyMoreBean maps the same field name to
         * CategoryBean.
         */
        private List<FyCategoryBean> fy_category;
        private List<JianzhuTypeBean> jianzhu_type;
        private List<ShopTypeBean> shop_type;
        private List<ShopJyfwBean> shop_jyfw;
        private List<ChekuTypeBean> cheku_type;
        private List<TingJiegouBean> ting_jiegou;
        /**
         * hasyaoshi and hasyongjin entries are keyed by value and have no getId. A helper written
         * for the id-keyed lists can't be reused for these two.
         */
        private List<HasyaoshiBean> hasyaoshi;
        private List<ZulinTypeBean> zulin_type;
        private List<PayTypeBean> pay_type;
        private List<ShiyongTypeBean> shiyong_type;
        private List<ZhuangxiuIdBean> zhuangxiu_id;
        private List<ChaoxiangIdBean> chaoxiang_id;
        /**
         * chanquan_id entries carry name and id only, while SoftFyMoreBean's ChanquanIdBean also
         * carries value.
         */
        private List<ChanquanIdBean> chanquan_id;
        /**
         * jianzhu_year and shiyong_nx are the other two value-keyed lists in this class, which
         * makes four in all with hasyaoshi and hasyongjin.
         */
        private List<JianzhuYearBean> jianzhu_year;
        private List<ShiyongNxBean> shiyong_nx;
        private List<JianzhuJiegouBean> jianzhu_jiegou;
        /**
         * qulist appears here while SoftFyMoreBean has a qucode list instead. qulist entries are
         * keyed by id, whereas QucodeBean entries are keyed by value.
         */
        private List<QulistBean> qulist;
        private List<FyLaiyuanBean> fy_laiyuan;
        private List<PyTypeBean> py_type;
        private List<FyLevelBean> fy_level;
        private List<TaxBean> tax;
        private List<HasyongjinBean> hasyongjin;
        private List<TaxTypeBean> tax_type;
        private List<FyStatusBean> fy_status;
        private List<WeituoTypeBean> weituo_type;

        /**
         * Each getter returns the stored list itself rather than a copy, so sorting or removing
         * items from a returned list changes what every later call returns.
         */
        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<SheshilistBean> getSheshilist() {
            return sheshilist;
        }

        public List<FyCategoryBean> getFy_category() {
            return fy_category;
        }

        public List<JianzhuTypeBean> getJianzhu_type() {
            return jianzhu_type;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<ShopJyfwBean> getShop_jyfw() {
            return shop_jyfw;
        }

        public List<ChekuTypeBean> getCheku_type() {
            return cheku_type;
        }

        public List<TingJiegouBean> getTing_jiegou() {
            return ting_jiegou;
        }

        public List<HasyaoshiBean> getHasyaoshi() {
            return hasyaoshi;
        }

        public List<ZulinTypeBean> getZulin_type() {
            return zulin_type;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }

        public List<ShiyongTypeBean> getShiyong_type() {
            return shiyong_type;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public List<ChaoxiangIdBean> getChaoxiang_id() {
            return chaoxiang_id;
        }

        public List<ChanquanIdBean> getChanquan_id() {
            return chanquan_id;
        }

        public List<JianzhuYearBean> getJianzhu_year() {
            return jianzhu_year;
        }

        public List<ShiyongNxBean> getShiyong_nx() {
            return shiyong_nx;
        }

        public List<JianzhuJiegouBean> getJianzhu_jiegou() {
            return jianzhu_jiegou;
        }

        public List<QulistBean> getQulist() {
            return qulist;
        }

        public List<FyLaiyuanBean> getFy_laiyuan() {
            return fy_laiyuan;
        }

        public List<PyTypeBean> getPy_type() {
            return py_type;
        }

        public List<FyLevelBean> getFy_level() {
            return fy_level;
        }

        public List<TaxBean> getTax() {
            return tax;
        }

        public List<HasyongjinBean> getHasyongjin() {
            return hasyongjin;
        }

        public List<TaxTypeBean> getTax_type() {
            return tax_type;
        }

        public List<FyStatusBean> getFy_status() {
            return fy_status;
        }

        public List<WeituoTypeBean> getWeituo_type() {
            return weituo_type;
        }

        /**
         * FyCategoryBean and the other name/id classes below are identical in shape but distinct
         * classes. A List<WuyeTypeBean> can't be passed where a List<FyCategoryBean> is expected,
         * so generic handling needs a mapping step.
         */
        public static class FyCategoryBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Like every entry class here, WuyeTypeBean has only getters, so a caller can construct
         * one with new but can't give it a name or id in code; a default or placeholder entry has
         * to come from elsewhere.
         */
        public static class WuyeTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ZulinTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ChekuTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class JianzhuTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ShopTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ShopJyfwBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ZhuangxiuIdBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * JianzhuYearBean's key is read through getValue, not getId, and reads as null when the
         * answer omits it.
         */
        public static class JianzhuYearBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * ShiyongNxBean is keyed by value, like JianzhuYearBean, and has no getId.
         */
        public static class ShiyongNxBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ShiyongTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * ChanquanIdBean has only name and id here. SoftFyMoreBean's class of the same name also
         * has value, so code moving entries between the two must drop that value or supply it.
         */
        public static class ChanquanIdBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class JiaoyiTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Unlike SoftFyMoreBean's SheshilistBean, this one has neither a selected field nor a
         * setter, so it can't record a user's choice.
         */
        public static class SheshilistBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * HasyaoshiBean and HasyongjinBean both read their key through getValue; both fields are
         * null when the answer omits them.
         */
        public static class HasyaoshiBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class HasyongjinBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class PayTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FyStatusBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class TaxBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FyLevelBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class PyTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FyLaiyuanBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class TaxTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class JianzhuJiegouBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class WeituoTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ChaoxiangIdBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class TingJiegouBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * QulistBean is keyed by id, while SoftFyMoreBean's QucodeBean carries value, so choose
         * the getter by entry class rather than by list name.
         */
        public static class QulistBean {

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
