/*
 * Holds a text response flag and one ResultBean made of option lists. Most entries take one of two
 * shapes: choice entries with an int id, an int torder and a name, and range entries with an int
 * id, a display name, and min and max bounds kept as strings. Twenty-one private FymianjiBean
 * lists cover seven groups, each with Mianji, Price and ZuPrice variants, and are reached only
 * through accessors. The other fourteen lists are public and also have accessors. Nothing here
 * sorts, validates or copies, so lists are stored and returned by reference.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class KyTabBean {

    /**
     * response is public and also has a getter and setter; both routes read and write the same
     * field.
     */
    public String response;
    public ResultBean result;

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
     * Groups every option list; any list missing from the reply stays null, so callers must
     * null-check before iterating.
     */
    public static class ResultBean {
        /**
         * QulistBean entries carry only id and name, with no torder, unlike most other choice
         * lists here.
         */
        public List<QulistBean> qulist;
        /**
         * Six public lists from wuye_type through sellpay_type share the id, torder and name
         * shape, but each uses its own class. A list of one type can't be passed where another is
         * expected without copying entries.
         */
        public List<WuyeTypeBean> wuye_type;
        public List<LishiBean> lishi;
        public List<ZhuangxiuIdBean> zhuangxiu_id;
        public List<HuxingBean> huxing;
        public List<ShoukuanBean> shoukuan;
        public List<ZupayTypeBean> zupay_type;
        public List<SellpayTypeBean> sellpay_type;

        /**
         * kymianji uses KymianjiBean, which has the same four fields as FymianjiBean but public
         * and without accessors. The two range types are not interchangeable.
         */
        public List<KymianjiBean> kymianji;

        /**
         * The three price-range lists each have their own class with identical fields, so code
         * reading min and max has to be written per type or use the fields by name.
         */
        public List<ShopgoupriceBean> shopgouprice;
        public List<ShopzupriceBean> shopzuprice;
        public List<CkzupriceBean> ckzuprice;
        /**
         * zulin_type and jiaoyitype both hold id, torder and name entries with full accessors.
         */
        public List<ZulinTypeBean> zulin_type;
        public List<JiaoyitypeBean> jiaoyitype;


        /**
         * These private lists start with a capital letter, and anything that maps keys to fields
         * by name needs that exact spelling. Every group uses FymianjiBean, so one routine reading
         * min and max works for all twenty-one lists.
         */
        private List<FymianjiBean> Zhuzhuai_Mianji;
        private List<FymianjiBean> Zhuzhuai_Price;
        private List<FymianjiBean> Zhuzhuai_ZuPrice;

        /**
         * Same Mianji, Price and ZuPrice layout as the group above. Each field is independent;
         * setting one group never touches another.
         */
        private List<FymianjiBean> Bieshu_Mianji;
        private List<FymianjiBean> Bieshu_Price;
        private List<FymianjiBean> Bieshu_ZuPrice;

        /**
         * Same three-list layout again; a null in one variant says nothing about the others.
         */
        private List<FymianjiBean> Gongyu_Mianji;
        private List<FymianjiBean> Gongyu_Price;
        private List<FymianjiBean> Gongyu_ZuPrice;

        /**
         * Same layout; each accessor pair below touches only its own field.
         */
        private List<FymianjiBean> Xiezilou_Mianji;
        private List<FymianjiBean> Xiezilou_Price;
        private List<FymianjiBean> Xiezilou_ZuPrice;

        /**
         * Same layout as the earlier groups.
         */
        private List<FymianjiBean> Shangpu_Mianji;
        private List<FymianjiBean> Shangpu_Price;
        private List<FymianjiBean> Shangpu_ZuPrice;

        /**
         * Same layout as the earlier groups.
         */
        private List<FymianjiBean> Cangku_Mianji;
        private List<FymianjiBean> Cangku_Price;
        private List<FymianjiBean> Cangku_ZuPrice;

        /**
         * Last group of the same layout; no list here is derived from another.
         */
        private List<FymianjiBean> Cheku_Mianji;
        private List<FymianjiBean> Cheku_Price;
        private List<FymianjiBean> Cheku_ZuPrice;

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing it changes this
         * bean.
         */
        public List<QulistBean> getQulist() {
            return qulist;
        }

        /**
         * Stores the reference given, null included; the caller's later edits to that list show up
         * here.
         */
        public void setQulist(List<QulistBean> qulist) {
            this.qulist = qulist;
        }

        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(List<WuyeTypeBean> wuye_type) {
            this.wuye_type = wuye_type;
        }

        public List<LishiBean> getLishi() {
            return lishi;
        }

        public void setLishi(List<LishiBean> lishi) {
            this.lishi = lishi;
        }

        public List<ZhuangxiuIdBean> getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public void setZhuangxiu_id(List<ZhuangxiuIdBean> zhuangxiu_id) {
            this.zhuangxiu_id = zhuangxiu_id;
        }

        public List<HuxingBean> getHuxing() {
            return huxing;
        }

        public void setHuxing(List<HuxingBean> huxing) {
            this.huxing = huxing;
        }

        public List<ShoukuanBean> getShoukuan() {
            return shoukuan;
        }

        public void setShoukuan(List<ShoukuanBean> shoukuan) {
            this.shoukuan = shoukuan;
        }

        public List<ZupayTypeBean> getZupay_type() {
            return zupay_type;
        }

        public void setZupay_type(List<ZupayTypeBean> zupay_type) {
            this.zupay_type = zupay_type;
        }

        public List<SellpayTypeBean> getSellpay_type() {
            return sellpay_type;
        }

        public void setSellpay_type(List<SellpayTypeBean> sellpay_type) {
            this.sellpay_type = sellpay_type;
        }

        public List<KymianjiBean> getKymianji() {
            return kymianji;
        }

        public void setKymianji(List<KymianjiBean> kymianji) {
            this.kymianji = kymianji;
        }

        public List<ShopgoupriceBean> getShopgouprice() {
            return shopgouprice;
        }

        public void setShopgouprice(List<ShopgoupriceBean> shopgouprice) {
            this.shopgouprice = shopgouprice;
        }

        public List<ShopzupriceBean> getShopzuprice() {
            return shopzuprice;
        }

        public void setShopzuprice(List<ShopzupriceBean> shopzuprice) {
            this.shopzuprice = shopzuprice;
        }

        public List<CkzupriceBean> getCkzuprice() {
            return ckzuprice;
        }

        public void setCkzuprice(List<CkzupriceBean> ckzuprice) {
            this.ckzuprice = ckzuprice;
        }

        public List<ZulinTypeBean> getZulin_type() {
            return zulin_type;
        }

        public void setZulin_type(List<ZulinTypeBean> zulin_type) {
            this.zulin_type = zulin_type;
        }

        public List<JiaoyitypeBean> getJiaoyitype() {
            return jiaoyitype;
        }

        public void setJiaoyitype(List<JiaoyitypeBean> jiaoyitype) {
            this.jiaoyitype = jiaoyitype;
        }

        /**
         * The getter name gives the JavaBeans property zhuzhuai_Mianji with a lower-case z, while
         * the field is Zhuzhuai_Mianji. A mapper that pairs fields with accessors by name will see
         * two spellings.
         */
        public List<FymianjiBean> getZhuzhuai_Mianji() {
            return Zhuzhuai_Mianji;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment writes the field without needing this.
         */
        public void setZhuzhuai_Mianji(List<FymianjiBean> zhuzhuai_Mianji) {
            Zhuzhuai_Mianji = zhuzhuai_Mianji;
        }

        public List<FymianjiBean> getZhuzhuai_Price() {
            return Zhuzhuai_Price;
        }

        public void setZhuzhuai_Price(List<FymianjiBean> zhuzhuai_Price) {
            Zhuzhuai_Price = zhuzhuai_Price;
        }

        public List<FymianjiBean> getZhuzhuai_ZuPrice() {
            return Zhuzhuai_ZuPrice;
        }

        public void setZhuzhuai_ZuPrice(List<FymianjiBean> zhuzhuai_ZuPrice) {
            Zhuzhuai_ZuPrice = zhuzhuai_ZuPrice;
        }

        /**
         * The accessors from here down repeat the Zhuzhuai pattern, one get and set per private
         * list.
         */
        public List<FymianjiBean> getBieshu_Mianji() {
            return Bieshu_Mianji;
        }

        public void setBieshu_Mianji(List<FymianjiBean> bieshu_Mianji) {
            Bieshu_Mianji = bieshu_Mianji;
        }

        public List<FymianjiBean> getBieshu_Price() {
            return Bieshu_Price;
        }

        public void setBieshu_Price(List<FymianjiBean> bieshu_Price) {
            Bieshu_Price = bieshu_Price;
        }

        public List<FymianjiBean> getBieshu_ZuPrice() {
            return Bieshu_ZuPrice;
        }

        public void setBieshu_ZuPrice(List<FymianjiBean> bieshu_ZuPrice) {
            Bieshu_ZuPrice = bieshu_ZuPrice;
        }

        public List<FymianjiBean> getGongyu_Mianji() {
            return Gongyu_Mianji;
        }

        public void setGongyu_Mianji(List<FymianjiBean> gongyu_Mianji) {
            Gongyu_Mianji = gongyu_Mianji;
        }

        public List<FymianjiBean> getGongyu_Price() {
            return Gongyu_Price;
        }

        public void setGongyu_Price(List<FymianjiBean> gongyu_Price) {
            Gongyu_Price = gongyu_Price;
        }

        public List<FymianjiBean> getGongyu_ZuPrice() {
            return Gongyu_ZuPrice;
        }

        public void setGongyu_ZuPrice(List<FymianjiBean> gongyu_ZuPrice) {
            Gongyu_ZuPrice = gongyu_ZuPrice;
        }

        public List<FymianjiBean> getXiezilou_Mianji() {
            return Xiezilou_Mianji;
        }

        public void setXiezilou_Mianji(List<FymianjiBean> xiezilou_Mianji) {
            Xiezilou_Mianji = xiezilou_Mianji;
        }

        public List<FymianjiBean> getXiezilou_Price() {
            return Xiezilou_Price;
        }

        public void setXiezilou_Price(List<FymianjiBean> xiezilou_Price) {
            Xiezilou_Price = xiezilou_Price;
        }

        public List<FymianjiBean> getXiezilou_ZuPrice() {
            return Xiezilou_ZuPrice;
        }

        public void setXiezilou_ZuPrice(List<FymianjiBean> xiezilou_ZuPrice) {
            Xiezilou_ZuPrice = xiezilou_ZuPrice;
        }

        public List<FymianjiBean> getShangpu_Mianji() {
            return Shangpu_Mianji;
        }

        public void setShangpu_Mianji(List<FymianjiBean> shangpu_Mianji) {
            Shangpu_Mianji = shangpu_Mianji;
        }

        public List<FymianjiBean> getShangpu_Price() {
            return Shangpu_Price;
        }

        public void setShangpu_Price(List<FymianjiBean> shangpu_Price) {
            Shangpu_Price = shangpu_Price;
        }

        public List<FymianjiBean> getShangpu_ZuPrice() {
            return Shangpu_ZuPrice;
        }

        public void setShangpu_ZuPrice(List<FymianjiBean> shangpu_ZuPrice) {
            Shangpu_ZuPrice = shangpu_ZuPrice;
        }

        public List<FymianjiBean> getCangku_Mianji() {
            return Cangku_Mianji;
        }

        public void setCangku_Mianji(List<FymianjiBean> cangku_Mianji) {
            Cangku_Mianji = cangku_Mianji;
        }

        public List<FymianjiBean> getCangku_Price() {
            return Cangku_Price;
        }

        public void setCangku_Price(List<FymianjiBean> cangku_Price) {
            Cangku_Price = cangku_Price;
        }

        public List<FymianjiBean> getCangku_ZuPrice() {
            return Cangku_ZuPrice;
        }

        public void setCangku_ZuPrice(List<FymianjiBean> cangku_ZuPrice) {
            Cangku_ZuPrice = cangku_ZuPrice;
        }

        public List<FymianjiBean> getCheku_Mianji() {
            return Cheku_Mianji;
        }

        public void setCheku_Mianji(List<FymianjiBean> cheku_Mianji) {
            Cheku_Mianji = cheku_Mianji;
        }

        public List<FymianjiBean> getCheku_Price() {
            return Cheku_Price;
        }

        public void setCheku_Price(List<FymianjiBean> cheku_Price) {
            Cheku_Price = cheku_Price;
        }

        public List<FymianjiBean> getCheku_ZuPrice() {
            return Cheku_ZuPrice;
        }

        public void setCheku_ZuPrice(List<FymianjiBean> cheku_ZuPrice) {
            Cheku_ZuPrice = cheku_ZuPrice;
        }

        /**
         * A choice entry with full accessors; torder is a separate int from id, and nothing in
         * this class orders entries by it.
         */
        public static class JiaoyitypeBean {
            /**
             * id : 1
             * name : 租赁
             * torder : 1
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTorder() {
                return torder;
            }

            public void setTorder(int torder) {
                this.torder = torder;
            }

        }

        /**
         * Same fields and accessors as JiaoyitypeBean but a distinct type, so the two lists can't
         * be mixed.
         */
        public static class ZulinTypeBean {
            /**
             * id : 1
             * name : 出租
             * torder : 1
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTorder() {
                return torder;
            }

            public void setTorder(int torder) {
                this.torder = torder;
            }

        }

        /**
         * A range entry: id is an int while max and min are strings. The sample pairs the label
         * 2万元/月以下 with min 0 and max 2, so the bounds use the unit of the label's number, not
         * single units.
         */
        public static class CkzupriceBean {
            /**
             * id : 1
             * name : 2万元/月以下
             * max : 2
             * min : 0
             */

            public int id;
            public String name;
            public String max;
            public String min;
        }

        /**
         * Same range shape; the sample max 1000 matches the number in its name, unlike
         * CkzupriceBean's scaled bound.
         */
        public static class ShopzupriceBean {
            /**
             * id : 1
             * name : 1000元/月以下
             * max : 1000
             * min : 0
             */

            public int id;
            public String name;
            public String max;
            public String min;
        }

        /**
         * Same range shape; in the sample, name 20万以下 gives max 20, so a raw amount must be scaled
         * to the label's unit before comparing.
         */
        public static class ShopgoupriceBean {
            /**
             * id : 1
             * name : 20万以下
             * max : 20
             * min : 0
             */

            public int id;
            public String name;
            public String max;
            public String min;
        }

        /**
         * Same range shape with public fields only; the sample bound max 100 matches the number in
         * its name.
         */
        public static class KymianjiBean {
            /**
             * id : 1
             * name : 100以下
             * max : 100
             * min : 0
             */

            public int id;
            public String name;
            public String max;
            public String min;
        }

        /**
         * Public fields only, with no accessors, so code must read id, torder and name directly.
         */
        public static class SellpayTypeBean {
            /**
             * id : 1
             * name : 全款
             * torder : 1
             */

            public int id;
            public int torder;
            public String name;
        }

        /**
         * Has getters for id and name but no setters and no getter for torder, so writes and
         * torder reads go through the public fields.
         */
        public static class ZupayTypeBean {
            /**
             * id : 1
             * name : 全款
             * torder : 1
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * name holds text such as 2% in the sample, so the number must be parsed out of name. In
         * the sample, id 2 and torder 1 differ, so neither can stand in for the other.
         */
        public static class ShoukuanBean {
            /**
             * id : 2
             * torder : 1
             * name : 2%
             */

            public int id;
            public int torder;
            public String name;
        }

        /**
         * A choice entry with accessors for all three fields; name is display text such as 3室1厅.
         */
        public static class HuxingBean  {
            /**
             * id : 2
             * name : 3室1厅
             * torder : 2
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTorder() {
                return torder;
            }

            public void setTorder(int torder) {
                this.torder = torder;
            }


        }

        /**
         * A choice entry with full accessors; name is display text, and id is an int while
         * KyDetailBean keeps the chosen zhuangxiu_id as a String.
         */
        public static class ZhuangxiuIdBean {
            /**
             * id : 2
             * name : 2001年以后
             * torder : 2
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTorder() {
                return torder;
            }

            public void setTorder(int torder) {
                this.torder = torder;
            }

        }

        /**
         * name is a String even when it holds only digits, as in the sample, so numeric use needs
         * parsing.
         */
        public static class LishiBean  {
            /**
             * id : 1
             * name : 2016
             * torder : 1
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTorder() {
                return torder;
            }

            public void setTorder(int torder) {
                this.torder = torder;
            }

        }

        /**
         * A choice entry with full accessors, the same shape as LishiBean.
         */
        public static class WuyeTypeBean  {
            /**
             * id : 1
             * name : 华侨城
             * torder : 1
             */

            public int id;
            public int torder;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTorder() {
                return torder;
            }

            public void setTorder(int torder) {
                this.torder = torder;
            }

        }

        /**
         * The range entry behind all twenty-one private lists, with private fields behind
         * accessors. Bounds are strings: as text, "80".compareTo("100") is positive, so 80 would
         * look larger than 100. Parse both, then check 0 <= 80 and 80 < 100 for the sample range;
         * this class leaves inclusiveness to callers.
         */
        public static class FymianjiBean{
            /**
             * id : 1
             * name : 100以下
             * max : 100
             * min : 0
             */
            private int id;
            private String name;
            private String max;
            private String min;

            /**
             * Accessors store and return values unchanged, with no parsing or null check.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }
        }

        /**
         * Holds only id and name; the getters and setters do no conversion.
         */
        public static class QulistBean  {
            /**
             * id : 1
             * name : 宝安
             */

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
