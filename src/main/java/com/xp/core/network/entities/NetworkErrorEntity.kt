/*
 * Closed set of network failure kinds under ErrorEntity, so a when over NetworkErrorEntity can be
 * exhaustive.
 */
package com.xp.core.network.entities

sealed class NetworkErrorEntity : ErrorEntity {
    /**
     * Each subtype is a plain class with no fields, so instances carry only their type and compare
     * by identity.
     */
    class NoConnectionError : NetworkErrorEntity()
    class WrongServerUrl : NetworkErrorEntity()
    class UnknownError : NetworkErrorEntity()
    class UnauthorizedError : NetworkErrorEntity()
    class InternalServerError : NetworkErrorEntity()
    class NotFoundError : NetworkErrorEntity()

    class AccessDeniedError : NetworkErrorEntity()

    class ClientTimeoutError : NetworkErrorEntity()
    /**
     * Inside this class, OutOfMemoryError names this subtype, not the JVM error.
     */
    class OutOfMemoryError : NetworkErrorEntity()
    class ServiceUnavailable : NetworkErrorEntity()
    class NotImplementedError : NetworkErrorEntity()
    class EmptyResponseError : NetworkErrorEntity()
}
