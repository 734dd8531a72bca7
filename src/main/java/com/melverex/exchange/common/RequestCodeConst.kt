/*
 * Holds distinct integer request codes for image picking, photo taking and KYC verification
 * results.
 */
package com.melverex.exchange.common

class RequestCodeConst {

    companion object{
        //选择图片相关
        const val RESULT_PICTURE_FROM_CAPTURE = 1001

        //选择图片相关
        const val RESULT_PICTURE_FROM_PHOTO = 1002

        //拍照
        const val RESULT_TAKE_PHOTO = 1003

        //KYC认证
        const val RESULT_KYC_VERIFY = 1004
    }

}
