/*
 * Shows a small dialog offering two ways to get media for the type passed in the navigation
 * arguments, such as picking from the gallery or capturing with the camera. onCreateView chooses
 * both options from that type, binds them into the layout and wires each option's view to report
 * its operation. The result goes back to the previous back stack entry's SavedStateHandle under
 * the key multimediaOperation as the enum's name, so the caller must observe that key and turn the
 * string back into a MultimediaOperation.
 */
package com.ixdato.multimedia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ixdato.R
import com.ixdato.base.BaseDialog
import com.ixdato.databinding.FragmentChooseMultimediaDialogBinding
import com.ixdato.multimedia.MultiMediaType

import timber.log.Timber

class ChooseMultimediaDialogFragment : BaseDialog(0.3f, 17) {

    /**
     * Parsed lazily from the fragment arguments on first access, which happens inside onCreateView
     * once the fragment is attached.
     */
    private val argsLazy by navArgs<ChooseMultimediaDialogFragmentArgs>()

    lateinit var multimediaOption1: MultimediaOption
    lateinit var multimediaOption2: MultimediaOption

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        with(argsLazy.multimediaType) {
            // Only four types are matched and there is no else branch; for any other value both
            // lateinit options stay unset and reading them below throws.
            when {
                this == MultiMediaType.IMAGES -> {
                    multimediaOption1 =
                        MultimediaOption(
                            MultimediaOperation.SELECT_IMAGES, R.drawable.ic_gallery, getString(
                                R.string.action_choose_image_from_gallery
                            )
                        )

                    multimediaOption2 =
                        MultimediaOption(
                            MultimediaOperation.CAPTURE_IMAGE, R.drawable.ic_camera, getString(
                                R.string.action_choose_image_from_camera
                            )
                        )
                }
                // A single-image request differs from IMAGES only in its gallery operation,
                // SELECT_IMAGE instead of SELECT_IMAGES; both offer CAPTURE_IMAGE as the second
                // choice.
                this == MultiMediaType.IMAGE -> {
                    multimediaOption1 =
                        MultimediaOption(
                            MultimediaOperation.SELECT_IMAGE, R.drawable.ic_gallery, getString(
                                R.string.action_choose_image_from_gallery
                            )
                        )

                    multimediaOption2 =
                        MultimediaOption(
                            MultimediaOperation.CAPTURE_IMAGE, R.drawable.ic_camera, getString(
                                R.string.action_choose_image_from_camera
                            )
                        )
                }
                this == MultiMediaType.VIDEO -> {
                    multimediaOption1 =
                        MultimediaOption(
                            MultimediaOperation.SELECT_VIDEOS, R.drawable.ic_video, getString(
                                R.string.action_choose_video_from_gallery
                            )
                        )
                    multimediaOption2 =
                        MultimediaOption(
                            MultimediaOperation.CAPTURE_VIDEO, R.drawable.ic_video, getString(
                                R.string.action_choose_video_from_camera
                            )
                        )
                }
                this == MultiMediaType.AUDIO -> {
                    multimediaOption1 =
                        MultimediaOption(
                            MultimediaOperation.SELECT_AUDIOS, R.drawable.ic_video, getString(
                                R.string.action_choose_audio_from_gallery
                            )
                        )
                    multimediaOption2 =
                        MultimediaOption(
                            MultimediaOperation.RECORD_AUDIO, R.drawable.ic_video, getString(
                                R.string.action_choose_audio_from_camera
                            )
                        )
                }


            }
        }


        val binding = FragmentChooseMultimediaDialogBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = binding.lifecycleOwner
        binding.option1 = multimediaOption1
        binding.option2 = multimediaOption2
        // Each listener reads the option field at click time, so it reports the operation assigned
        // above for this type.
        binding.viewOption1.setOnClickListener { dismiss(multimediaOption1.multimediaOperation) }
        binding.viewOption2.setOnClickListener { dismiss(multimediaOption2.multimediaOperation) }

        return binding.root
    }

    private fun dismiss(multimediaOperation: MultimediaOperation) {
        Timber.d("inside dismiss:::::${multimediaOperation}")

        // With no previous back stack entry nothing is stored, yet the dialog still closes; the
        // enum's name is stored rather than the value itself.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "multimediaOperation",
            multimediaOperation.name
        )
        // Resolves to the inherited no-argument dismiss; the private overload above differs only
        // by its parameter.
        dismiss()
    }


}
