/*
 * Declares a Hilt module, with no bindings of its own, installed in the ViewModel component.
 */
package com.ixdato.user.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class UserRepositoryModule
