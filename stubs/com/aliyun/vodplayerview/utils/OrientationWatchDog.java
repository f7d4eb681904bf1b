// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): watches the device's physical orientation
// and tells the listener when it turns to portrait or to either landscape.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationWatchDog {
    private enum Orientation { Port, Land_Forward, Land_Reverse }

    private final Context mContext;
    private OrientationEventListener mEventListener;
    private OnOrientationListener mListener;
    private Orientation mLast = Orientation.Port;

    public OrientationWatchDog(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (mEventListener == null) {
            mEventListener = new OrientationEventListener(mContext) {
                @Override
                public void onOrientationChanged(int orientation) {
                    onOrientation(orientation);
                }
            };
        }
        mEventListener.enable();
    }

    public void stopWatch() {
        if (mEventListener != null) {
            mEventListener.disable();
        }
    }

    public void destroy() {
        stopWatch();
        mEventListener = null;
    }

    /** Degrees clockwise from natural portrait; near 90 is reverse landscape, near 270 forward landscape. */
    void onOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || mListener == null) {
            return;
        }
        boolean fromPort = mLast == Orientation.Port;
        if (orientation <= 30 || orientation >= 330) {
            if (mLast != Orientation.Port) {
                mLast = Orientation.Port;
                mListener.changedToPortrait(!fromPort);
            }
        } else if (orientation >= 240 && orientation <= 300) {
            if (mLast != Orientation.Land_Forward) {
                mLast = Orientation.Land_Forward;
                mListener.changedToLandForwardScape(fromPort);
            }
        } else if (orientation >= 60 && orientation <= 120) {
            if (mLast != Orientation.Land_Reverse) {
                mLast = Orientation.Land_Reverse;
                mListener.changedToLandReverseScape(fromPort);
            }
        }
    }

    public interface OnOrientationListener {
        /** fromPort: the device was in portrait before. */
        void changedToLandForwardScape(boolean fromPort);

        void changedToLandReverseScape(boolean fromPort);

        /** fromLand: the device was in landscape before. */
        void changedToPortrait(boolean fromLand);
    }
}
