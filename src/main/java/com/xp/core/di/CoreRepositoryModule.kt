/*
 * Declares an abstract Dagger module class that contains no bindings.
 */
package com.xp.core.di

import dagger.Module

@Module
abstract class CoreRepositoryModule
