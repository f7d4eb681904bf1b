package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

/**
 * Receives the security SDK's init result, stores its apdidToken in slot 0 of the shared array
 * when the result is non-null, and opens the condition variable either way so a waiting thread
 * resumes.
 */
final class TokenInitListener
implements APSecuritySdk.InitResultListener {
    final ConditionVariable ready;
    final String[] tokens;

    TokenInitListener(String[] stringArray, ConditionVariable conditionVariable) {
        this.tokens = stringArray;
        this.ready = conditionVariable;
    }

    @Override
    public void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            this.tokens[0] = tokenResult.apdidToken;
        }
        this.ready.open();
    }
}
