/*
 * Holder with final fields pairing a Status with optional data and message; only the error factory
 * fills the message, and NO_INTERNET comes only through the public constructor.
 */
package com.utility.mvvmUtils;

import androidx.annotation.Nullable;

/** A request's state with its data or error message, as the view models post it. */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    /**
     * Loading can carry data to show while the request runs.
     */
    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
