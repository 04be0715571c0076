// Stand-in for the maker's network library: the callback that a request hands its parsed result or
// its failure to.
package com.blizzard.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T result);

    void onFailure(String code, String msg);
}
