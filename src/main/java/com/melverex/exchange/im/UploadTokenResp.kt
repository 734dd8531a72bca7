package com.melverex.exchange.im

/**
 * The answer of im/v1/token/upload (IMApi.getUploadToken). Nothing reads its fields: image uploads
 * take their token from common/v2/aliSTSToken.
 */
class UploadTokenResp
