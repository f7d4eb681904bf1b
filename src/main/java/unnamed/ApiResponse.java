/*
 * Response payload whose outcome is read two ways: getErrorType uses the inherited success flag,
 * token and message, while isSuccess looks only at status.
 */
package unnamed;

public class ApiResponse extends OperationResult {
    public String token;
    public String ticket;
    public String status;
    public String code;
    public String appKey;
    public String uid;
    public String data;
    public String desc;
    public String extra = "";

    /**
     * Example: success with an empty token gives 2, a failure whose message is APPKEY_ERROR gives
     * 3, and any other failure gives 2.
     */
    public int getErrorType() {
        if (success) {
            if (StringUtil.isEmpty(token)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(message)) {
                return 3;
            } else {
                return 2;
            }
        }
    }

    public boolean isSuccess() {
        return "1".equals(status);
    }

    public String getCode() {
        return code == null ? "0" : code;
    }
}
