/*
 * Maps the option answer used for filtering and editing: a response string and one ResultBean with
 * 42 option lists and a msg string. The entry types differ in shape. Most carry name and id, some
 * carry name and value, five carry a name with min and max bounds, lrr entries carry truename and
 * uid, and PriceShouCheBean has no fields at all. SoftFyAddInitBean extends this class and reads
 * its answer through these same types. SheshilistBean is the only entry type with a setter, which
 * lets a caller mark parsed entries as selected.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 房源筛选/编辑选项 (fy.fydata, type "check") */
public class SoftFyMoreBean {

    /**
     * The response string is read raw; nothing here ties its value to whether result is present.
     */
    private String response;
    /**
     * result is null if the answer lacks it, and getResult().getHuxing() or any similar chain then
     * throws NullPointerException.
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
         * All 43 fields in ResultBean are private and written by no setter or constructor, so
         * their names, underscores included, are the only handle an outside filler has. Renaming
         * one breaks that link silently.
         */
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<WuyeTypeBean> wuye_type;
        private List<GlquBean> glqu;
        private List<QbfgsBean> qbfgs;
        /**
         * lrr is the only list whose entries have no name field, so display code written against
         * name cannot take it unchanged.
         */
        private List<LrrBean> lrr;
        /**
         * qucode entries are keyed by value, as are hasyaoshi, hasyongjin, shiyong_nx, hascheku,
         * ditielist and jianzhu_year.
         */
        private List<QucodeBean> qucode;
        private List<LishiBean> lishi;
        private List<HuxingBean> huxing;
        /**
         * fymianji, cangkumianji, chekumianji, price_shouzu and price_zu hold ranges: each entry
         * is a label with min and max bounds as strings, which must be parsed before any
         * comparison.
         */
        private List<FymianjiBean> fymianji;
        private List<ZhuangxiuIdBean> zhuangxiu_id;
        private List<ShopTypeBean> shop_type;
        private List<ShopJyfwBean> shop_jyfw;
        private List<CangkumianjiBean> cangkumianji;
        private List<PayTypeBean> pay_type;
        private List<ChaoxiangIdBean> chaoxiang_id;
        private List<PyTypeBean> py_type;
        private List<FyLaiyuanBean> fy_laiyuan;
        private List<FyLevelBean> fy_level;
        private List<FyStatusBean> fy_status;
        private List<HasyaoshiBean> hasyaoshi;
        private List<HasyongjinBean> hasyongjin;
        private List<TaxBean> tax;
        private List<TaxTypeBean> tax_type;
        private List<ShiyongTypeBean> shiyong_type;
        private List<PriceShouzuBean> price_shouzu;
        /**
         * PriceShouCheBean declares no fields or getters, so entries in this list expose nothing
         * beyond how many there are.
         */
        private List<PriceShouCheBean> price_shou_che;
        private List<ChekuTypeBean> cheku_type;
        private List<ZulinTypeBean> zulin_type;
        private List<PriceZuBean> price_zu;
        private List<ChekumianjiBean> chekumianji;
        private List<TingJiegouBean> ting_jiegou;
        private List<ShiyongNxBean> shiyong_nx;
        /**
         * sheshilist is the only list whose entries can be changed after parsing, through
         * SheshilistBean.setSelected.
         */
        private List<SheshilistBean> sheshilist;
        private List<HaschekuBean> hascheku;
        private List<WeituoTypeBean> weituo_type;
        /**
         * msg sits among the lists as a plain string, and its value says nothing here about
         * whether any list was filled.
         */
        private String msg;
        private List<JianzhuTypeBean> jianzhu_type;
        private List<DitielistBean> ditielist;
        /**
         * chanquan_id entries carry all three of name, id and value, so either key is available to
         * the caller.
         */
        private List<ChanquanIdBean> chanquan_id;
        private List<JianzhuJiegouBean> jianzhu_jiegou;
        private List<JianzhuYearBean> jianzhu_year;
        /**
         * shoukuan_type entries carry a name and nothing else, so a selection from this list can
         * be identified only by its name.
         */
        private List<ShoukuanTypeBean> shoukuan_type;
        /**
         * The getter is getFy_category, but the entry type is CategoryBean, not the FyCategoryBean
         * used in SoftFyAddInitBeanTwo.
         */
        private List<CategoryBean> fy_category;

        /**
         * Each getter returns the stored list itself rather than a copy, so sorting or clearing it
         * in place changes what later callers get.
         */
        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public List<GlquBean> getGlqu() {
            return glqu;
        }

        public List<QbfgsBean> getQbfgs() {
            return qbfgs;
        }

        public List<LrrBean> getLrr() {
            return lrr;
        }

        public List<QucodeBean> getQucode() {
            return qucode;
        }

        public List<LishiBean> getLishi() {
            return lishi;
        }

        public List<HuxingBean> getHuxing() {
            return huxing;
        }

        public List<FymianjiBean> getFymianji() {
            return fymianji;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<ShopJyfwBean> getShop_jyfw() {
            return shop_jyfw;
        }

        public List<CangkumianjiBean> getCangkumianji() {
            return cangkumianji;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }

        public List<ChaoxiangIdBean> getChaoxiang_id() {
            return chaoxiang_id;
        }

        public List<PyTypeBean> getPy_type() {
            return py_type;
        }

        public List<FyLaiyuanBean> getFy_laiyuan() {
            return fy_laiyuan;
        }

        public List<FyLevelBean> getFy_level() {
            return fy_level;
        }

        public List<FyStatusBean> getFy_status() {
            return fy_status;
        }

        public List<HasyaoshiBean> getHasyaoshi() {
            return hasyaoshi;
        }

        public List<HasyongjinBean> getHasyongjin() {
            return hasyongjin;
        }

        public List<TaxBean> getTax() {
            return tax;
        }

        public List<TaxTypeBean> getTax_type() {
            return tax_type;
        }

        public List<ShiyongTypeBean> getShiyong_type() {
            return shiyong_type;
        }

        public List<PriceShouzuBean> getPrice_shouzu() {
            return price_shouzu;
        }

        public List<PriceShouCheBean> getPrice_shou_che() {
            return price_shou_che;
        }

        public List<ChekuTypeBean> getCheku_type() {
            return cheku_type;
        }

        public List<ZulinTypeBean> getZulin_type() {
            return zulin_type;
        }

        public List<PriceZuBean> getPrice_zu() {
            return price_zu;
        }

        public List<ChekumianjiBean> getChekumianji() {
            return chekumianji;
        }

        public List<TingJiegouBean> getTing_jiegou() {
            return ting_jiegou;
        }

        public List<ShiyongNxBean> getShiyong_nx() {
            return shiyong_nx;
        }

        public List<SheshilistBean> getSheshilist() {
            return sheshilist;
        }

        public List<HaschekuBean> getHascheku() {
            return hascheku;
        }

        public List<WeituoTypeBean> getWeituo_type() {
            return weituo_type;
        }

        public String getMsg() {
            return msg;
        }

        public List<JianzhuTypeBean> getJianzhu_type() {
            return jianzhu_type;
        }

        public List<DitielistBean> getDitielist() {
            return ditielist;
        }

        public List<ChanquanIdBean> getChanquan_id() {
            return chanquan_id;
        }

        public List<JianzhuJiegouBean> getJianzhu_jiegou() {
            return jianzhu_jiegou;
        }

        public List<JianzhuYearBean> getJianzhu_year() {
            return jianzhu_year;
        }

        public List<ShoukuanTypeBean> getShoukuan_type() {
            return shoukuan_type;
        }

        public List<CategoryBean> getFy_category() {
            return fy_category;
        }

        /**
         * GlquBean and the other name/id classes are identical in shape but unrelated types, both
         * to each other and to the same-named classes in SoftFyAddInitBeanTwo. One list can't be
         * assigned to another's type without mapping.
         */
        public static class GlquBean {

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
         * JiaoyiTypeBean here is a separate type from SoftContractMoreBean's and
         * SoftFyAddInitBeanTwo's classes of the same name, even though all three hold name and id.
         */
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

        /**
         * QucodeBean is keyed by value and has no getId.
         */
        public static class QucodeBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class LishiBean {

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

        public static class HuxingBean {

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
         * min and max are strings, so comparing them as text puts "100" before "20". Parse them to
         * numbers first, and handle null when either bound is absent.
         */
        public static class FymianjiBean {

            private String name;
            private String min;
            private String max;

            public String getName() {
                return name;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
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

        /**
         * CangkumianjiBean has the same shape as FymianjiBean but is a separate class; the five
         * range classes share no supertype, so one range helper needs an adapter for each.
         */
        public static class CangkumianjiBean {

            private String name;
            private String min;
            private String max;

            public String getName() {
                return name;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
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

        /**
         * HasyaoshiBean and HasyongjinBean use getValue for their key and have no getId.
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
         * PriceShouzuBean and PriceZuBean share the min/max string shape with the area ranges, so
         * the same parse-before-compare rule applies: a max of "5000" compared as text sorts below
         * "800".
         */
        public static class PriceShouzuBean {

            private String name;
            private String min;
            private String max;

            public String getName() {
                return name;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }
        }

        /**
         * With no fields and no getters, nothing the answer holds for these entries can be read
         * through this class.
         */
        public static class PriceShouCheBean {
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

        public static class PriceZuBean {

            private String name;
            private String min;
            private String max;

            public String getName() {
                return name;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }
        }

        /**
         * LrrBean keys each entry by uid and labels it with truename, not by id and name.
         */
        public static class LrrBean {

            private String truename;
            private String uid;

            public String getTruename() {
                return truename;
            }

            public String getUid() {
                return uid;
            }
        }

        public static class QbfgsBean {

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
         * ChekumianjiBean is the fifth min/max range class, and its bounds are again strings.
         */
        public static class ChekumianjiBean {

            private String name;
            private String min;
            private String max;

            public String getName() {
                return name;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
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

        /**
         * ChanquanIdBean is the only entry type here that has both id and value. A caller must
         * pick one of the two to send, and nothing in this class says which is expected.
         */
        public static class ChanquanIdBean {

            private String name;
            private String id;
            private String value;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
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

        /**
         * JianzhuYearBean is keyed by value here, as it is in SoftFyAddInitBeanTwo, though the two
         * classes are distinct types.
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
         * ShoukuanTypeBean has a name only; with no id or value, two entries with the same name
         * can't be told apart.
         */
        public static class ShoukuanTypeBean {

            private String name;

            public String getName() {
                return name;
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

        /**
         * SheshilistBean is the one entry type with a setter. selected is a String, so a check
         * such as equals must match whatever text the answer or the caller put there, and a
         * never-set entry reads as null.
         */
        public static class SheshilistBean {

            private String name;
            private String id;
            private String selected;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getSelected() {
                return selected;
            }

            /**
             * setSelected changes the parsed entry in place. Because getSheshilist returns the
             * stored list, the change is seen by every later reader of this ResultBean.
             */
            public void setSelected(String selected) {
                this.selected = selected;
            }
        }

        /**
         * DitielistBean is keyed by value and has no getId.
         */
        public static class DitielistBean {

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
         * ShiyongNxBean is keyed by value here as well, and is a separate type from
         * SoftFyAddInitBeanTwo's class of the same name.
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
         * HaschekuBean is keyed by value, like HasyaoshiBean and HasyongjinBean.
         */
        public static class HaschekuBean {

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
         * CategoryBean carries name and id and is the entry type behind getFy_category.
         */
        public static class CategoryBean {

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
