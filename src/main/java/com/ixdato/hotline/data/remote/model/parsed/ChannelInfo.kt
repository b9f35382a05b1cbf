/*
 * Holds a joined channel's id, uid, name and token, copied out of a connect API response.
 */
package com.ixdato.hotline.data.remote.model.parsed

import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam

data class ChannelInfo(
    val _id: String,
    val uid: Int,
    val name: String,
    var token: String,
) {
    companion object {
        fun parse(request: HotlineApiResponseParam.ConnectApiResponse) : ChannelInfo {
            val data = request.data
            // The positional order maps channelName onto name; token stays var so it can be
            // reassigned later.
            return ChannelInfo(data._id, data.uid, data.channelName, data.token)
        }
    }
}
