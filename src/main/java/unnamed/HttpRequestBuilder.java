/*
 * Fluent builder that collects a request type, URL and parameters, then hands them to the
 * RequestManager singleton as an HttpRequest.
 */
package unnamed;

import com.android.volley.RetryPolicy;
import com.blizzard.tool.network.response.IResponse;

import java.util.HashMap;

public class HttpRequestBuilder implements FontLookup, RequestBuilder2
{
	public RetryPolicy retryPolicy;

	public int requestType;

	public HashMap<String, String> headers;

	public String url;

	public HashMap<String, Object> params;

	public final void setTypeAndUrl(int requestType, String url)
	{
		this.requestType = requestType;
		this.url = url;
	}

	@Override
	public RequestBuilder2 addParam(String key, Object value)
	{
		// The map is created on the first addParam, so params stays null when none are added; a
		// repeated key replaces the earlier value.
		if (params == null)
		{
			params = new HashMap<String, Object>();
		}
		params.put(key, value);
		return this;
	}

	@Override
	public RequestBuilder2 get(String url)
	{
		// get records type 1 and find records type 2 together with the URL; a later call
		// overwrites both.
		setTypeAndUrl(1, url);
		return this;
	}

	@Override
	public RequestBuilder2 find(String url)
	{
		setTypeAndUrl(2, url);
		return this;
	}

	@Override
	public <T> RequestHandle sendWith(HttpMethod method, IResponse<T> listener)
	{
		// Each send builds a new HttpRequest from the fields as they are now; sendWith
		// additionally passes the HttpMethod to execute.
		HttpRequest req = new HttpRequest(requestType, url, headers, params, retryPolicy);
		return RequestManager.getInstance().execute(method, req, listener);
	}

	@Override
	public <T> RequestHandle send(IResponse<T> listener)
	{
		HttpRequest req = new HttpRequest(requestType, url, headers, params, retryPolicy);
		return RequestManager.getInstance().execute(req, listener);
	}
}
