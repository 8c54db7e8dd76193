package com.utility.mvvmUtils

/** State of a request posted by the view models. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NO_INTERNET
}
