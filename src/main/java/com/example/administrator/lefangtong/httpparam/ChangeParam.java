/*
 * Holds oldpass, newpass and renewpass as given; nothing here checks that newpass equals
 * renewpass.
 */
package com.example.administrator.lefangtong.httpparam;

public class ChangeParam {

    String oldpass;
    String newpass;
    String renewpass;

    public ChangeParam(String oldpass, String newpass, String renewpass) {
        this.oldpass = oldpass;
        this.newpass = newpass;
        this.renewpass = renewpass;
    }
}
