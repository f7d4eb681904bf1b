/*
 * Holds seven log fields and, whenever toString runs, renders them as one comma-separated line led
 * by the current time formatted as yyyyMMddHHmmssSSS.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogRecord
{
    public LogRecord(String record_tp_cd, String factr_cd, String sndr_clui_cd, String device_id, String trans_id, String time_consm, String intfc_latency)
    {
        this.record_tp_cd = record_tp_cd;
        this.factr_cd = factr_cd;
        this.sndr_clui_cd = sndr_clui_cd;
        this.device_id = device_id;
        this.trans_id = trans_id;
        this.time_consm = time_consm;
        this.intfc_latency = intfc_latency;
    }

    @Override
    public final String toString()
    {
        StringBuffer sb;
        // The timestamp is taken on each toString call rather than at construction, so two calls
        // can give different lines.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        String time_tp = sdf.format(calendar.getTime());
        // The first four fields are appended without any length check.
        sb = new StringBuffer(time_tp).append("," + record_tp_cd).append("," + factr_cd).append("," + sndr_clui_cd).append("," + device_id);
        // Each of the last three fields is cut to its first 20 characters when it is 20 or longer.
        // For example, a 25-character trans_id keeps characters 0 to 19, and a 20-character one is
        // unchanged.
        if (!StringUtils.isEmpty(trans_id) && trans_id.length() >= 20) {
            sb.append("," + trans_id.substring(0, 20));
        } else {
            sb.append("," + trans_id);
        }
        if (!StringUtils.isEmpty(time_consm) && time_consm.length() >= 20) {
            sb.append("," + time_consm.substring(0, 20));
        } else {
            sb.append("," + time_consm);
        }
        if (!StringUtils.isEmpty(intfc_latency) && intfc_latency.length() >= 20) {
            sb.append("," + intfc_latency.substring(0, 20));
        } else {
            sb.append("," + intfc_latency);
        }
        return sb.toString();
    }

    private String record_tp_cd;
    private String factr_cd;
    private String sndr_clui_cd;
    private String device_id;
    private String trans_id;
    private String time_consm;
    private String intfc_latency;
}
