/*
 * Holds a response string and a result carrying five independent lists, each entry pairing a name
 * with a key. Every getter returns its field as stored, so a list that was never filled comes back
 * as null. Unlike JJTZBean, none of these classes implements Serializable, so putting an instance
 * through Java serialization throws NotSerializableException.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 降价通知筛选项 (datasource.FyJjiaRequest) */
public class JJTZTabBena {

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
         * The key field differs between lists: JiaoyiTypeBean, ReadstatusBean and LishiBean expose
         * getValue(), while QuBean and WuyeTypeBean expose getId(). Code that reads a selected key
         * has to pick the right getter for each list.
         */
        private List<JiaoyiTypeBean> jiaoyi_type;
        private List<LishiBean> lishi;
        private List<QuBean> qu;
        private List<ReadstatusBean> readstatus;
        private List<WuyeTypeBean> wuye_type;

        public List<JiaoyiTypeBean> getJiaoyi_type() {
            return jiaoyi_type;
        }

        public List<LishiBean> getLishi() {
            return lishi;
        }

        public List<QuBean> getQu() {
            return qu;
        }

        public List<ReadstatusBean> getReadstatus() {
            return readstatus;
        }

        public List<WuyeTypeBean> getWuye_type() {
            return wuye_type;
        }

        /**
         * JiaoyiTypeBean, ReadstatusBean and LishiBean have identical name/value shapes but are
         * distinct classes. An entry from one list cannot be added to another without copying its
         * two strings.
         */
        public static class JiaoyiTypeBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ReadstatusBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class LishiBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class QuBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * This WuyeTypeBean is a different class from the same-named nested classes in
         * KyAddInitBean and KyAddSoftInitBean, so refer to it through JJTZTabBena.ResultBean when
         * several are imported.
         */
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
