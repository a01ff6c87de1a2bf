package com.example.administrator.lefangtong.bean;

import java.util.List;

/**
 * 江西拿佣大神搜索
 * <p>
 * 数据
 */

public class JXGSearchBean {

    /**
     * status : true
     * code : 200
     * msg : 操作成功！
     */

    public String status;
    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Neither class here implements Serializable, unlike the other JXG beans.
     */
    public static class DataBean {

        public String id;
        public String name;
    }
}
