/*
 * Holds the option lists used to filter and edit client sources: the outer object carries a
 * response String and a ResultBean whose fields are each a list of small option beans. Most option
 * beans pair a name with a key held as id or value; LrrBean uses truename and uid, and the range
 * beans give min and max bounds instead of a key. Nothing here sets the lists, so any list left
 * unfilled stays null. Only SheshiBean can change after loading, through its selected field.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 客源筛选/编辑选项 (ky.KyDataRequest, type "check") */
public class SoftKyMoreBean {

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

    public static class ResultBean {

        /**
         * Every field of ResultBean is a List that stays null when unfilled, so a loop over
         * getJiaoyi_type() or any other getter needs a null check first.
         */
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<QucodeBean> qucode;
        private List<WuyeTypeBean> wuye_type;
        private List<GlquBean> glqu;
        private List<QbfgsBean> qbfgs;
        private List<LrrBean> lrr;
        private List<LishiBean> lishi;
        private List<JianzhuTypeBean> jianzhu_type;
        private List<HuxingBean> huxing;
        private List<MianjiBean> mianji;
        private List<PriceGouBean> price_gou;
        private List<ZhuangxiuIdBean> zhuangxiu_id;
        private List<ChaoxiangIdBean> chaoxiang_id;
        private List<HasditieBean> hasditie;
        private List<PayTypeBean> pay_type;
        private List<KhAgeBean> kh_age;
        private List<KhZhiyeBean> kh_zhiye;
        private List<KhLaiyuanBean> kh_laiyuan;
        private List<PanTypeBean> pan_type;
        private List<KhZhuangtaiBean> kh_zhuangtai;
        private List<KhLevelBean> kh_level;
        private List<GfLevelBean> gf_level;
        private List<KhTypeBean> kh_type;
        /**
         * goufang_mudi is the only nested list here: goufang_mudi.get(1).get(0) is the first
         * GoufangMudiBean of the second group, and each inner list needs its own size check.
         */
        private List<List<GoufangMudiBean>> goufang_mudi;
        private List<NeedtimeTypeBean> needtime_type;
        private List<ZulinTypeBean> zulin_type;
        private List<PriceZuBean> price_zu;
        private List<HastchwBean> hastchw;
        private List<SheshiBean> sheshi;
        private List<ShopTypeBean> shop_type;
        private List<PayTypesellBean> pay_typesell;
        private List<JianfangYearBean> jianfang_year;
        private List<ShiyongTypeBean> shiyong_type;
        private List<ChekuTypeBean> cheku_type;
        /**
         * The kh_category field holds CategoryBean items, so the getter name getKh_category() and
         * the item class name do not match.
         */
        private List<CategoryBean> kh_category;

        /**
         * Each getter returns the stored list itself with no copy, so a caller's changes to a
         * returned list, where the list allows them, show in this object.
         */
        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<QucodeBean> getQucode() {
            return qucode;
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

        public List<LishiBean> getLishi() {
            return lishi;
        }

        public List<JianzhuTypeBean> getJianzhu_type() {
            return jianzhu_type;
        }

        public List<HuxingBean> getHuxing() {
            return huxing;
        }

        public List<MianjiBean> getMianji() {
            return mianji;
        }

        public List<PriceGouBean> getPrice_gou() {
            return price_gou;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public List<ChaoxiangIdBean> getChaoxiang_id() {
            return chaoxiang_id;
        }

        public List<HasditieBean> getHasditie() {
            return hasditie;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }

        public List<KhAgeBean> getKh_age() {
            return kh_age;
        }

        public List<KhZhiyeBean> getKh_zhiye() {
            return kh_zhiye;
        }

        public List<KhLaiyuanBean> getKh_laiyuan() {
            return kh_laiyuan;
        }

        public List<PanTypeBean> getPan_type() {
            return pan_type;
        }

        public List<KhZhuangtaiBean> getKh_zhuangtai() {
            return kh_zhuangtai;
        }

        public List<KhLevelBean> getKh_level() {
            return kh_level;
        }

        public List<GfLevelBean> getGf_level() {
            return gf_level;
        }

        public List<KhTypeBean> getKh_type() {
            return kh_type;
        }

        /**
         * The returned outer list holds the inner lists themselves, so reading an item takes two
         * index steps.
         */
        public List<List<GoufangMudiBean>> getGoufang_mudi() {
            return goufang_mudi;
        }

        public List<NeedtimeTypeBean> getNeedtime_type() {
            return needtime_type;
        }

        public List<ZulinTypeBean> getZulin_type() {
            return zulin_type;
        }

        public List<PriceZuBean> getPrice_zu() {
            return price_zu;
        }

        public List<HastchwBean> getHastchw() {
            return hastchw;
        }

        public List<SheshiBean> getSheshi() {
            return sheshi;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<PayTypesellBean> getPay_typesell() {
            return pay_typesell;
        }

        public List<JianfangYearBean> getJianfang_year() {
            return jianfang_year;
        }

        public List<ShiyongTypeBean> getShiyong_type() {
            return shiyong_type;
        }

        public List<ChekuTypeBean> getCheku_type() {
            return cheku_type;
        }

        public List<CategoryBean> getKh_category() {
            return kh_category;
        }

        /**
         * GlquBean, QbfgsBean and most classes below share one shape, a name and an id with
         * getters only; they stay separate types, so a list of one cannot be passed where another
         * is expected.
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
         * LrrBean uses truename and uid rather than name and id, so code that reads options
         * through getName() or getId() cannot take it.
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

        public static class PanTypeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class NeedtimeTypeBean {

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
         * QucodeBean keeps its key under value rather than id, as do LishiBean, HasditieBean,
         * KhTypeBean and JianfangYearBean; these classes have no getId().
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

        public static class LishiBean {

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
         * This JianzhuTypeBean is separate from the one in SoftKyAddInitBean: the fields match,
         * but it has no constructor, so converting between the two means copying name and id.
         */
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
         * MianjiBean has no key, only a name and min and max bounds as Strings; a range such as
         * min "50", max "90" must be parsed before comparing with a number, since comparing the
         * Strings puts "100" before "50".
         */
        public static class MianjiBean {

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
         * PriceGouBean and PriceZuBean have the same name, min and max shape as MianjiBean but are
         * separate classes, one for each list.
         */
        public static class PriceGouBean {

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

        public static class HasditieBean {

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
         * PayTypeBean and PayTypesellBean have the same name and id fields but are separate
         * classes, filling pay_type and pay_typesell respectively.
         */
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

        /**
         * KhAgeBean is the only option class with both an id and min and max bounds, so an age
         * option can be matched either by id or by range.
         */
        public static class KhAgeBean {

            private String name;
            private String id;
            private String min;
            private String max;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }
        }

        public static class KhZhiyeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class KhLaiyuanBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class KhZhuangtaiBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class KhLevelBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class GfLevelBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class KhTypeBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class GoufangMudiBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class HastchwBean {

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
         * SheshiBean is the only option class with a setter; selected is changed in place, so a
         * list from getSheshi() keeps any selections made on it for as long as this object is
         * held.
         */
        public static class SheshiBean {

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

            public void setSelected(String selected) {
                this.selected = selected;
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

        public static class JianfangYearBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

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

        public static class PayTypesellBean {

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
