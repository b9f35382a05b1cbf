/*
 * A second unqualified CoroutineDispatcher provider anywhere in the graph would be a duplicate
 * binding, so any other dispatcher needs a qualifier.
 */
package re.touchwa.arrivaapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The only CoroutineDispatcher binding: unqualified and unscoped, so every @Inject constructor
 * that takes a dispatcher gets Dispatchers.IO.
 */
@InstallIn(SingletonComponent::class)
@Module
object DispatcherModule {
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
