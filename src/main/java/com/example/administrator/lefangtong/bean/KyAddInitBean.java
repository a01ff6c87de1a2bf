/*
 * Holds a response string and a result carrying many independent option lists, mostly String
 * id/name pairs read only through getters, so each stays null until filled from outside.
 * QulistBean and JianzhuTypeBean are the exceptions: the first adds setters, and the second takes
 * an int id through its own constructor. Many nested classes share simple names with classes in
 * KyAddSoftInitBean and JJTZTabBena but differ in fields, so code written for one answer does not
 * carry over to the others.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 客源录入选项 (datasource.KyLrDsRequest) */
public class KyAddInitBean {

    /**
     * response sits beside result rather than inside it, so it can be read even when result is
     * null.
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
     * Each list field is independent, and any one may be null while others are filled. The getters
     * return the stored lists themselves, not copies, so a caller that sorts or edits a returned
     * list changes the list this object holds.
     */
    public static class ResultBean {

        /**
         * qulist is the only list whose entries can be changed in place after creation, through
         * QulistBean's setters.
         */
        private List<QulistBean> qulist;
        private List<WuyeTypeBean> wuye_type;
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<SheshilistBean> sheshilist;
        private List<JianzhuTypeBean> jianzhu_type;
        private List<DitieBean> ditie;
        /**
         * chaoxiang_id and zhuangxiu_id are lists despite the _id suffix; each entry carries its
         * own id and name.
         */
        private List<ChaoxiangIdBean> chaoxiang_id;
        private List<ZhuangxiuIdBean> zhuangxiu_id;
        /**
         * goufang_mudi and zufang_mudi are flat lists here, while KyAddSoftInitBean holds the same
         * keys as lists of lists. A call such as getGoufang_mudi().get(0).getId() compiles against
         * this class but not against the other.
         */
        private List<GoufangMudiBean> goufang_mudi;
        private List<ZufangMudiBean> zufang_mudi;
        private List<PayTypeBean> pay_type;
        private List<NeedtimeTypeBean> needtime_type;
        private List<ShopTypeBean> shop_type;
        private List<ShiyongTypeBean> shiyong_type;
        private List<HastchwBean> hastchw;
        private List<KhAgeBean> kh_age;
        private List<KhZhiyeBean> kh_zhiye;
        private List<KhLaiyuanBean> kh_laiyuan;
        private List<KhZhuangtaiBean> kh_zhuangtai;
        private List<KhLevelBean> kh_level;
        private List<GfLevelBean> gf_level;
        /**
         * The five fangxing_ lists use separate element classes with identical name/id shapes.
         * Code that treats them alike has to be written once per type or copy the entries into a
         * common form.
         */
        private List<FangxingFangBean> fangxing_fang;
        private List<FangxingTingBean> fangxing_ting;
        private List<FangxingWeiBean> fangxing_wei;
        private List<FangxingChuBean> fangxing_chu;
        private List<FangxingYangtaiBean> fangxing_yangtai;

        public List<QulistBean> getQulist() {
            return qulist;
        }

        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<SheshilistBean> getSheshilist() {
            return sheshilist;
        }

        public List<JianzhuTypeBean> getJianzhu_type() {
            return jianzhu_type;
        }

        public List<DitieBean> getDitie() {
            return ditie;
        }

        public List<ChaoxiangIdBean> getChaoxiang_id() {
            return chaoxiang_id;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public List<GoufangMudiBean> getGoufang_mudi() {
            return goufang_mudi;
        }

        public List<ZufangMudiBean> getZufang_mudi() {
            return zufang_mudi;
        }

        public List<PayTypeBean> getPay_type() {
            return pay_type;
        }

        public List<NeedtimeTypeBean> getNeedtime_type() {
            return needtime_type;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<ShiyongTypeBean> getShiyong_type() {
            return shiyong_type;
        }

        public List<HastchwBean> getHastchw() {
            return hastchw;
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

        public List<KhLevelBean> getKh_level() {
            return kh_level;
        }

        public List<GfLevelBean> getGf_level() {
            return gf_level;
        }

        public List<FangxingFangBean> getFangxing_fang() {
            return fangxing_fang;
        }

        public List<FangxingTingBean> getFangxing_ting() {
            return fangxing_ting;
        }

        public List<FangxingWeiBean> getFangxing_wei() {
            return fangxing_wei;
        }

        public List<FangxingChuBean> getFangxing_chu() {
            return fangxing_chu;
        }

        public List<FangxingYangtaiBean> getFangxing_yangtai() {
            return fangxing_yangtai;
        }

        /**
         * QulistBean has setters, so its id and name can be assigned in code as well as filled
         * from outside. With no declared constructor, new QulistBean() is available and starts
         * with both fields null.
         */
        public static class QulistBean {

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
         * This WuyeTypeBean is a distinct class from the same-named classes in KyAddSoftInitBean
         * and JJTZTabBena. When more than one is imported, refer to it as
         * KyAddInitBean.ResultBean.WuyeTypeBean.
         */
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
         * JiaoyiTypeBean keeps a String id, while the same-named class in JJTZTabBena uses value
         * instead, so the two cannot be swapped without changing getId() to getValue().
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

        /**
         * sheshilist entries are name/id pairs; KyAddSoftInitBean has a similar list under the key
         * sheshi with its own SheshiBean class, so the field and getter names differ between the
         * two.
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
         * JianzhuTypeBean is the only nested type here with an int id and a declared constructor.
         * Because the two-argument constructor is declared, there is no implicit no-argument one,
         * so new JianzhuTypeBean() does not compile. For example, new JianzhuTypeBean(2, name)
         * yields getId() == 2. Comparing that id with the String ids of other lists needs a
         * conversion such as String.valueOf(getId()).
         */
        public static class JianzhuTypeBean {

            /**
             * An int id defaults to 0 rather than null, so a missing id cannot be told apart from
             * a real 0.
             */
            private int id;
            private String name;

            public JianzhuTypeBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * ShopTypeBean here carries id/name, whereas the same-named class in KyAddSoftInitBean
         * carries name/value. Code moved between the two must switch getId() to getValue().
         */
        public static class ShopTypeBean {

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
         * ShiyongTypeBean and the other plain id/name classes below have getters only and no
         * declared constructor. The implicit no-argument constructor exists, but it leaves both
         * fields null and nothing in the shown code can set them.
         */
        public static class ShiyongTypeBean {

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

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DitieBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ChaoxiangIdBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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

        /**
         * GoufangMudiBean and ZufangMudiBean here are elements of flat lists; the same-named
         * classes in KyAddSoftInitBean sit one level deeper, inside inner lists.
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

        public static class ZufangMudiBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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
         * KhLevelBean and GfLevelBean use a String id here, but the same-named classes in
         * KyAddSoftInitBean use value, so code reading the key differs between the two answers.
         */
        public static class KhLevelBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class GfLevelBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class FangxingFangBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FangxingTingBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FangxingWeiBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FangxingChuBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FangxingYangtaiBean {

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
