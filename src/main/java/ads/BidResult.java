package ads;

import org.json.JSONObject;

import errors.AdError2;

/**
 * Model representing the result of loading bid data.
 *
 * @property data             the response data
 * @property error            possible error
 */
public final class BidResult {

    public final Object data;
    public final AdError2 error;

    /**
     * data is typed Object but only a JSONObject is accepted here. Either argument may be null.
     */
    public BidResult(JSONObject data, AdError2 error) {
        this.data = data;
        this.error = error;
    }

}
