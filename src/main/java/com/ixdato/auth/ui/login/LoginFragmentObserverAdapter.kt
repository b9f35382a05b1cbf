package com.ixdato.auth.ui.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function as a LiveData [Observer]; adapters wrapping the same function compare equal. */
internal class LoginFragmentObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality by wrapped function lets removeObserver match an observer registered through a
   * different adapter of the same function.
   */
  override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter)
          getFunctionDelegate() == other.getFunctionDelegate()
      else false

  /**
   * Hashes the same delegate as equals compares.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: Any?) {
    this.function.invoke(value)
  }
}
