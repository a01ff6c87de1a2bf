/*
 * Carries a detail response as plain public fields: a status, code and msg envelope around data.
 * Inside data, a nested data object holds per-stage times, marks and picture lists, and the gjdata
 * list holds entries with name, pid, text, type and time values. Every class in the graph
 * implements Serializable, which Java serialization requires of each referenced object.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

public class BaoBeiDetailBean implements Serializable {

    public String status;
    public int code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public String id;
        /**
         * Reached as bean.data.data; this is separate from the outer data field of the same name.
         */
        public DataBean data;
        public String yx_mj;
        public String yx_hx;
        public String siteurl;
        public String name;
        public String sex;
        public String tel;
        public String tel_open;
        public String lpid;
        public String lp;
        public String kh_state_name;
        public String kh_state;
        public String kh_yj_state;
        public String time;
        public String manager_telphone;
        public String djmanager;
        public String dataid;
        public List<GjdataBean> gjdata;

        public static class GjdataBean implements Serializable {
            public String name;
            public String pid;
            public String text;
            public String type;
            public String datetime;
            public String time;
        }

        public static class DataBean implements Serializable {
            public String id;
            /**
             * Thirty time strings follow. The five stage codes ac, qy, sf, rg and rc each appear
             * bare, with kfs_ and with jjr_, and each of these appears both as _time and as
             * _lr_time.
             */
            public String ac_time;
            public String qy_time;
            public String sf_time;
            public String rg_time;
            public String rc_time;
            public String kfs_ac_time;
            public String kfs_qy_time;
            public String kfs_sf_time;
            public String kfs_rg_time;
            public String kfs_rc_time;
            public String jjr_ac_time;
            public String jjr_qy_time;
            public String jjr_sf_time;
            public String jjr_rg_time;
            public String jjr_rc_time;
            public String ac_lr_time;
            public String rc_lr_time;
            public String rg_lr_time;
            public String qy_lr_time;
            public String sf_lr_time;
            public String kfs_ac_lr_time;
            public String kfs_rc_lr_time;
            public String kfs_rg_lr_time;
            public String kfs_qy_lr_time;
            public String kfs_sf_lr_time;
            public String jjr_ac_lr_time;
            public String jjr_rc_lr_time;
            public String jjr_rg_lr_time;
            public String jjr_qy_lr_time;
            public String jjr_sf_lr_time;
            /**
             * The jjr_ marks are typed String, while the kfs_ marks below are typed Object, so
             * kfs_ values need a cast or type check before use as text.
             */
            public String jjr_ac_mark;
            public String jjr_rc_mark;
            public String jjr_rg_mark;
            public String jjr_qy_mark;
            public String jjr_sf_mark;
            /**
             * Because these are Object, any value stored must itself be Serializable when the bean
             * is serialized, or NotSerializableException is thrown.
             */
            public Object kfs_ac_mark;
            public Object kfs_rc_mark;
            public Object kfs_rg_mark;
            public Object kfs_qy_mark;
            public Object kfs_sf_mark;
            /**
             * Ten picture lists, one per prefix and stage code, each with its own element class
             * even though all ten classes share the same three fields.
             */
            public List<JjrAcPicBean> jjr_ac_pic;
            public List<JjrRcPicBean> jjr_rc_pic;
            public List<JjrRgPicBean> jjr_rg_pic;
            public List<JjrQyPicBean> jjr_qy_pic;
            public List<JjrSfPicBean> jjr_sf_pic;
            public List<KfsAcPicBean> kfs_ac_pic;
            public List<KfsRcPicBean> kfs_rc_pic;
            public List<KfsRgPicBean> kfs_rg_pic;
            public List<KfsQyPicBean> kfs_qy_pic;
            public List<KfsSfPicBean> kfs_sf_pic;

            /**
             * Each picture entry holds imgcode, imgpath and picurl strings. The ten classes are
             * not interchangeable by type, so copying between lists needs field-by-field
             * conversion.
             */
            public static class JjrAcPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class JjrRcPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class JjrRgPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class JjrQyPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class JjrSfPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class KfsAcPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class KfsRcPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class KfsRgPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class KfsQyPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }

            public static class KfsSfPicBean implements Serializable {
                public String imgcode;
                public String imgpath;
                public String picurl;
            }
        }
    }
}
