/*
 * Holds one answer as a response string and a ResultBean that groups forty-four public lists of
 * option items, one list per field. Each item class has an id and a name string; most add torder,
 * six add a min and max pair, ChanquanBean adds value and JztypeBean adds pid. Code reaches a list
 * through its field or, for thirty of the lists, through a getter. It reaches an item's id and
 * name through getId and getName where the item class has them, otherwise through its fields.
 * Nothing here validates, sorts or copies data.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/**
 * Every field is public, so any code may reassign or null a list. Unset reference fields start
 * as null, so check each list before iterating. The getters serve the callers of FYAddTabBeanTwo,
 * the same answer (datasource.FyLrDsRequest) under another name.
 */
public class FYAddTabBean {

    /**
     * Kept as raw text and never checked by this class, so a caller decides from it whether result
     * is worth reading; it is null until something assigns it.
     */
    public String response;
    /**
     * Every option list lives inside this one object, so when it is null each list lookup needs a
     * guard on result before the list itself.
     */
    public ResultBean result;

    /**
     * Returns the field itself, so getResponse() and a direct read of response always agree.
     */
    public String getResponse() {
        return response;
    }

    /**
     * Hands back the very ResultBean the field holds, not a copy, so edits made through it show up
     * in this bean.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Static nested class, so it can be created without an outer FYAddTabBean; it declares no
     * constructor and gets its lists only by field assignment.
     */
    public static class ResultBean {
        /**
         * The six lists whose items carry min and max (price, zuprice, chemianji, cangkumianji,
         * cheprice, fymianji) keep bounds as strings; parse before comparing, since as text "100"
         * sorts before "20".
         */
        public List<PriceBean> price;
        /**
         * This list, like price, zuprice, sellpay_type, lishi, huxing, fwxz, chemianji, shuifei,
         * syfw, cangkumianji, cheprice, fymianji and hascheku, has no getter, so code that needs
         * it reads the public field.
         */
        public List<QuBean> qu;
        public List<ZupriceBean> zuprice;
        /**
         * Most lists from here on hold items with a torder string; sorting on it as text would put
         * "10" before "9", so convert it to a number first.
         */
        public List<SellpayTypeBean> sellpay_type;
        public List<ZupayTypeBean> zupay_type;
        public List<LishiBean> lishi;
        public List<HuxingBean> huxing;
        public List<ZhuangxiuIdBean> zhuangxiu_id;
        public List<ShopTypeBean> shop_type;
        public List<ChaoxiangIdBean> chaoxiang_id;
        public List<FwxzBean> fwxz;
        public List<WuyeTypeBean> wuye_type;
        public List<YzLaiyuanBean> yz_laiyuan;
        /**
         * Its items are the only ones here with a value string; getName and getId leave that out,
         * so callers read the field.
         */
        public List<ChanquanBean> chanquan;
        public List<HasyongjinBean> hasyongjin;
        public List<YzLevelBean> yz_level;
        public List<DitieBean> ditie;
        public List<FangxingFangBean> fangxing_fang;
        public List<FangxingTingBean> fangxing_ting;
        public List<FangxingWeiBean> fangxing_wei;
        public List<FangxingYangtaiBean> fangxing_yangtai;
        public List<ChemianjiBean> chemianji;
        public List<SheshilistBean> sheshilist;
        public List<ShuifeiBean> shuifei;
        public List<SyfwBean> syfw;
        public List<CangkumianjiBean> cangkumianji;
        public List<JianzhuYearBean> jianzhu_year;
        public List<ChepriceBean> cheprice;
        public List<FymianjiBean> fymianji;
        public List<JiaoyiTypeBean> jiaoyi_type;
        public List<HaschekuBean> hascheku;
        public List<JzjiegouBean> jzjiegou;
        public List<HasyaoshiBean> hasyaoshi;
        public List<TingJiegouBean> ting_jiegou;
        public List<FangxingChuBean> fangxing_chu;
        public List<ShiyongNxBean> shiyong_nx;
        public List<ShoukuanTypeBean> shoukuan_type;
        public List<TaxTypeBean> tax_type;
        public List<ZulinTypeBean> zulin_type;
        public List<ShopJyfwBean> shop_jyfw;
        public List<CangkutypeBean> cangkutype;
        /**
         * Its items alone carry a pid string next to id; nothing in this class reads or resolves
         * it.
         */
        public List<JztypeBean> jztype;
        public List<ChekuTypeBean> cheku_type;
        /**
         * QulistBean, like QuBean in qu, holds only id and name with no torder, so its order is
         * whatever order the list was filled in; of the two lists, only qulist has a getter.
         */
        public List<QulistBean> qulist;

        /**
         * The thirty getters below each return the stored list, not a copy, so adding or removing
         * items through a returned list changes this bean, and each returns null wherever its
         * field is null.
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

        public List<QulistBean> getQulist() {
            return qulist;
        }

        public List<JztypeBean> getJztype() {
            return jztype;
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

        public List<ChanquanBean> getChanquan() {
            return chanquan;
        }

        public List<JzjiegouBean> getJzjiegou() {
            return jzjiegou;
        }

        public List<JianzhuYearBean> getJianzhu_year() {
            return jianzhu_year;
        }

        public List<ZulinTypeBean> getZulin_type() {
            return zulin_type;
        }

        public List<ZupayTypeBean> getZupay_type() {
            return zupay_type;
        }

        public List<TingJiegouBean> getTing_jiegou() {
            return ting_jiegou;
        }

        public List<HasyaoshiBean> getHasyaoshi() {
            return hasyaoshi;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<ShopJyfwBean> getShop_jyfw() {
            return shop_jyfw;
        }

        public List<CangkutypeBean> getCangkutype() {
            return cangkutype;
        }

        public List<ChekuTypeBean> getCheku_type() {
            return cheku_type;
        }

        public List<ShiyongNxBean> getShiyong_nx() {
            return shiyong_nx;
        }

        public List<YzLaiyuanBean> getYz_laiyuan() {
            return yz_laiyuan;
        }

        public List<YzLevelBean> getYz_level() {
            return yz_level;
        }

        public List<HasyongjinBean> getHasyongjin() {
            return hasyongjin;
        }

        public List<TaxTypeBean> getTax_type() {
            return tax_type;
        }

        public List<ShoukuanTypeBean> getShoukuan_type() {
            return shoukuan_type;
        }

        /**
         * The five fangxing_ getters return lists whose item classes have no getName or getId, so
         * their entries are read through the public id, name and torder fields; every other list
         * that has a getter holds items that do have both accessors.
         */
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
         * One bound pair per entry, both as text; nothing checks that min is at most max or that
         * either is present, and Integer.parseInt on a null bound throws NumberFormatException.
         */
        public static class PriceBean {
            public String id;
            public String name;
            public String min;
            public String max;
        }

        /**
         * A bare id and name pair with no accessors and no torder.
         */
        public static class QuBean {
            public String id;
            public String name;
        }

        public static class ZupriceBean {
            public String id;
            public String name;
            public String min;
            public String max;
        }

        /**
         * Has torder but no accessors, so code that sorts or shows these entries reads the fields
         * directly.
         */
        public static class SellpayTypeBean {
            public String id;
            public String name;
            public String torder;
        }

        /**
         * Like every item class here that has getters, it offers only getName and getId; torder
         * stays reachable only as a field.
         */
        public static class ZupayTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Same three public strings as SellpayTypeBean and no accessors; lishi has no getter
         * either, so the list and its items are reached purely through fields.
         */
        public static class LishiBean {
            public String id;
            public String name;
            public String torder;
        }

        /**
         * Same shape as LishiBean; huxing likewise is read only through its field.
         */
        public static class HuxingBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class ZhuangxiuIdBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ShopTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ChaoxiangIdBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Field-only item like HuxingBean, kept in fwxz, which has no getter.
         */
        public static class FwxzBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class WuyeTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class YzLaiyuanBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * getName and getId skip both value and torder, so callers needing either read the field.
         */
        public static class ChanquanBean {
            public String id;
            public String name;
            public String value;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class HasyongjinBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class YzLevelBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class DitieBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * This and the other fangxing item classes share the id, name and torder shape with no
         * accessors.
         */
        public static class FangxingFangBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class FangxingTingBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class FangxingWeiBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class FangxingYangtaiBean {
            public String id;
            public String name;
            public String torder;
        }

        /**
         * Same four-string bound shape as PriceBean, with the same need to parse min and max
         * before any numeric comparison.
         */
        public static class ChemianjiBean {
            public String id;
            public String name;
            public String min;
            public String max;
        }

        public static class SheshilistBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Field-only item held in shuifei, a list with no getter.
         */
        public static class ShuifeiBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class SyfwBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class CangkumianjiBean {
            public String id;
            public String name;
            public String min;
            public String max;
        }

        /**
         * Holds only id and name, so a jianzhu_year list carries no torder and callers keep the
         * order it was filled in.
         */
        public static class JianzhuYearBean {
            public String id;
            public String name;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ChepriceBean {
            public String id;
            public String name;
            public String min;
            public String max;
        }

        public static class FymianjiBean {
            public String id;
            public String name;
            public String min;
            public String max;
        }

        public static class JiaoyiTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Field-only item held in hascheku, which has no getter.
         */
        public static class HaschekuBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class JzjiegouBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class HasyaoshiBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class TingJiegouBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class FangxingChuBean {
            public String id;
            public String name;
            public String torder;
        }

        public static class ShiyongNxBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ShoukuanTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class TaxTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ZulinTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ShopJyfwBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class CangkutypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * pid is reachable only as a field; the getters cover name and id as in the other item
         * classes.
         */
        public static class JztypeBean {
            public String id;
            public String name;
            public String pid;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ChekuTypeBean {
            public String id;
            public String name;
            public String torder;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Last item class; the same id and name shape as QuBean, but with accessors.
         */
        public static class QulistBean {
            public String id;
            public String name;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
