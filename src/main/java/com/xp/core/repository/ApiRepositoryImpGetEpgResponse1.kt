package com.xp.core.repository
