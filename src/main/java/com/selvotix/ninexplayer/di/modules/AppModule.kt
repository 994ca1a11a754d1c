/*
 * An empty Dagger module class that declares no bindings.
 */
package com.selvotix.ninexplayer.di.modules

import dagger.Module

@Module
class AppModule
