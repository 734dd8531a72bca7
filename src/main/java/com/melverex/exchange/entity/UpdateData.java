/*
 * Holds one update record in public fields, with its description kept in a nested Descriptions of
 * locale and message.
 */
package com.melverex.exchange.entity;

public class UpdateData {

    public static class Descriptions {
        public String locale;

        public String message = "";

    }

    /**
     * 版本id
     */
    public String id;
    /**
     * 安装包路径
     */
    public String url;
    /**
     * 类型
     */
    public int status;
    /**
     * 文件大小
     */
    public String size;
    /**
     * 设备
     */
    public String platform;
    /**
     * 是否强制
     */
    public boolean force;
    /**
     * 版本号
     */
    public String version;
    public String build;
    /**
     * 渠道
     */
    public String channel;
    /**
     * Starts as an empty Descriptions whose message is "", so description is non-null unless
     * replaced, while its locale stays null.
     */
    public UpdateData.Descriptions description = new UpdateData.Descriptions();
}
