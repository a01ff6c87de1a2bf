/*
 * Holds the base addresses of the backends as public static Strings that are not final, so
 * reassigning one at runtime changes where later requests go. HttpUtils builds its gateway
 * requests from soft (adding "/rpcgateway" or a path), sujuRPC and jxgRPC. ourS is a query
 * fragment that ends in "citycode=", so a city code must be appended after it.
 */
package com.example.administrator.lefangtong.configure;

public class HttpRequest {

    /**
     * -----  测试  ------
     * 测试
     */
    public static String test = "http://test.example:5678/index.php";


    /**
     * ----------  售后 升级  --------------
     * 首页 接口
     */
    public static String soft = "http://192.168.8.107:1355";


    /**
     * ----------- 经纪馆 -------------
     * 数据调用接口地址
     */
    public static String jxgRPC = "http://agency.example/rpcgateway";

    /**
     * 经纪馆跳转H5 网址
     */
    public static String webViewUrl = "http://agency.example/jjrwap/login?authcode=";


    /**
     * -----------  数据调用 旧的  --------------
     * 数据调用 调用接口地址
     */
    public static String sujuRPC = "http://data.example/rpcgateway";
    /**
     * Same host as sujuRPC, without the gateway path.
     */
    public static String sujuPic = "http://data.example";


    /**
     * -----------  数据调用 新的 --------------
     * 数据调用 调用接口地址
     */
    public static String sujuRPCNEW = "http://data2.example/rpcgateway";
    /**
     * Same host as sujuRPCNEW, without the gateway path.
     */
    public static String sujuPicNEW = "http://data2.example";


    /**
     * ---------------- 其他 -----------------
     * 官网站动态
     */
    public static String updata = "http://portal.example/wap/dynamic";

    /**
     * 关于我们
     */
    public static String aboutOur = "http://portal.example/wap/about_us";


    /**
     * 统计信息接口 拼接城市后 调用
     */
    public static String ourS = "?g=app&m=opdataapp&r=addsofttj&citycode=";

    /**
     * 赚钱方式
     */
    public static String money = "http://portal.example/wap/pay2";

    /**
     * 版本更新
     */
    public static String version_addr = "http://a.app.qq.com/o/simple.jsp?pkgname=com.example.administrator.lefangtong";



}
