/*
 * Serializable envelope whose data is a list of price records. Each record holds two prices and a
 * date, all as strings.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  历史竞拍价格
 */

public class JXGPriceBean implements Serializable {

    /**
     * status : true
     * code : 200
     * msg : 操作成功！
     * data : [{"avg_price":"38.00","description_price":"33.00","cudate":"2017-02-03"},{"avg_price":"40.00","description_price":"35.00","cudate":"2017-02-02"},{"avg_price":"45.00","description_price":"40.00","cudate":"2017-02-01"}]
     */

    public String status;
    public int code;
    public String msg;
    /**
     * data stays null if the reply has no data key and may be empty when there are no records, so
     * check both before indexing.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * avg_price : 38.00
         * description_price : 33.00
         * cudate : 2017-02-03
         */

        public String avg_price;
        /**
         * Both prices are text like the sample 38.00, so parse them before comparing; as strings,
         * "9.00" sorts after "38.00".
         */
        public String description_price;
        public String cudate;
    }
}
