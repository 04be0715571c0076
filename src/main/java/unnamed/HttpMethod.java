/*
 * processUrl turns a path into the url to request. The two resolvers build the reply's
 * parameterized type, one for a single object and one for a list.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;

/**
 * How a request's url is made and its reply typed: the reply is a ResponseBean of the type the
 * callback asks for.
 */
public interface HttpMethod {
    String processUrl(String urlPath);

    <T> ParameterizedType resolveResponseType(IResponse<T> iResponse);

    <T> ParameterizedType resolveListResponseType(IResponse<T> iResponse);
}
