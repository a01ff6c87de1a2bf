/*
 * Carries only jiaoyi_type and wuye_type, the same-named fields FyAddSoftParam also holds, each
 * copied unchanged by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 甩房传它，第一次加软件的
 */

public class FyAddSoftParamTwo {

    String jiaoyi_type;
    String wuye_type;

    public FyAddSoftParamTwo(String jiaoyi_type, String wuye_type) {
        this.jiaoyi_type = jiaoyi_type;
        this.wuye_type = wuye_type;
    }
}
