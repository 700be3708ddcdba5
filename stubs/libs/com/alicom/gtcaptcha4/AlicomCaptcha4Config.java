// Stand-in for Alicom GTCaptcha4's AlicomCaptcha4Config (com.alicom.gtcaptcha4, not served): how
// the captcha dialog behaves. Only the setters the app calls; of them the dialog uses the language
// and whether a touch outside closes it.
package com.alicom.gtcaptcha4;

import java.util.Map;

public class AlicomCaptcha4Config {
    final String language;
    final boolean canceledOnTouchOutside;

    private AlicomCaptcha4Config(Builder builder) {
        this.language = builder.language;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
    }

    public static class Builder {
        private String language = "zh";
        private boolean canceledOnTouchOutside = true;

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /** The load timeout of the web challenge; nothing loads here. */
        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        /** Options of the web challenge page; there is no page here. */
        public Builder setParams(Map<String, Object> params) {
            return this;
        }

        public AlicomCaptcha4Config build() {
            return new AlicomCaptcha4Config(this);
        }
    }
}
