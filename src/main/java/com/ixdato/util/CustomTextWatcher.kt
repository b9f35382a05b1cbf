/*
 * TextWatcher base that, after each edit, hands the EditText and its full current text to a
 * subclass's validate hook.
 */
package com.ixdato.util

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

abstract class CustomTextWatcher(private val editText: EditText, inputType: InputType) :
  TextWatcher {

  abstract fun validate(editText: EditText, text: String)

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    TODO("Not yet implemented")
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    TODO("Not yet implemented")
  }

  override fun afterTextChanged(s: Editable?) {
    // Reads from the field, not the Editable argument, so validation sees the whole text even when
    // s is null.
    val text: String = editText.text.toString()
    validate(editText, text)
  }

}
