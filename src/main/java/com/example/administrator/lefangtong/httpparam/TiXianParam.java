/*
 * Holds five Strings stored unchanged; draw_money is text, so any amount format or decimal check
 * is left to the caller.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 提现申请
 */

public class TiXianParam {
    String draw_money;   //提现金额
    String skr_name;  //收款人
    String sk_type;  //收款类型ID
    String skr_account;  //账户号码
    String sk_bank;  //开户银行

    public TiXianParam(String draw_money, String skr_name, String sk_type, String skr_account, String sk_bank) {
        this.draw_money = draw_money;
        this.skr_name = skr_name;
        this.sk_type = sk_type;
        this.skr_account = skr_account;
        this.sk_bank = sk_bank;
    }
}
