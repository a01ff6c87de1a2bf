/*
 * Holds three Strings as given; an empty details or linktel is kept, since nothing here checks
 * them.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 发送投诉建议
 */

public class SendSuggestionParam {
    String name;     //投诉人
    String linktel;  //联系电话
    String details;   //投诉建议

    public SendSuggestionParam(String name, String linktel, String details) {
        this.name = name;
        this.linktel = linktel;
        this.details = details;
    }
}
