package com.xp.core.network

/**
 * The outcome of one request as the repositories hand it on: the parsed body, an error text ready
 * to show, or the new server address a 301/302 pointed at.
 */
sealed class ResponseResult<out T> {
    data class Success<out T>(val data: T) : ResponseResult<T>()

    /** A result delivered in parts; no repository produces it yet. */
    data class SuccessBatch<out T>(val data: T) : ResponseResult<T>()

    data class Error(val error: String) : ResponseResult<Nothing>()

    data class Redirection<out T>(val url: String) : ResponseResult<T>()
}
