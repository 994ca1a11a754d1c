package com.xp.core.interfaces

interface NDSCallBack
