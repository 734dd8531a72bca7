/*
 * Describes where the JS bundle comes from. RNActivity compares the localhost and codePush
 * instances by reference, so their url strings serve only as labels; urlServer creates any other
 * server, whose url is used as the bundle file path. The static codePushKey and codePushHost hold
 * the values saved by RNBridge.preload.
 */
package com.melverex.exchangern;

public class RNServer {
    public static String codePushKey;
    public static String codePushHost;
    public static RNServer localhost = getLocalhost();
    public static RNServer codePush = getCodePush();
    public String url;

    public static RNServer defaultServer() {
        return codePush;
    }

    public static RNServer urlServer(String url) {
        RNServer server = new RNServer();
        server.url = url;
        return server;
    }

    private static RNServer getLocalhost() {
        RNServer server = new RNServer();
        server.url = "localhost";
        return server;
    }

    private static RNServer getCodePush() {
        RNServer server = new RNServer();
        server.url = "codePush";
        return server;
    }
}
