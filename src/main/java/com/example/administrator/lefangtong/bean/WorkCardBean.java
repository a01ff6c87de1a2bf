/*
 * Holds a list of field clock-in records, each with a time, a work type, an address and a remark.
 * Unlike the other beans here, there is no response field, only the result.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 外勤打卡记录 (rcgl.GetGzdwRequest) */
public class WorkCardBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Null when the reply has no datalist.
         */
        private List<DatalistBean> datalist;

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public static class DatalistBean {

            /**
             * All four values are plain strings, so any parsing or sorting of time is left to the
             * caller.
             */
            private String time;
            private String worktype;
            private String address;
            private String remark;

            public String getTime() {
                return time;
            }

            public String getWorktype() {
                return worktype;
            }

            public String getAddress() {
                return address;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
