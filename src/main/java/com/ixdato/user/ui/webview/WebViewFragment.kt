/*
 * Shows a web page inside a fragment. The title and url arrive as navigation arguments, the
 * toolbar follows the nav controller, and a progress bar is hidden once loading reaches 100.
 */
package com.ixdato.user.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentWebviewBinding
import unnamed.hide

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebviewBinding
    private val args: WebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here and read in onViewCreated, which runs after this returns, so the
        // lateinit is initialized before use.
        binding = FragmentWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarFaqs.setupWithNavController(findNavController())
        binding.toolbarFaqs.title = args.title
        binding.wbFaq.apply {
            // JavaScript is turned on before loadUrl so that scripts on the first page can run.
            settings.javaScriptEnabled = true
            loadUrl(args.url)
        }
        binding.wbFaq.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // pbFaq is nullable, so nothing happens if it is absent; progress below 100 leaves
                // the bar as it is.
                if (progress == 100) binding.pbFaq?.hide()
            }
        }
    }
}
