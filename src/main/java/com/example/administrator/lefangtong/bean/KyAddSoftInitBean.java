/*
 * Holds a response string and a result carrying lists of choices. Most entries are id/name pairs,
 * some are name/value pairs, and goufang_mudi and zufang_mudi are nested one level deeper as lists
 * of lists. The nested classes share simple names with those in KyAddInitBean but differ in fields
 * and are separate types, so one answer cannot be read through code written for the other. Nothing
 * in the class assigns a field, so every value is null until filled from outside.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 客源录入选项 (kydata, type "kyinput") */
public class KyAddSoftInitBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * The getters return the stored lists themselves, so changes made by a caller show up in this
     * object, and a missing list comes back as null rather than empty.
     */
    public static class ResultBean {

        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<WuyeTypeBean> wuye_type;
        /**
         * qucode entries carry name/value rather than id/name, so the key is read with getValue().
         */
        private List<QucodeBean> qucode;
        private List<JianzhuTypeBean> jianzhu_type;
        /**
         * hasditie entries are name/value pairs, unlike KyAddInitBean's ditie list of id/name
         * pairs.
         */
        private List<HasditieBean> hasditie;
        private List<ChaoxiangIdBean> chaoxiang_id;
        private List<ZhuangxiuIdBean> zhuangxiu_id;
        private List<PayTypeBean> pay_type;
        private List<KhLaiyuanBean> kh_laiyuan;
        /**
         * kh_level and gf_level entries key on value, while kh_laiyuan, kh_zhuangtai, kh_age and
         * kh_zhiye key on id, so reading a selection needs the getter that matches each list.
         */
        private List<KhLevelBean> kh_level;
        private List<NeedtimeTypeBean> needtime_type;
        private List<SheshiBean> sheshi;
        private List<GfLevelBean> gf_level;
        private List<KhZhuangtaiBean> kh_zhuangtai;
        private List<KhAgeBean> kh_age;
        private List<KhZhiyeBean> kh_zhiye;
        /**
         * goufang_mudi is a list of lists: the outer index picks an inner list and the inner index
         * an entry. For example, getGoufang_mudi().get(1).get(0).getId() reads the first entry of
         * the second inner list. Either level may be null or empty, so both need checks before
         * get().
         */
        private List<List<GoufangMudiBean>> goufang_mudi;
        private List<HastchwBean> hastchw;
        private List<ShopTypeBean> shop_type;
        private List<ShiyongTypeBean> shiyong_type;
        /**
         * zufang_mudi has the same two-level shape as goufang_mudi, with ZufangMudiBean entries
         * that are name/id pairs.
         */
        private List<List<ZufangMudiBean>> zufang_mudi;
        /**
         * pan_type has no counterpart list in KyAddInitBean.
         */
        private List<PanTypeBean> pan_type;

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public List<QucodeBean> getQucode() {
            return qucode;
        }

        public List<JianzhuTypeBean> getJianzhu_type() {
            return jianzhu_type;
        }

        public List<HasditieBean> getHasditie() {
            return hasditie;
        }

        public List<ChaoxiangIdBean> getChaoxiang_id() {
            return chaoxiang_id;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }

        public List<KhLaiyuanBean> getKh_laiyuan() {
            return kh_laiyuan;
        }

        public List<KhLevelBean> getKh_level() {
            return kh_level;
        }

        public List<NeedtimeTypeBean> getNeedtime_type() {
            return needtime_type;
        }

        public List<SheshiBean> getSheshi() {
            return sheshi;
        }

        public List<GfLevelBean> getGf_level() {
            return gf_level;
        }

        public List<KhZhuangtaiBean> getKh_zhuangtai() {
            return kh_zhuangtai;
        }

        public List<KhAgeBean> getKh_age() {
            return kh_age;
        }

        public List<KhZhiyeBean> getKh_zhiye() {
            return kh_zhiye;
        }

        public List<List<GoufangMudiBean>> getGoufang_mudi() {
            return goufang_mudi;
        }

        public List<HastchwBean> getHastchw() {
            return hastchw;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<ShiyongTypeBean> getShiyong_type() {
            return shiyong_type;
        }

        public List<List<ZufangMudiBean>> getZufang_mudi() {
            return zufang_mudi;
        }

        public List<PanTypeBean> getPan_type() {
            return pan_type;
        }

        public static class JiaoyiTypeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class WuyeTypeBean {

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
         * Unlike KyAddInitBean's QulistBean, QucodeBean has no setters and keys on value instead
         * of id.
         */
        public static class QucodeBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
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

        public static class ZhuangxiuIdBean {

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
         * GoufangMudiBean objects live inside the inner lists of goufang_mudi, never directly in
         * the outer list.
         */
        public static class GoufangMudiBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PayTypeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class NeedtimeTypeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class KhLaiyuanBean {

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
         * KhLevelBean here exposes getValue(), while the same-named class in KyAddInitBean exposes
         * getId(); GfLevelBean below differs in the same way.
         */
        public static class KhLevelBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        public static class GfLevelBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        public static class KhZhuangtaiBean {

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
         * SheshiBean is the element class of the sheshi list and is separate from KyAddInitBean's
         * SheshilistBean, though both hold name/id.
         */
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

        public static class KhAgeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class KhZhiyeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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
         * ShopTypeBean here pairs name with value, while KyAddInitBean's ShopTypeBean pairs id
         * with name.
         */
        public static class ShopTypeBean {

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

        public static class ZufangMudiBean {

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
         * This JianzhuTypeBean keeps a String id and has no declared constructor, unlike
         * KyAddInitBean's version with an int id and a two-argument constructor. A value such as
         * "3" here has to be parsed with Integer.parseInt before it can build the other class, and
         * a null id would throw there.
         */
        public static class JianzhuTypeBean {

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
