// Stand-in for the Facebook Login SDK (service not rebuilt): the login button. A click runs the
// stand-in LoginManager login for the fragment it is bound to.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var permissions: List<String> = emptyList()

    var fragment: Fragment? = null

    init {
        if (text.isNullOrEmpty()) text = "Continue with Facebook"
        setOnClickListener { fragment?.let { LoginManager.getInstance().logIn(it, permissions) } }
    }

    fun setPermissions(permissions: List<String>) {
        this.permissions = permissions.toList()
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        LoginManager.getInstance().registerCallback(callbackManager, callback)
    }
}
