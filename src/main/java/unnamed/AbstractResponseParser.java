/*
 * Builds the generic Type used to read a response body. The item type of an IResponse
 * implementation is wrapped in ResponseBean, or in ResponseBean of List for list responses. Both
 * resolvers look only at the first generic interface declared directly on the response's runtime
 * class, and fall back to ResponseBean<Object> when that interface is not parameterized. The URL
 * and parameter hooks return their input as given when converter is null.
 */
package unnamed;

import com.blizzard.tool.network.core.ParameterizedTypeImpl;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractResponseParser implements HttpMethod {
    public Containers converter;

    /**
     * A class declared as implementing IResponse<User> yields ResponseBean<User>. A class that
     * only inherits the interface from its superclass has no direct generic interface and yields
     * ResponseBean<Object>.
     */
    public <T> ParameterizedType resolveResponseType(IResponse<T> iResponse) {
        Type[] genericInterfaces = iResponse.getClass().getGenericInterfaces();
        return genericInterfaces.length > 0 && genericInterfaces[0] instanceof ParameterizedType ?
                new ParameterizedTypeImpl(ResponseBean.class, new Type[]{((ParameterizedType) genericInterfaces[0]).getActualTypeArguments()[0]})
                : new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
    }

    public String processUrl(String urlPath) {
        if (converter != null) {
            throw null;
        }

        return urlPath;
    }

    public HashMap<String, String> processParams(HashMap<String, String> params) {
        if (converter != null) {
            throw null;
        }

        return params;
    }

    public <T> ParameterizedType resolveListResponseType(IResponse<T> iResponse) {
        Type[] genericInterfaces = iResponse.getClass().getGenericInterfaces();
        if (genericInterfaces.length > 0 && genericInterfaces[0] instanceof ParameterizedType) {

            // The element type comes from TypeResolver.resolveTypeArgument with index 0 and these
            // two mappings, and is wrapped as ResponseBean<List<element>>.
            List<TypeResolver.TypeMapping> depth = new ArrayList<>();
            depth.add(new TypeResolver.TypeMapping(0, 0));
            depth.add(new TypeResolver.TypeMapping(1, 0));

            return new ParameterizedTypeImpl(ResponseBean.class, new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{TypeResolver.resolveTypeArgument(iResponse, 0, depth)})});
        } else {
            return new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        }
    }
}
