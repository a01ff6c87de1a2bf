/*
 * Holds building-type options as name and id pairs; the outer ResultBean and DatasetBean carry no
 * fields, so only the nested JianzhuTypeBean holds state, which its constructor sets once and
 * nothing changes afterwards.
 */
package com.example.administrator.lefangtong.bean;

/** 客源录入的建筑类型项 (KyAddSoftActivity) */
public class SoftKyAddInitBean {

    public static class ResultBean {

        public static class DatasetBean {

            public static class JianzhuTypeBean {

                private String name;
                private String id;

                public JianzhuTypeBean(String name, String id) {
                    this.name = name;
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
