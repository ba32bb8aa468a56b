// Stand-in for Google's User Messaging Platform FormError (consent SDK of an ad service, not
// rebuilt here).
package com.google.android.ump;

public class FormError {

    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
