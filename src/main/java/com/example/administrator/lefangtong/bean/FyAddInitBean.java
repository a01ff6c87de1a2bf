/*
 * Only nests empty types: none of the classes declares a field or method, so an instance of any of
 * them carries no data.
 */
package com.example.administrator.lefangtong.bean;

/** 房源录入选项 (FyAddSoftActivity 只声明列表) */
public class FyAddInitBean {

    public static class ResultBean {

        public static class DatasetBean {

            public static class FangxingFangBean {
            }

            public static class FangxingTingBean {
            }

            public static class FangxingWeiBean {
            }

            public static class FangxingChuBean {
            }

            public static class FangxingYangtaiBean {
            }
        }
    }
}
