package com.example.administrator.lefangtong;

import com.example.administrator.lefangtong.configure.HttpRequest;

/** Points the gateways in configure/HttpRequest at this machine, so no run calls an address the code names. */
public final class Gateways {
    public static final String HOST = "http://127.0.0.1:" + Integer.getInteger("gateway.port", 18080);

    public static void pointAtThisMachine() {
        HttpRequest.test = HOST + "/index.php";
        HttpRequest.soft = HOST;
        HttpRequest.jxgRPC = HOST + "/rpcgateway";
        HttpRequest.webViewUrl = HOST + "/jjrwap/login?authcode=";
        HttpRequest.sujuRPC = HOST + "/rpcgateway";
        HttpRequest.sujuPic = HOST;
        HttpRequest.sujuRPCNEW = HOST + "/rpcgateway";
        HttpRequest.sujuPicNEW = HOST;
        HttpRequest.updata = HOST + "/wap/dynamic";
        HttpRequest.aboutOur = HOST + "/wap/about_us";
        HttpRequest.money = HOST + "/wap/pay2";
        HttpRequest.version_addr = HOST + "/version";
    }

    private Gateways() {
    }
}
