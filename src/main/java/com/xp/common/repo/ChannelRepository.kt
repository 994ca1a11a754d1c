/*
 * Declares a repository interface that has no members of its own.
 */
package com.xp.common.repo

interface ChannelRepository
