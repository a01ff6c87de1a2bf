/*
 * Stores nine Strings, each copied unchanged by one constructor in declaration order.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 加新购报备客户参数
 */

public class JXGBBKHParam {

    String lpid;
    String name;
    /**
     * tel and tel_open are adjacent Strings, so passing them in swapped order compiles.
     */
    String tel;
    String tel_open;
    String sex;
    String yx_hx;
    String jjr;
    String min_mianji;
    String max_mianji;

    public JXGBBKHParam(String lpid, String name, String tel, String tel_open, String sex, String yx_hx, String jjr,
                        String min_mianji, String max_mianji){

        this.lpid = lpid;
        this.name = name;
        this.tel = tel;
        this.tel_open = tel_open;
        this.sex = sex;
        this.yx_hx = yx_hx;
        this.jjr = jjr;
        // min_mianji and max_mianji are not compared, so a minimum above the maximum is kept as
        // passed.
        this.min_mianji = min_mianji;
        this.max_mianji = max_mianji;


    }

}
