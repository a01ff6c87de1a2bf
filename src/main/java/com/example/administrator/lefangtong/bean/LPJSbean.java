package com.example.administrator.lefangtong.bean;

/**楼盘介绍
 */

public class LPJSbean {

    /**
     * status : true
     * code : 200
     * msg : 操作成功
     * data : {"des":"\taaa<br><br>","id":"297","name":"碧桂园"}
     */

    public String status;
    public int code;
    public String msg;
    public DataBean data;

    /**
     * des carries HTML markup such as <br> plus a leading tab. Shown as plain text, the tags would
     * appear literally.
     */
    public static class DataBean {
        /**
         * des :     aaa<br><br>
         * id : 297
         * name : 碧桂园
         */

        public String des;
        /**
         * id is a String, for example "297", not an int as in the lookup beans.
         */
        public String id;
        public String name;
    }
}
