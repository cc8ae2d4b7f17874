/*
 * An unchecked Gson JsonParseException built from a message, a cause, or both. Because it is
 * unchecked, it can be thrown from parsing code without a throws clause.
 */
package com.lorviza.psychological.common.api;

import com.google.gson.JsonParseException;

public class ReLoginException extends JsonParseException {

    public ReLoginException(String msg) {
        super(msg);
    }

    public ReLoginException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ReLoginException(Throwable cause) {
        super(cause);
    }
}
