/*
 * Base for validators that report their own result as a ValidateResponse.
 */
package com.ixdato.util

abstract class Validate<T> {
    abstract fun isValid(): ValidateResponse<T>
}
