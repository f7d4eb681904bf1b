/*
 * Keeps one shared client holding two service objects, a data report service and a bug-track
 * service. Both are built from the endpoint passed to the first getInstance call. report starts a
 * background thread and then polls the static lastResult, which it clears first, until it is
 * non-null or about five minutes pass. collectLog sends a log directly and reads a success flag
 * from the JSON reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报客户端
 */
public class DataReportClient implements DataReportApi {

    private com.alipay.android.phone.mrpc.core.w rpcClient = null;
    private static DataReportClient instance = null;
    private BugTrackMessageService bugTrackService = null;
    DataReportService dataReportService = null;

    private DataReportClient(Context context, String endpoint) {
        com.alipay.android.phone.mrpc.core.aa rpcConfig = new com.alipay.android.phone.mrpc.core.aa();
        rpcConfig.a(endpoint);
        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcConfig);
        dataReportService = rpcClient.a(DataReportService.class, rpcConfig);
    }


    /**
     * 获取单例
     *
     * @param context 全局上下文
     * @param target  目标地址
     * @return DataReportClient 客户端实例
     */
    public synchronized static DataReportClient getInstance(Context context, String target) {
        // The class lock means the instance is built once. Later calls ignore their context and
        // target and return that first instance.
        if (instance == null) {
            instance = new DataReportClient(context, target);
        }
        return instance;
    }

    static volatile DataReportResult lastResult = null;

    /**
     * 数据上报，在后台线程发送请求并等待结果，最多五分钟
     *
     * @param request DataReportRequest对象
     * @return DataReportResult 上报结果
     */
    @Override
    public synchronized DataReportResult report(final DataReportRequest request)
            throws InterruptedException {
        if (request == null) {
            return null;
        }
        // When the report service is null, no request is sent and lastResult is returned
        // unchanged.
        if (dataReportService != null) {
            // Cleared before the thread starts so a result left by an earlier call is not taken
            // for this one. Because the field is volatile, the loop sees a write made on the other
            // thread.
            lastResult = null;
            new Thread(new ReportTask(this, request)).start();
            int TIME_OUT = 5 * 60 * 1000;
            int SLEEP_TIME = 50;
            int waitTime = TIME_OUT;
            // With a 300000 ms budget and 50 ms steps, waitTime reaches exactly 0 and still passes
            // the check, so the loop can sleep 6001 times, about 300.05 seconds. On timeout,
            // lastResult is still null and null is returned.
            while (lastResult == null && waitTime >= 0) {
                Thread.sleep(SLEEP_TIME);
                waitTime -= SLEEP_TIME;
            }
        }
        return lastResult;
    }

    /**
     * 上报日志
     *
     * @param log 日志内容
     */
    @Override
    public boolean collectLog(String log) throws JSONException {
        if (Fc.isBlank(log)) {
            return false;
        }
        boolean flag = false;
        String result = null;
        if (bugTrackService != null) {
            try {
                // Any Throwable here leaves result null, so the method returns false instead of
                // failing.
                result = bugTrackService.logCollect(Fc.toLogPayload(log));
            } catch (Throwable e) {
                // 系统异常，不向调用者抛
            }
            if (!Fc.isBlank(result)) {
                JSONObject jo = new JSONObject(result);
                // A reply without a success key throws JSONException, which is passed on to the
                // caller.
                flag = (Boolean) jo.get("success");
            }
        }
        return flag;
    }

}
