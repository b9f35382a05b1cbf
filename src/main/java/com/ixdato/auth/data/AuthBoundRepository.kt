/*
 * Runs one network request as a flow of State values: first loading, then either success from
 * local storage or a single error. Subclasses supply fetchFromRemote, saveRemoteData and
 * fetchFromLocal. asFlow calls them in that order, so the local source is read only after the
 * remote body has been stored.
 */
package com.ixdato.auth.data

import com.ixdato.util.ApiError
import com.ixdato.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

abstract class AuthBoundRepository<RESULT, REQUEST> {

    /**
     * The flow is cold, so each collector starts a new remote call.
     */
    fun asFlow(): Flow<State<RESULT>> = flow {

        emit(State.loading())

        val apiResponse = fetchFromRemote()

        val remotePosts = apiResponse.body()


        // A successful code with a null body takes the error path, the same as a failing code.
        if (apiResponse.isSuccessful && remotePosts != null) {
             Timber.d("inside if ")
            saveRemoteData(remotePosts)
            val l = fetchFromLocal().map { State.success(it) }
            // emitAll forwards each later local emission as a success, so collection lasts as long
            // as the local flow.
            emitAll(l)
        } else {
            Timber.d("inside else"+ apiResponse.errorBody())
            val apiError = ApiError("Huhaha")
            val errorObj = JSONObject(apiResponse.errorBody()?.string())
            // If the error body has an errors array, only the first entry's msg is used. If it has
            // neither errors nor message, the ApiError keeps its default message.
            if (errorObj.has("errors")) {
                Timber.d("inside errors")
                val errorsArray = errorObj.getJSONArray("errors")
                val errorsArrayObject = errorsArray.getJSONObject(0)
                if (errorsArrayObject.has("msg")) {
                    val error = errorsArrayObject.getString("msg")

                    apiError.message = error
                    apiError.responseCode = apiResponse.code()
                    }
            } else if (errorObj.has("message")) {
                Timber.d("inside message")
                               val error = errorObj.getString("message")
                               apiError.message = error
                               apiError.responseCode = apiResponse.code()
                           }
            emit(State.error(apiError))

        }


    }.catch { e ->
        Timber.d("the error is:" + e)
        // catch only sees upstream exceptions, such as network or JSON parsing failures, and turns
        // them into one error state.
        emit(State.error(ApiError("error chu chu")))
        e.printStackTrace() }



    protected abstract fun fetchFromLocal(): Flow<RESULT>

    protected abstract suspend fun saveRemoteData(response: REQUEST)

    protected abstract suspend fun fetchFromRemote(): Response<REQUEST>


}
