/*
 * Holds the reply to the system-configuration request, reaching through result and rtpms to two
 * settings that are each wrapped in an object with one val string. Despite the class name, it
 * holds no follow-up data.
 */
package com.example.administrator.lefangtong.bean;

/** 系统配置 (sys.getsyspz) */
public class WriteFollowUpBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private RtpmsBean rtpms;

        public RtpmsBean getRtpms() {
            return rtpms;
        }

        public static class RtpmsBean {

            /**
             * Null when the reply leaves this setting out, so check it before reading val.
             */
            private FyGenjindaikanlinkkyBean fy_genjindaikanlinkky;
            private KyGenjindaikanlinkfyBean ky_genjindaikanlinkfy;

            public FyGenjindaikanlinkkyBean getFy_genjindaikanlinkky() {
                return fy_genjindaikanlinkky;
            }

            public KyGenjindaikanlinkfyBean getKy_genjindaikanlinkfy() {
                return ky_genjindaikanlinkfy;
            }

            /**
             * This class has the same shape as KyGenjindaikanlinkfyBean but is a distinct type, so
             * one cannot be assigned to the other.
             */
            public static class FyGenjindaikanlinkkyBean {

                private String val;

                public String getVal() {
                    return val;
                }
            }

            public static class KyGenjindaikanlinkfyBean {

                private String val;

                public String getVal() {
                    return val;
                }
            }
        }
    }
}
