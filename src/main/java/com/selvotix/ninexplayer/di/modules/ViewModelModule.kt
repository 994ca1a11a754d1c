/*
 * An empty Dagger module class with no provider methods.
 */
package com.selvotix.ninexplayer.di.modules

import dagger.Module

@Module
class ViewModelModule
