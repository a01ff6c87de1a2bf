package com.example.administrator.lefangtong;

import com.example.administrator.lefangtong.configure.HttpRequest;

/** Points the gateways in configure/HttpRequest at this machine, so no run calls an address the code names. */
public final class Gateways {
    /** The addresses the stand-in takes when it is started on its default ports. */
    public static void pointAtThisMachine() {
        pointAt("http://127.0.0.1:18080", "http://127.0.0.1:18081", "http://127.0.0.1:18082");
    }

    /** Data service, office software and broker hall at the given addresses (and a fresh session). */
    public static void pointAt(String data, String soft, String jxg) {
        AppState.reset();
        HttpRequest.test = data + "/index.php";
        HttpRequest.soft = soft;
        HttpRequest.jxgRPC = jxg + "/rpcgateway";
        HttpRequest.webViewUrl = jxg + "/jjrwap/login?authcode=";
        HttpRequest.sujuRPC = data + "/rpcgateway";
        HttpRequest.sujuPic = data;
        HttpRequest.sujuRPCNEW = data + "/rpcgateway";
        HttpRequest.sujuPicNEW = data;
        HttpRequest.updata = data + "/wap/dynamic";
        HttpRequest.aboutOur = data + "/wap/about_us";
        HttpRequest.money = data + "/wap/pay2";
        HttpRequest.version_addr = data + "/version";
    }

    private Gateways() {
    }
}
