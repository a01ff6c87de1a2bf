/*
 * Models a reply with a top-level response String and a ResultBean whose scalar fields and two
 * lists are exposed through plain getters and setters. The two nested element types carry the same
 * three String fields, id, name and qu_code, but are separate classes. Because of that, a List of
 * one cannot be assigned to a List of the other.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class SoftXqDetailBean {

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

    public static class ResultBean {

        private String id;
        /**
         * citycode, addr, subway and type are declared as Object, not String, so they hold
         * whatever kind of value is assigned. Callers must check with instanceof before casting,
         * since a direct (String) cast throws ClassCastException when the value is of another
         * type.
         */
        private Object citycode;
        private String qucode;
        private String name;
        private Object addr;
        private String edu_area;
        private Object subway;
        private String trade_area;
        private String years;
        private Object type;
        private String quname;
        private String jianzhu_typename;
        /**
         * Both lists stay null until set, so code iterating them needs a null check; here a
         * missing list and an empty list are different states.
         */
        private List<XuequlistBean> xuequlist;
        private List<TradelistBean> tradelist;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCitycode() {
            return citycode;
        }

        public void setCitycode(Object citycode) {
            this.citycode = citycode;
        }

        public String getQucode() {
            return qucode;
        }

        public void setQucode(String qucode) {
            this.qucode = qucode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getAddr() {
            return addr;
        }

        public void setAddr(Object addr) {
            this.addr = addr;
        }

        public String getEdu_area() {
            return edu_area;
        }

        public void setEdu_area(String edu_area) {
            this.edu_area = edu_area;
        }

        public Object getSubway() {
            return subway;
        }

        public void setSubway(Object subway) {
            this.subway = subway;
        }

        public String getTrade_area() {
            return trade_area;
        }

        public void setTrade_area(String trade_area) {
            this.trade_area = trade_area;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getQuname() {
            return quname;
        }

        public void setQuname(String quname) {
            this.quname = quname;
        }

        public String getJianzhu_typename() {
            return jianzhu_typename;
        }

        public void setJianzhu_typename(String jianzhu_typename) {
            this.jianzhu_typename = jianzhu_typename;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the returned list
         * changes this bean.
         */
        public List<XuequlistBean> getXuequlist() {
            return xuequlist;
        }

        public void setXuequlist(List<XuequlistBean> xuequlist) {
            this.xuequlist = xuequlist;
        }

        public List<TradelistBean> getTradelist() {
            return tradelist;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setTradelist(List<TradelistBean> tradelist) {
            this.tradelist = tradelist;
        }

        /**
         * Element type of xuequlist. Each entry has its own qu_code String, and nothing in this
         * code ties it to the enclosing ResultBean's qucode.
         */
        public static class XuequlistBean {

            private String id;
            private String name;
            private String qu_code;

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

            public String getQu_code() {
                return qu_code;
            }

            public void setQu_code(String qu_code) {
                this.qu_code = qu_code;
            }
        }

        /**
         * Same shape as XuequlistBean but a distinct class, so code handling both kinds must treat
         * them separately or copy fields across.
         */
        public static class TradelistBean {

            private String id;
            private String name;
            private String qu_code;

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

            public String getQu_code() {
                return qu_code;
            }

            public void setQu_code(String qu_code) {
                this.qu_code = qu_code;
            }
        }
    }
}
