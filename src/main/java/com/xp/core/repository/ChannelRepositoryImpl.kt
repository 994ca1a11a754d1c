/*
 * Implements ChannelRepository with an empty body, adding no members here.
 */
package com.xp.core.repository

import com.xp.common.repo.ChannelRepository

class ChannelRepositoryImpl : ChannelRepository
