// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.utils.sun.misc;

import java.util.Base64;

/** Base64 text of bytes, in lines of at most 76 characters. */
public class BASE64Encoder {
    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, new byte[]{'\n'});

    public String encode(byte[] bytes) {
        return ENCODER.encodeToString(bytes);
    }
}
