// Stand-in for the maker's network library: the server's reply envelope, a status code, a message
// and the data it carries.
package com.blizzard.tool.network.core;

public class ResponseBean<T> {
    public int code;
    public String msg;
    public T data;
}
