package com.dordedor.zigzag.service.live_commerce

import com.google.gson.reflect.TypeToken

/**
 * 커스텀 액션 파라미터(Map<String, String>) 역직렬화용 Gson TypeToken.
 */
class CustomActionParamsToken : TypeToken<Map<String, String>>()
