/*
 * Callback reporting the URL of an image the user tapped.
 */
package com.ixdato.util

interface ClickListener {
  fun onImageClicked(url: String)
}
