/*
 * Shows a screen with four buttons, and each tap moves to the next step with a fixed DocumentType
 * as its argument. The view binding is created in onCreateView and used in onViewCreated, so the
 * listeners depend on that order.
 */
package com.ixdato.user.ui.profileSetting.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentSelectDocumentTypeBinding
import com.ixdato.user.data.DocumentType

class SelectDocumentTypeFragment : Fragment() {

    /**
     * Reading binding before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSelectDocumentTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectDocumentTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Linking the toolbar to the nav controller makes its title and up button follow the
        // current destination.
        binding.toolbarSelectDocumentType.setupWithNavController(findNavController())

        binding.btnIdentityCard.setOnClickListener {
            navigateToSelectDocument(DocumentType.ID)
        }
        binding.btnPassport.setOnClickListener {
            navigateToSelectDocument(DocumentType.PASSPORT)
        }
        binding.btnOtherDocuments.setOnClickListener {
            navigateToSelectDocument(DocumentType.OTHER)
        }
        binding.btnDriversLicense.setOnClickListener {
            navigateToSelectDocument(DocumentType.DRIVING_LICENSE)
        }
    }

    /**
     * All four buttons share this path. The tapped type becomes the single argument of
     * actionNavigateTakePhoto, so adding a new document type only needs a new button mapping.
     */
    private fun navigateToSelectDocument(type: DocumentType) {
        findNavController().navigate(
            SelectDocumentTypeFragmentDirections.actionNavigateTakePhoto(type)
        )
    }

}
