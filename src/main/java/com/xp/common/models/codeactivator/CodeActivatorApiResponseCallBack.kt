/*
 * Callback with one method for a login detail result and one for a failure message.
 */
package com.xp.common.models.codeactivator

interface CodeActivatorApiResponseCallBack {
    fun onCodeActivator(loginDetail: ActivationCodeLoginDetailModel)
    fun onFailure(message: String)
}
