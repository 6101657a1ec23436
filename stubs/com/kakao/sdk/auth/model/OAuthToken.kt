// A stand-in for com.kakao.sdk.auth.model.OAuthToken of the Kakao SDK (Kakao sign-in), which no
// registry here serves: the tokens a Kakao sign-in hands back, kept by auth.TokenStore.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date? = null,
    val idToken: String? = null,
    val scopes: List<String>? = null,
)
