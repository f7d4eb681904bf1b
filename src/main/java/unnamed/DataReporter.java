/*
 * Lazily builds one shared Reporter whose calls forward to a static ReportClient; report converts
 * the ReportData into a DataReportRequest and converts the client's reply back into an
 * ApiResponse, while validate passes its string straight through.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReporter implements Reporter {
    private static Reporter instance = null;
    private static ReportClient client;

    public static Reporter getInstance(Context context, String str) {
        // A null context returns null even after the instance exists; only the first non-null call
        // creates the client, and later calls ignore their arguments.
        if (context == null) {
            return null;
        }
        if (instance == null) {
            client = ReportClientFactory.create(context, str);
            instance = new DataReporter();
        }
        return instance;
    }

    @Override
    public ApiResponse report(ReportData request) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportConverter.toRequest(request);
        return ReportConverter.toResponse(client.report(dataReportRequest));
    }

    @Override
    public boolean validate(String str) throws JSONException {
        return client.validate(str);
    }
}
