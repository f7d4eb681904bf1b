/*
 * Performance report that adds code, perfCounts and perfLatencies to the base JSON; the counts and
 * latencies start at -1 until they are set.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfResult extends BaseReport {

    public long perfCounts = -1L;
    public long perfLatencies = -1L;
    public int code;

    public static PerfResult getBlankInstance() {
        return new PerfResult();
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            // A null base object, or a JSONException logged through ErrorLogger, makes toJson
            // return null.
            if (json == null) {
                return null;
            }
            json.put("code", this.code);
            json.put("perfCounts", this.perfCounts);
            json.put("perfLatencies", this.perfLatencies);
            return json;
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    @Override
    public String toJsonString() {
        return super.toJsonString();
    }
}
