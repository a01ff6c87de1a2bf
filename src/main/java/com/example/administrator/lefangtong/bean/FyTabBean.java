/*
 * Holds a response string and a ResultBean whose option lists add to the ones it inherits from
 * KyTabBean.ResultBean. Each list element is a small read-only item: most pair a name with an id,
 * and jiaoyi_type items carry a name alone. Nothing in this file assigns a field, so until the
 * object is filled from outside, every list getter returns null and every int id reads 0.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 房源筛选选项 (datasource.FyMoreDsRequest) */
public class FyTabBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    /** 与 KyTabBean.ResultBean 共用的列表 (区域, 物业类型, 面积/价格段…) 继承自它 */
    public static class ResultBean extends KyTabBean.ResultBean {

        /**
         * Items of jiaoyi_type have no id, so a choice from this list can only be matched by
         * comparing its name text with equals.
         */
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<FwxzBean> fwxz;
        /**
         * Six lists share the FymianjiBean element type and differ only by field. Each getter
         * returns the stored list itself, so adding to it or clearing it changes this object.
         */
        private List<FymianjiBean> Zhuzhuai_Danjia;
        private List<FymianjiBean> Bieshu_Danjia;
        private List<FymianjiBean> Gongyu_Danjia;
        private List<FymianjiBean> Xiezilou_Danjia;
        private List<FymianjiBean> Shangpu_Danjia;
        private List<FymianjiBean> Cangku_Danjia;
        private List<ShopTypeBean> shop_type;
        private List<ShopJyfwBean> shop_jyfw;
        private List<CangkutypeBean> cangkutype;
        private List<ChekutypeBean> chekutype;
        private List<SheshilistBean> sheshilist;

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<FwxzBean> getFwxz() {
            return fwxz;
        }

        public List<FymianjiBean> getZhuzhuai_Danjia() {
            return Zhuzhuai_Danjia;
        }

        public List<FymianjiBean> getBieshu_Danjia() {
            return Bieshu_Danjia;
        }

        public List<FymianjiBean> getGongyu_Danjia() {
            return Gongyu_Danjia;
        }

        public List<FymianjiBean> getXiezilou_Danjia() {
            return Xiezilou_Danjia;
        }

        public List<FymianjiBean> getShangpu_Danjia() {
            return Shangpu_Danjia;
        }

        public List<FymianjiBean> getCangku_Danjia() {
            return Cangku_Danjia;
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

        public List<ChekutypeBean> getChekutype() {
            return chekutype;
        }

        public List<SheshilistBean> getSheshilist() {
            return sheshilist;
        }

        /**
         * CangkutypeBean, ChekutypeBean, FwxzBean, ShopTypeBean and ShopJyfwBean share one shape,
         * a String name with an int id. They are still distinct classes, so an item of one cannot
         * stand in for another.
         */
        public static class CangkutypeBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class ChekutypeBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class JiaoyiTypeBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class FwxzBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Here id is a String, unlike the int ids of the sibling items, so comparing it with one
         * of those needs Integer.parseInt. For example, parseInt("3") gives 3, and non-numeric
         * text throws NumberFormatException.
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

        public static class ShopTypeBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class ShopJyfwBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
