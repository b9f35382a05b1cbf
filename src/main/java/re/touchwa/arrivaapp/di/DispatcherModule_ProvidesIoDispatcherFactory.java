/*
 * Dagger factory for the dispatcher binding. get() delegates to the static providesIoDispatcher,
 * which calls the module through its INSTANCE field and null-checks the result. create() hands out
 * one stateless factory kept in a nested holder class, which the JVM initialises only on first
 * use.
 */
package re.touchwa.arrivaapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: every injection asks the module again. The module is a Kotlin object.
 */
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Throws if the module returns null instead of a dispatcher.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();
  }
}
