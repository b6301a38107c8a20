/*
 * Turns an HTTP response body into a BidResult by reading it as a JSON object; a body that cannot
 * be read becomes a No Bid error result.
 */
package ads;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import errors.AdError2;
import errors.ErrorCode;

public final class BidResponseParser extends BidRequestBase {
    @Override
    public final BidResult parseServerResponse(ServerResponse serverResponse) {
        BidResult res;
        try {
            // A null response or null body becomes an empty array, so parsing, not a null
            // dereference, decides the outcome.
            byte[] body = serverResponse == null ? null : serverResponse.body;
            if (body == null) {
                body = new byte[0];
            }
            Charset charset = S9.a_2.a;
            String bodyStr = new String(body, charset);
            JSONObject json = new JSONObject(bodyStr);
            res = new BidResult(json, null);
        } catch (JSONException e) {
            Logger2.error("parseServerResponse", e);
            ErrorCode errorCode = ErrorCode.HTTP_NOT_FOUND;
            res = r2.e_2.m(new AdError2(errorCode, "No Bid"));
        }

        return res;
    }

    @Override
    public final void prepare() {
        // no-op
    }

    public BidResponseParser(RequestMethod method, String endpoint, String path, RequestPriority priority, RequestBodyBuilder bodyBuilder, RequestCallback callback, EventTracker eventTracker) {
        super(method, endpoint, path, priority, bodyBuilder, callback, eventTracker);
    }
}
