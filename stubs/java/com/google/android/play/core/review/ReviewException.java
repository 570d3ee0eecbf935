// Stand-in for the review failure of Play Core (com.google.android.play:core): the served
// version (1.9.0) has the review API but not this exception, which the code reads the error
// code from.
package com.google.android.play.core.review;

public class ReviewException extends RuntimeException {
    private final int errorCode;

    public ReviewException(int errorCode) {
        super("Review error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
