/*
 * Holds a response string and a ResultBean whose xiaoqu list gives each entry an xq_name and a
 * loupanid, both kept as strings.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 房源验证的小区 (datasource.FyYzDsRequest) */
public class FyyzTanBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<XiaoquBean> xiaoqu;

        public List<XiaoquBean> getXiaoqu() {
            return xiaoqu;
        }

        public static class XiaoquBean {

            private String xq_name;
            /**
             * loupanid is text, so matching it against another id must use equals, and it stays
             * null until the field is filled.
             */
            private String loupanid;

            public String getXq_name() {
                return xq_name;
            }

            public String getLoupanid() {
                return loupanid;
            }
        }

        public static class JiaoyiTypeBean {
        }
    }
}
