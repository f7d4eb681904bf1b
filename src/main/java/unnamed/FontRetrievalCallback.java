/*
 * Relays a font load outcome to a FontResultCallback and records it on a shared FontRequestState,
 * marking fontResolved on both the failure and the success path.
 */
package unnamed;

import android.graphics.Typeface;

class FontRetrievalCallback extends FontResources.FontLoadCallback {
    final FontRequestState state;
    final FontResultCallback callback;

    FontRetrievalCallback(FontRequestState state, FontResultCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        FontRequestState state = this.state;

        state.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        FontRequestState state = this.state;

        // The font stored and forwarded is the retrieved typeface with state.textStyle applied,
        // not the raw argument.
        state.font = Typeface.create(typeface, state.textStyle);
        state.fontResolved = true;

        callback.onFontRetrieved(state.font, false);
    }
}
