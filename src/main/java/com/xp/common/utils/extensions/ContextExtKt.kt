package com.xp.common.utils.extensions
