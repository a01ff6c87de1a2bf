/*
 * Holds a price-trend response: an outer wrapper with a response string and a ResultBean. The
 * ResultBean's SellmpriceBean and ZumpriceBean each carry three lists of trend points, one list
 * for each of lp, qu and city. Every type is a plain holder of fields with getters and setters and
 * no logic, so values are only what the filling code assigned: unset references stay null and an
 * unset int name stays 0. Data is reached top-down: getResult(), then getSellmprice() or
 * getZumprice(), then one of the trend lists, then each point's getName() and getValue().
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;


public class HouseDetailsPriceBean {


    private String response;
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
     * Nested result payload. sellmprice and zumprice are separate objects, so either may be null
     * while the other is set; check each before walking its lists.
     */
    public static class ResultBean {

        private String msg;
        private String id;
        private SellmpriceBean sellmprice;
        private String qucode;
        private String source;
        private ZumpriceBean zumprice;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public SellmpriceBean getSellmprice() {
            return sellmprice;
        }

        public void setSellmprice(SellmpriceBean sellmprice) {
            this.sellmprice = sellmprice;
        }

        public String getQucode() {
            return qucode;
        }

        public void setQucode(String qucode) {
            this.qucode = qucode;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public ZumpriceBean getZumprice() {
            return zumprice;
        }

        public void setZumprice(ZumpriceBean zumprice) {
            this.zumprice = zumprice;
        }

        /**
         * The three trend lists share one element type, SellmpriceBean.LpPriceTrendBean, and
         * nothing here ties their lengths or orders together.
         */
        public static class SellmpriceBean {
            private List<LpPriceTrendBean> lp_price_trend;
            private List<LpPriceTrendBean> qu_price_trend;
            private List<LpPriceTrendBean> city_price_trend;

            public List<LpPriceTrendBean> getLp_price_trend() {
                return lp_price_trend;
            }

            public void setLp_price_trend(List<LpPriceTrendBean> lp_price_trend) {
                this.lp_price_trend = lp_price_trend;
            }

            /**
             * Unlike its two siblings, this getter returns List<?> even though the field and
             * setter use the concrete type. Callers therefore receive elements typed as Object and
             * must cast to LpPriceTrendBean before reading name or value.
             */
            public List<?> getQu_price_trend() {
                return qu_price_trend;
            }

            public void setQu_price_trend(List<LpPriceTrendBean> qu_price_trend) {
                this.qu_price_trend = qu_price_trend;
            }

            public List<LpPriceTrendBean> getCity_price_trend() {
                return city_price_trend;
            }

            public void setCity_price_trend(List<LpPriceTrendBean> city_price_trend) {
                this.city_price_trend = city_price_trend;
            }

            /**
             * One trend point: name is an int that reads 0 when never set, and value is kept as a
             * String, so any numeric use of value needs parsing by the caller.
             */
            public static class LpPriceTrendBean {

                private int name;
                private String value;

                public int getName() {
                    return name;
                }

                public void setName(int name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Mirrors SellmpriceBean, but the unqualified LpPriceTrendBean inside it resolves to
         * ZumpriceBean's own nested class. Its lists therefore cannot be assigned to or from
         * SellmpriceBean's lists without copying each point.
         */
        public static class ZumpriceBean {
            private List<LpPriceTrendBean> lp_price_trend;
            private List<LpPriceTrendBean> qu_price_trend;
            private List<LpPriceTrendBean> city_price_trend;

            public List<LpPriceTrendBean> getLp_price_trend() {
                return lp_price_trend;
            }

            public void setLp_price_trend(List<LpPriceTrendBean> lp_price_trend) {
                this.lp_price_trend = lp_price_trend;
            }

            public List<LpPriceTrendBean> getQu_price_trend() {
                return qu_price_trend;
            }

            public void setQu_price_trend(List<LpPriceTrendBean> qu_price_trend) {
                this.qu_price_trend = qu_price_trend;
            }

            public List<LpPriceTrendBean> getCity_price_trend() {
                return city_price_trend;
            }

            public void setCity_price_trend(List<LpPriceTrendBean> city_price_trend) {
                this.city_price_trend = city_price_trend;
            }

            /**
             * Field for field the same as SellmpriceBean.LpPriceTrendBean, yet a distinct type; a
             * change made to one class is not reflected in the other.
             */
            public static class LpPriceTrendBean {

                private int name;
                private String value;

                public int getName() {
                    return name;
                }

                public void setName(int name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
