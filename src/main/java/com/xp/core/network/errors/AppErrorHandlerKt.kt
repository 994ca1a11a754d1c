package com.xp.core.network.errors
