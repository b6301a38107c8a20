/*
 * Bid request variant that sends its JSON array body marked as JSON, with headers carrying the
 * client name and API version.
 */
package ads;

import org.json.JSONArray;

public final class JsonApiRequest extends BidRequestBase {
    @Override
    public final h.c_2 buildRequest() {
        JSONArray json = this.jsonBody;
        // A null jsonBody yields a request with no body bytes; otherwise the array's text is
        // encoded with the charset from S9.a_2.a.
        return new h.c_2(y9.u_2.A0(new x9.i_2("Accept", "application/json"), new x9.i_2("X-Chartboost-Client", "Chartboost-Android-SDK  9.8.0"), new x9.i_2("X-Chartboost-API", "9.8.0")), json != null ? json.toString().getBytes(S9.a_2.a) : null, "application/json", 23);
    }

    public JsonApiRequest(String endpoint, String path, BidParams bidParams, BidTimer bidTimer, BidListener bidListener, BidTracker bidTracker) {
        super(endpoint, path, bidParams, bidTimer, bidListener, bidTracker);
    }
}
