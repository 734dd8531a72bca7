/*
 * Holds one File of filename, mimetype, int size and path, and declares a nested Error type of int
 * code and message.
 */
package com.melverex.exchange.entity;

public class UploadResponse {

    public static class File {
        public String filename;
        public String mimetype;
        public int size;
        public String path;
    }

    public static class Error {
        public int code;
        public String message;
    }

    public File file;

}
