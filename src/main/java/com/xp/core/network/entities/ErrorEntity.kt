/*
 * Marker type with no members, used as the common supertype for error kinds.
 */
package com.xp.core.network.entities

interface ErrorEntity
