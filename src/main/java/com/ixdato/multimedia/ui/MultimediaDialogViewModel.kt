/*
 * Exposes the operation the user picked as LiveData so that observers can react to it.
 */
package com.ixdato.multimedia.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MultimediaDialogViewModel : ViewModel() {
    val multimediaOperationClicked = MutableLiveData<MultimediaOperation>()

    /**
     * postValue can be called from any thread, and observers receive the value on the main thread.
     */
    fun multimediaOptionCLicked(operation: MultimediaOperation) = multimediaOperationClicked.postValue(operation)
}
