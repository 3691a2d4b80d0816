// Stand-in for the Flurry analytics SDK: only the members this app calls. It sends nothing.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    public static class Builder {
        public Builder withLogEnabled(boolean logEnabled) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
            return this;
        }

        /**
         * Unlike Flurry's, this build initializes no SDK.
         */
        public void build(Context context, String apiKey) {
        }
    }
}
