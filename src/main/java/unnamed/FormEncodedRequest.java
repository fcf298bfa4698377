/*
 * Request subclass whose body content type, form parameters and response parsing are chosen by the
 * requestType fixed at construction. Any type that a switch does not handle falls back to the
 * superclass.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FormEncodedRequest extends BaseRequest2 {

	public final int requestType;
	
	public FormEncodedRequest(int request,
	 String method,
	 ResultCallback7 responseListener,
	 ResultCallback6 errorListener,
	 int requestType) {
		super(request, method, responseListener, errorListener);
		this.requestType = requestType;
	}

	@Override
	public String getBodyContentType() {
		// Types 1, 2 and 3 send a URL-encoded UTF-8 form body; type 0 and any other value use the
		// superclass content type.
		switch(requestType) {
			case 1:
			case 3:
			case 2:
			return "application/x-www-form-urlencoded; charset=UTF-8";
				
		}
		return super.getBodyContentType();
	}
	
	@Override
	public Map getParams() {
		// Type 1 sends one data entry, type 0 an immutable single caseNo entry, and type 3 an
		// empty map; type 2 and others defer to the superclass.
		switch(requestType) {
			case 1:
			HashMap<String, String> params = new HashMap<String, String>();
        	params.put("data",
                    StringUtils.toDataParam("EmplCar"));
            return params;
				
			case 0:
			return Collections.singletonMap("caseNo", "caseNo");

			case 3:
			return new HashMap();
		}
		return super.getParams();
	}

	@Override
	public ApiParamsRunnable parseNetworkResponse(NetworkResponse response) {
		
		// Only type 2 decodes the raw bytes as UTF-8 itself; an encoding failure is returned as a
		// ParseError result instead of being thrown.
		switch(requestType) {
			case 2:
			String parsed;
       		 try {
            	parsed = new String(response.data, "UTF-8");
        	} catch (UnsupportedEncodingException e) {
            	return new ApiParamsRunnable(new ParseError(e));
        	}

        	return new ApiParamsRunnable(parsed, Checks.parseCacheEntry(response));
		}
		return super.parseNetworkResponse(response);
	}
}
