/*
 * Contract for sending a new nickname to the server.
 */
package com.talroren.lbf.activity.my.nickname

/**
 * @description 更新用户昵称
 */
interface NicknamePresenter {
    fun updateNickname(nickname: String)
}
