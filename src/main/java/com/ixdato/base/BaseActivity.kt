/*
 * Generic activity base whose subclasses supply a view binding and a view model. In onCreate, it
 * stores the binding in mViewBinding.
 */
package com.ixdato.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var mViewBinding: VB
    abstract val viewBinding: VB

    protected abstract val mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The abstract property is read only here, so mViewBinding cannot be used before onCreate
        // runs.
        mViewBinding = viewBinding
    }
}
