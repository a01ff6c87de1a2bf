/*
 * Holds a response string and one ResultBean with 25 option lists: 23 flat lists and two lists of
 * lists. Every option has a name; 22 types pair it with an id, while QulistBean, JianfangYearBean
 * and KhTypeBean pair it with a value instead, so code reading them must call getValue. Nothing in
 * the class assigns any field, so values arrive only through reflection, and a mapper that matches
 * field names would lose a field that is renamed.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 客源录入选项 (ky.GetFieldInfoRequest) */
public class FySelectBean {

    /**
     * Null when the answer lacks the key, like every field here.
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
     * Each option list is its own field with its own element type, even where shapes match, so a
     * list of one type cannot be passed where another is expected; converting means copying name
     * and id.
     */
    public static class ResultBean {

        private List<WuyeTypeBean> wuye_type;
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<KhCategoryBean> kh_category;
        private List<SheshiBean> sheshi;
        /**
         * Elements carry name and value, not id.
         */
        private List<QulistBean> qulist;
        private List<JianzhuTypeBean> jianzhu_type;
        private List<ShopTypeBean> shop_type;
        private List<ShiyongTypeBean> shiyong_type;
        private List<ChekuTypeBean> cheku_type;
        private List<HastchwBean> hastchw;
        private List<ZhuangxiuIdBean> zhuangxiu_id;
        /**
         * Another name and value list; the type has no getId.
         */
        private List<JianfangYearBean> jianfang_year;
        private List<ChaoxiangIdBean> chaoxiang_id;
        private List<NeedtimeTypeBean> needtime_type;
        private List<ZulinTypeBean> zulin_type;
        /**
         * A list of groups: each inner list is one group of options, so for [[a, b], [c]],
         * getPay_type().get(0).get(1) is b and get(1) holds only c.
         */
        private List<List<PayTypeBean>> pay_type;
        /**
         * Nested like pay_type: the outer index picks a group, the inner index picks an option in
         * it.
         */
        private List<List<GoufangMudiBean>> goufang_mudi;
        private List<KhAgeBean> kh_age;
        private List<KhZhiyeBean> kh_zhiye;
        private List<KhLaiyuanBean> kh_laiyuan;
        private List<KhZhuangtaiBean> kh_zhuangtai;
        private List<PanTypeBean> pan_type;
        private List<KhLevelBean> kh_level;
        private List<GfLevelBean> gf_level;
        /**
         * The last name and value list; every other field after jianfang_year uses id.
         */
        private List<KhTypeBean> kh_type;

        /**
         * Each getter returns the stored list itself, not a copy, so a caller's change is seen by
         * every other reader of this ResultBean.
         */
        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<KhCategoryBean> getKh_category() {
            return kh_category;
        }

        public List<SheshiBean> getSheshi() {
            return sheshi;
        }

        public List<QulistBean> getQulist() {
            return qulist;
        }

        public List<JianzhuTypeBean> getJianzhu_type() {
            return jianzhu_type;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<ShiyongTypeBean> getShiyong_type() {
            return shiyong_type;
        }

        public List<ChekuTypeBean> getCheku_type() {
            return cheku_type;
        }

        public List<HastchwBean> getHastchw() {
            return hastchw;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public List<JianfangYearBean> getJianfang_year() {
            return jianfang_year;
        }

        public List<ChaoxiangIdBean> getChaoxiang_id() {
            return chaoxiang_id;
        }

        public List<NeedtimeTypeBean> getNeedtime_type() {
            return needtime_type;
        }

        public List<ZulinTypeBean> getZulin_type() {
            return zulin_type;
        }

        /**
         * Two levels of null are possible: the outer list, or any inner group, may be missing.
         */
        public List<List<PayTypeBean>> getPay_type() {
            return pay_type;
        }

        public List<List<GoufangMudiBean>> getGoufang_mudi() {
            return goufang_mudi;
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

        public List<KhZhuangtaiBean> getKh_zhuangtai() {
            return kh_zhuangtai;
        }

        public List<PanTypeBean> getPan_type() {
            return pan_type;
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
         * The shape shared by most option types: a display name and an id, both strings.
         */
        public static class WuyeTypeBean {

            private String name;
            /**
             * Kept as a string, so comparisons need equals, and "1" does not match an int 1
             * without parsing.
             */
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

        public static class KhCategoryBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class SheshiBean {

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
         * Its second field is value, so getId does not exist on this type.
         */
        public static class QulistBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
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
         * Name and value, like QulistBean.
         */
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

        /**
         * The element of each inner pay_type group, not of a flat list.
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

        /**
         * The element of each inner goufang_mudi group.
         */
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

        public static class KhAgeBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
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

        /**
         * Name and value, like QulistBean and JianfangYearBean; the only such type among the
         * options that follow kh_age.
         */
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
    }
}
