/*
 * Qualifier annotation, kept in class files, telling apart same-typed injected bindings.
 */
package re.touchwa.arrivaapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
