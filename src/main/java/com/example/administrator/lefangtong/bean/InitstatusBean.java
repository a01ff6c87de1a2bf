/*
 * Holds an initialisation status response: a response string, an int code and a ResultBean of
 * settings and counters. The ResultBean also holds a nested NeedgjBean naming one record by fyid
 * and jiaoyi_type, along with a has_write flag. All types are bare field holders with getters and
 * setters, and nothing validates or derives values. Int fields read 0 when never set and object
 * fields read null, so reading getResult().getNeedgj() needs a null check at both steps.
 */
package com.example.administrator.lefangtong.bean;


public class InitstatusBean {



    private String response;
    private int code;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String myfy;
        private String myky;
        /**
         * Typed as Object rather than a concrete type, so it holds whatever value it is given;
         * callers must test with instanceof before casting.
         */
        private Object version;
        /**
         * The run of int fields from fy_add to yjph all default to 0 when unset, so 0 cannot be
         * told apart from absence.
         */
        private int fy_add;
        private int ky_add;
        private int mh_gg;
        private int mh_tz;
        private int mh_xw;
        private int fy_xgj;
        private int ky_xgj;
        private int zxkq;
        private int yjph;
        private NeedgjBean needgj;

        public NeedgjBean getNeedgj() {
            return needgj;
        }

        public void setNeedgj(NeedgjBean needgj) {
            this.needgj = needgj;
        }

        public String getMyfy() {
            return myfy;
        }

        public void setMyfy(String myfy) {
            this.myfy = myfy;
        }

        public String getMyky() {
            return myky;
        }

        public void setMyky(String myky) {
            this.myky = myky;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public int getFy_add() {
            return fy_add;
        }

        public void setFy_add(int fy_add) {
            this.fy_add = fy_add;
        }

        public int getKy_add() {
            return ky_add;
        }

        public void setKy_add(int ky_add) {
            this.ky_add = ky_add;
        }

        public int getMh_gg() {
            return mh_gg;
        }

        public void setMh_gg(int mh_gg) {
            this.mh_gg = mh_gg;
        }

        public int getMh_tz() {
            return mh_tz;
        }

        public void setMh_tz(int mh_tz) {
            this.mh_tz = mh_tz;
        }

        public int getMh_xw() {
            return mh_xw;
        }

        public void setMh_xw(int mh_xw) {
            this.mh_xw = mh_xw;
        }

        public int getFy_xgj() {
            return fy_xgj;
        }

        public void setFy_xgj(int fy_xgj) {
            this.fy_xgj = fy_xgj;
        }

        public int getKy_xgj() {
            return ky_xgj;
        }

        public void setKy_xgj(int ky_xgj) {
            this.ky_xgj = ky_xgj;
        }

        public int getZxkq() {
            return zxkq;
        }

        public void setZxkq(int zxkq) {
            this.zxkq = zxkq;
        }

        public int getYjph() {
            return yjph;
        }

        public void setYjph(int yjph) {
            this.yjph = yjph;
        }

        /**
         * has_write is an int while fyid and jiaoyi_type are Strings; compare has_write
         * numerically and the other two with equals.
         */
        public static class NeedgjBean {

            private String jiaoyi_type;
            private String fyid;
            private int has_write;

            public String getFyid() {
                return fyid;
            }

            public void setFyid(String fyid) {
                this.fyid = fyid;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }


            public int getHas_write() {
                return has_write;
            }

            public void setHas_write(int has_write) {
                this.has_write = has_write;
            }
        }
    }
}
