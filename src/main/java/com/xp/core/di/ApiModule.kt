/*
 * Declares a Dagger module class that provides no bindings.
 */
package com.xp.core.di

import dagger.Module

@Module
class ApiModule
