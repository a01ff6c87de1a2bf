/*
 * Holds a response string and a ResultBean with four option lists plus a msg string. Each list has
 * its own nested entry class with the same name/id pair, so entries from different lists can't
 * share one typed collection without a mapping step. No field has a setter, and any field left
 * unfilled reads as null.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 合同筛选项 (ht.DatasourceRequest) */
public class SoftContractMoreBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The underscores in these field names carry through to getters such as getJiaoyi_type. No
         * setter or constructor writes these fields, so the field name is the only handle an
         * outside filler has, and renaming one breaks that link.
         */
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<LishiBean> lishi;
        private List<ProcessBean> process;
        private List<WuyeTypeBean> wuye_type;
        /**
         * msg is a plain string kept beside the lists; nothing here links its value to whether the
         * lists were filled.
         */
        private String msg;

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<LishiBean> getLishi() {
            return lishi;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * JiaoyiTypeBean, LishiBean, ProcessBean and WuyeTypeBean are identical in shape but
         * unrelated types. A List<LishiBean> can't be passed where a List<ProcessBean> is
         * expected.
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

        public static class LishiBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class ProcessBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class WuyeTypeBean {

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
