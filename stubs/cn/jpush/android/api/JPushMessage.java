// Stand-in for cn.jpush.android (JPush client): the result of a tag, alias or mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
    private int sequence;
    private int errorCode;

    public int getSequence() {
        // Nothing sets these fields in this stub, so both getters return 0, whereas the SDK fills
        // them from the operation's result.
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
