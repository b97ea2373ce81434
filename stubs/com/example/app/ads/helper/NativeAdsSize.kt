// Stand-in for the ads helper library's NativeAdsSize: the two sizes the app asks for.
package com.example.app.ads.helper

enum class NativeAdsSize {
    Big,
    Medium
}
