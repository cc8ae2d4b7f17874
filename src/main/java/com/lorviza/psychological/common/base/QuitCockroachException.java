package com.lorviza.psychological.common.base;

/**
 * Package-private, final unchecked exception that carries only a message string.
 */
final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }
}
