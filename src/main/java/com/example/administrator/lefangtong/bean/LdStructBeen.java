/*
 * Holds a nested response: status, msg and an int code at the top, then a DataBean whose units
 * list carries one UnitsBean per entry. Every field is private and reached through a
 * JavaBean-style getter and setter, so a binder that works by property names sees names that match
 * the fields, for example min_price. Nothing here validates, derives or copies values. Each setter
 * stores the reference it is given, and each getter hands back that same reference.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class LdStructBeen {

    private String status;
    private String msg;
    /**
     * Reads 0 when never set, so a zero here can't be told apart from a value that was never
     * assigned.
     */
    private int code;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * colnum and rownum are kept as text, not numbers. A caller that needs arithmetic must
         * parse them and must handle a null or non-numeric string itself.
         */
        private String colnum;
        private String rownum;
        private String ldname;
        private String mergemap;
        /**
         * taonum is stored on its own and is never checked against the size of units.
         */
        private int taonum;
        /**
         * Null until setUnits is called. getUnits returns the stored list itself, so changes made
         * through it show up in this bean.
         */
        private List<UnitsBean> units;

        public String getColnum() {
            return colnum;
        }

        public void setColnum(String colnum) {
            this.colnum = colnum;
        }

        public String getRownum() {
            return rownum;
        }

        public void setRownum(String rownum) {
            this.rownum = rownum;
        }

        public String getLdname() {
            return ldname;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }

        public String getMergemap() {
            return mergemap;
        }

        public void setMergemap(String mergemap) {
            this.mergemap = mergemap;
        }

        public int getTaonum() {
            return taonum;
        }

        public void setTaonum(int taonum) {
            this.taonum = taonum;
        }

        public List<UnitsBean> getUnits() {
            return units;
        }

        public void setUnits(List<UnitsBean> units) {
            this.units = units;
        }

        public static class UnitsBean {

            private String id;
            private String name;
            private String colrow;
            private String sellstate;
            /**
             * The four price fields are typed Object, so they accept any value type assigned to
             * them. Callers must check the runtime type before treating one as a number or as
             * text.
             */
            private Object min_price;
            private Object min_sum_price;
            private Object look_price;
            private Object look_sum_price;
            private String discount;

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

            public String getColrow() {
                return colrow;
            }

            public void setColrow(String colrow) {
                this.colrow = colrow;
            }

            public String getSellstate() {
                return sellstate;
            }

            public void setSellstate(String sellstate) {
                this.sellstate = sellstate;
            }

            public Object getMin_price() {
                return min_price;
            }

            public void setMin_price(Object min_price) {
                this.min_price = min_price;
            }

            public Object getMin_sum_price() {
                return min_sum_price;
            }

            public void setMin_sum_price(Object min_sum_price) {
                this.min_sum_price = min_sum_price;
            }

            public Object getLook_price() {
                return look_price;
            }

            public void setLook_price(Object look_price) {
                this.look_price = look_price;
            }

            public Object getLook_sum_price() {
                return look_sum_price;
            }

            public void setLook_sum_price(Object look_sum_price) {
                this.look_sum_price = look_sum_price;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * Builds a one-line dump field by field. String fields are wrapped in single quotes
             * and the Object prices are not, and a null prints as the text null. For example, id
             * "7" with a null name gives UnitsBean{id='7', name='null', ..., min_price=null, ...}.
             */
            @Override
            public String toString() {
                return "UnitsBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", colrow='" + colrow + '\'' +
                        ", sellstate='" + sellstate + '\'' +
                        ", min_price=" + min_price +
                        ", min_sum_price=" + min_sum_price +
                        ", look_price=" + look_price +
                        ", look_sum_price=" + look_sum_price +
                        ", discount='" + discount + '\'' +
                        '}';
            }
        }
    }
}
